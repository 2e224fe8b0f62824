/*
 * App facts; AppProviderImpl answers the channel from ChannelUtils using the app context.
 */
package com.syvetor.basis.componentprovider.app;

/** App facts. */
public interface IAppInfoProvider {
    String getChannel();
}
