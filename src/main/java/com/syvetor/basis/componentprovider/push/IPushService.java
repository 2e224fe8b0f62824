package com.syvetor.basis.componentprovider.push;

/** The push channel of the account (no push SDK in this app). */
public interface IPushService {
}
