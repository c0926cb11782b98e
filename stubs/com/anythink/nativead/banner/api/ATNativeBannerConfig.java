// Stand-in for the ad SDK, which is an ad service and is not rebuilt.
package com.anythink.nativead.banner.api;

public class ATNativeBannerConfig {
    public ATNativeBannerSize bannerSize;
}
