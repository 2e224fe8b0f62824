// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a native ad's video play config.
package com.kwad.sdk.api;

public interface KsAdVideoPlayConfig {
    boolean isVideoSoundEnable();
}
