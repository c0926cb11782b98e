/*
 * Shows an exit-confirmation dialog that carries a native banner ad and reports the user's yes or
 * no answer through a callback. onCreate inflates the layout first. initViews then binds the
 * widgets and delays the yes button and close icon, and loadBanner adds the ad view and starts a
 * load whose listener shows or hides the banner area. Clicks reach the listener through onClick,
 * and nothing here calls dismiss, so closing the dialog is left to the listener.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.banner.api.ATNativeBannerConfig;
import com.anythink.nativead.banner.api.ATNativeBannerListener;
import com.anythink.nativead.banner.api.ATNativeBannerSize;
import com.anythink.nativead.banner.api.ATNativeBannerView;
import com.kaiyou.kballroll1a.R;

public class ExitAdDialog extends Dialog implements View.OnClickListener {

    public Activity activity;
    public ExitChoiceListener listener;
    public RelativeLayout rewardBanner;
    public FrameLayout bannerContainer;
    public ImageView closeImage;
    public TextView yesButton;
    public TextView noButton;
    public ATNativeBannerView nativeBannerView;
    public String tag = "CpsExitAdDialog";

    /**
     * Receives the dialog itself so the caller can dismiss it; confirm is true only for the yes
     * button.
     */
    public interface ExitChoiceListener {
        void onChoice(Dialog dialog, boolean confirm);
    }

    public ExitAdDialog(@NonNull Activity activity, int themeResId, ExitChoiceListener listener) {
        super(activity, themeResId);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Must run after setContentView, because each findViewById looks up ids in the inflated dialog
     * layout and returns null before it exists.
     */
    public final void initViews() {
        rewardBanner = findViewById(R.id.reward_banner);
        bannerContainer = findViewById(R.id.rward_banner_container);
        closeImage = findViewById(R.id.reward_close_img);
        // Only the yes button and close icon start hidden, while no stays visible, so the user can
        // decline at once but must wait to confirm leaving.
        closeImage.setVisibility(View.INVISIBLE);
        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);

        closeImage.setOnClickListener(this);
        yesButton.setVisibility(View.INVISIBLE);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

        // Show buttons after 4 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                yesButton.setVisibility(View.VISIBLE);
                closeImage.setVisibility(View.VISIBLE);
            }
        }, 4000);
    }

    public final void loadBanner() {
        nativeBannerView = new ATNativeBannerView(activity);
        nativeBannerView.setUnitId(AppConfig.anythinkNativeBannerUnitId);

        ATNativeBannerConfig config = new ATNativeBannerConfig();
        config.bannerSize = ATNativeBannerSize.BANNER_SIZE_AUTO;
        nativeBannerView.setBannerConfig(config);
        nativeBannerView.setBackgroundColor(Color.WHITE);

        // The width fills the container and the height wraps the content, matching the AUTO banner
        // size set above.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        bannerContainer.addView(nativeBannerView, params);

        nativeBannerView.setAdListener(new ATNativeBannerListener() {
            @Override
            public void onAdLoaded() {
                Log.e(tag, "onAdLoaded: ");
                // The surrounding banner area is shown only once an ad fills, and it is set to
                // GONE on error, so a failed load takes no layout space.
                rewardBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdError(String message) {
                Log.e(tag, "onAdError: " + message);
                rewardBanner.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick(ATAdInfo info) {
                Log.e(tag, "onAdClick: " + info);
            }

            @Override
            public void onAdShow(ATAdInfo info) {
                Log.e(tag, "onAdShow: " + info);
            }

            @Override
            public void onAdClose() { }

            @Override
            public void onAutoRefresh(ATAdInfo info) { }

            @Override
            public void onAutoRefreshFail(String message) { }
        });

        // The request starts only after the listener is attached, so the loaded or error callback
        // cannot fire before it is set.
        nativeBannerView.loadAd(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close icon and no button share one branch and both report false, so the caller
            // treats them the same.
            case R.id.reward_close_img:
            case R.id.btn_no:
                if (listener != null) {
                    listener.onChoice(this, false);
                }
                return;
            case R.id.btn_yes:
                if (listener != null) {
                    listener.onChoice(this, true);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exitad);
        initViews();
        loadBanner();
    }
}
