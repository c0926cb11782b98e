// Stand-in for the ad SDK, which is an ad service and is not rebuilt.
package com.anythink.nativead.banner.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeBannerListener {
    void onAdLoaded();

    void onAdError(String message);

    void onAdClick(ATAdInfo info);

    void onAdShow(ATAdInfo info);

    void onAdClose();

    void onAutoRefresh(ATAdInfo info);

    void onAutoRefreshFail(String message);
}
