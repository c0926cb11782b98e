// Stand-in for the ad SDK, which is an ad service and is not rebuilt. It fetches no ad and shows no
// content: loadAd answers later on the main thread, an error without a unit id, else loaded.
package com.anythink.nativead.banner.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.Map;

public class ATNativeBannerView extends FrameLayout {

    private String unitId;
    private ATNativeBannerListener listener;

    public ATNativeBannerView(Activity activity) {
        super(activity);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setBannerConfig(ATNativeBannerConfig config) {
        // No ad content is shown, so the banner size has nothing to lay out.
    }

    public void setAdListener(ATNativeBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(Map<String, Object> extras) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (unitId == null || unitId.isEmpty()) {
                    listener.onAdError("no unit id set");
                } else {
                    listener.onAdLoaded();
                }
            }
        });
    }
}
