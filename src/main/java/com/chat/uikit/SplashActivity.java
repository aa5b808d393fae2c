/*
 * Loads a full-screen splash ad through the AMPS SDK when initView runs, shows it in the binding's
 * adsFl container once it has loaded, and finishes the activity when the ad fails or is dismissed.
 * canJumpImmediately is flipped by onResume, onPause and jumpWhenCanClick: a dismiss that arrives
 * while the screen is paused does not finish right away but on the next resume. onDestroy releases
 * the ad and clears its reference.
 */
package com.chat.uikit;

import android.os.Bundle;
import android.util.Log;

import com.chat.base.base.WKBaseActivity;
import com.chat.uikit.databinding.ActSplashLayoutBinding;

import xyz.calretra.amps.ad.splash.AMPSSplashAd;
import xyz.calretra.amps.ad.splash.AMPSSplashLoadEventListener;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.tool.util.AMPSScreenUtil;

public class SplashActivity extends WKBaseActivity<ActSplashLayoutBinding> {

    private static final String TAG = "AMPSSplashActivity";
    private AMPSSplashAd mSplashAd;
    private String mSpaceId = "YOUR_SPLASH_SPACE_ID";
    /**
     * True while the activity is resumed, or after a dismiss arrived while it was paused; onPause
     * resets it.
     */
    public boolean canJumpImmediately = false;

    private void jump() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 加载开屏广告
     */
    private void loadAMPSAd() {

        AMPSRequestParameters extraParameters = new AMPSRequestParameters
                .Builder()
                .setSpaceId(AdConfig.AMPS_SPACE_ID_SPLASH)
                .setTimeOut(1000)
                .setWidth(AMPSScreenUtil.getScreenWidth(this))
                .setHeight(AMPSScreenUtil.getScreenHeight(this))
                .build();
        // The callbacks read mSplashAd, which is assigned only after this constructor returns and
        // is cleared in onDestroy, hence the null check before show.
        mSplashAd = new AMPSSplashAd(this, extraParameters, new AMPSSplashLoadEventListener() {
            @Override
            public void onAmpsAdLoaded() {
                Log.e("amps_log_tag", TAG + " onAdLoad");
                if (mSplashAd != null) {
                    mSplashAd.show(wkVBinding.adsFl);
                }
            }

            @Override
            public void onAmpsAdShow() {
                Log.e("amps_log_tag", TAG + " onAmpsAdShow");
            }

            @Override
            public void onAmpsAdClicked() {
                Log.e("amps_log_tag", TAG + " onAmpsAdClicked");
            }

            @Override
            public void onAmpsAdDismiss() {
                Log.e("amps_log_tag", TAG + " onAmpsAdDismiss");
                jumpWhenCanClick();
            }

            @Override
            public void onAmpsAdFailed(AMPSError error) {
                Log.e("amps_log_tag", TAG + " onAdError code:" + error.getCode() + "; message:" + error.getMessage());
                // A failed load finishes the splash at once, whatever the resume state.
                jump();
            }
        });
        mSplashAd.loadAd();
    }

    private void jumpWhenCanClick() {
        Log.d("amps_log_tag", "jumpWhenCanClick canJumpImmediately== " + canJumpImmediately);
        // Resumed: the flag is true, so the dismiss finishes now. Paused, for example after an ad
        // click opened another screen: the flag is false, so the dismiss only sets it, and the
        // next onResume finishes.
        if (canJumpImmediately) {
            jump();
        } else {
            canJumpImmediately = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("amps_log_tag", "onResume canJumpImmediately== " + canJumpImmediately);
        // True here only when a dismiss came in after the last onPause or before the first resume;
        // on a plain first resume it starts false and is only set below.
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }
        canJumpImmediately = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("amps_log_tag",  "onPause canJumpImmediately== " + canJumpImmediately);
        canJumpImmediately = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("amps_log_tag", TAG + " onDestroy");
        if (mSplashAd != null) {
            mSplashAd.destroy();
        }
        // Cleared so a late onAmpsAdLoaded skips show on a destroyed activity.
        mSplashAd = null;
    }

    @Override
    public void initView() {
        // 加载开屏广告
        loadAMPSAd();
    }

    @Override
    public ActSplashLayoutBinding getViewBinding() {
        return ActSplashLayoutBinding.inflate(getLayoutInflater());
    }
}
