/*
 * Splash screen that shows the app version, may show an app-open ad, and then either starts
 * MainActivity or just finishes. It can be ended along two paths. One is a shared countdown timer
 * whose end callback navigates unless an ad has been shown. The other is the ad's dismissal
 * callback. mOpenAdsShow is the state the two paths share, so once an ad is on screen only its
 * dismissal moves on. An ad is requested only when the PROTOCOL preference has been stored as
 * true.
 */
package com.dralemex.sentence.business.page.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.base.BaseBusinessActivity;
import com.dralemex.sentence.business.page.presenter.SplashPresenter;
import com.dralemex.sentence.business.page.ui.tab.MainActivity;
import com.dralemex.top.crazy.core.mvp.base.presenter.RequiresPresenter;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreCountDownTimer;
import com.dralemex.top.crazy.core.mvp.utils.sharedpreference.CrazyCoreSharePreference;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * 启动页面
 */
@RequiresPresenter(SplashPresenter.class)
public class SplashActivity extends BaseBusinessActivity<SplashPresenter> {
    public static final String IS_FROM_BACKGROUND = "is_from_background";
    private TextView versionTv;
    private static final String INIT = "init";
    private static final String PROTOCOL = "protocol";
    /**
     * Becomes true only when an ad has actually appeared. An ad that loads but never shows leaves
     * it false, so the timer still navigates.
     */
    private boolean mOpenAdsShow = false;

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Read from the IS_FROM_BACKGROUND extra, defaulting to false. When true, leaving only
     * finishes this activity and does not start MainActivity.
     */
    private boolean mIsFromBackground = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mIsFromBackground = getIntent().getBooleanExtra(IS_FROM_BACKGROUND, false);
        versionTv = findViewById(R.id.versionTv);

        fetchAd();
        versionTv.setText(getPresenter().packageCodeName(this));
    }

    @Override
    protected void setViewListener() {
        showPrivacyAndProtocol();
    }

    private void showPrivacyAndProtocol() {
        showStartBtn();
    }

    private void showStartBtn() {
        CrazyCoreCountDownTimer.getInstance().start(false, 5, 0, new CrazyCoreCountDownTimer.ICountDownCallback() {
            @Override
            public void onTick(int count) {

            }

            @Override
            public void onEndTick() {
                // Once the ad has shown, navigation waits for onAdDismissedFullScreenContent.
                // Without this check, both paths would open MainActivity.
                if (!mOpenAdsShow)
                    gotoMainActivity();
            }
        });
    }

    private void fetchAd() {
        boolean pro = CrazyCoreSharePreference.getSharedPreferencesData(PROTOCOL, false);
        // Without the stored PROTOCOL flag no ad is requested, and the timer alone ends the
        // splash.
        if (!pro) {
            return;
        }

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                this, "YOUR_AD_UNIT_ID", request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        // When the inherited mIsStop flag is set, or no ad arrives, nothing is
                        // shown and the timer path decides when to leave.
                        if (mIsStop || ad == null) return;
                        ad.show(SplashActivity.this);
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                                super.onAdFailedToShowFullScreenContent(error);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                // From this point the timer's end is ignored.
                                mOpenAdsShow = true;
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // After an ad has shown, this is the only path that leaves the
                                // splash.
                                gotoMainActivity();
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                    }
                }
        );

    }

    private void gotoMainActivity() {
        // A background launch only finishes, so the activity below this one becomes visible again.
        if (!mIsFromBackground)
            startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The timer is a shared instance holding this activity's callback, so it is released when
        // the activity is destroyed.
        CrazyCoreCountDownTimer.getInstance().release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected boolean needFullScreen() {
        return true;
    }
}
