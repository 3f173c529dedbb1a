/*
 * Shows one sentence passed in under the DATA extra, its image loaded by Glide and its text below,
 * and lets the user share it as a picture. Sharing downloads the image on a pooled background
 * thread while an interstitial ad loads in parallel. The bitmap and sentence text are put into the
 * reused codeShareInfo and shown in a share dialog whose callback tries to show the ad.
 * shareInterstitialAd is set by the load callback, cleared on load failure or once the ad is
 * shown, and read by showShareInterstitialAds.
 */
package com.dralemex.sentence.business.page.ui.tab.poem;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dralemex.sentence.R;
import com.dralemex.sentence.business.adapter.CodeShareDialogAdapter;
import com.dralemex.sentence.business.base.BaseBusinessActivity;
import com.dralemex.sentence.business.bean.CodeShareInfo;
import com.dralemex.sentence.business.bean.ResourceSentence;
import com.dralemex.sentence.business.page.presenter.ResourceSentenceDetailPresenter;
import com.dralemex.top.crazy.core.mvp.base.presenter.RequiresPresenter;
import com.dralemex.top.crazy.core.mvp.utils.ThreadUtils;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.widget.image.CrazyCoreFocusImageView;
import com.dralemex.top.crazy.core.mvp.widget.share.SharePicDialog;
import com.dralemex.top.crazy.core.mvp.widget.toast.CrazyCoreToast;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@RequiresPresenter(ResourceSentenceDetailPresenter.class)
public class ResourceSentenceDetailActivity extends BaseBusinessActivity<ResourceSentenceDetailPresenter> {
    public static final String DATA = "data";
    private ImageView sentenceImg;
    private TextView mediaContentTv;

    private CrazyCoreFocusImageView sentenceShare;
    private CrazyCoreFocusImageView backImg;

    private CodeShareInfo codeShareInfo = new CodeShareInfo();
    private ResourceSentence currentSentence;
    private InterstitialAd shareInterstitialAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resource_sentence_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        currentSentence = getIntent().getParcelableExtra(DATA);
        sentenceImg = find(R.id.sentenceImg);
        sentenceShare = find(R.id.sentenceShare);
        backImg = find(R.id.backImg);
        mediaContentTv = find(R.id.mediaContentTv);
        // Without a sentence the screen shows an error text and returns before wiring the back and
        // share buttons, so neither responds.
        if (currentSentence == null) {
            mediaContentTv.setText("资源加载错误");
            return;
        }
        Glide.with(this).load(currentSentence.getResourceSentenceImg()).placeholder(R.drawable.ic_placeholder).into(sentenceImg);
        mediaContentTv.setText(currentSentence.getResourceSentenceContent() + "");
        backImg.setOnClickListener(v -> finish());
        sentenceShare.setOnClickListener(v -> createShareInfo());
    }

    @Override
    protected boolean needLandScape() {
        return false;
    }

    @Override
    protected void setViewListener() {
    }

    private void createShareInfo() {
        // Does nothing when there is no sentence to share.
        if (CrazyCoreUtils.isEmpty(currentSentence)) return;
        showLoadingDialog("正在创建分享信息");
        // The ad starts loading together with the image download, so it may already be loaded when
        // the share dialog calls back. Every share starts a fresh load that replaces the field
        // when it arrives.
        fetchShareInterstitialAd();
        ThreadUtils.getCachedPool().execute(new ThreadUtils.Task<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                Bitmap bitmap = null;
                InputStream is = null;
                HttpURLConnection connection = null;
                try {
                    // Any exception here, such as a bad URL or a network error, is caught below
                    // and turned into a null bitmap, which onSuccess reports as a failed share.
                    URL url = new URL(currentSentence.getResourceSentenceImg());
                    connection =
                            (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    is = connection.getInputStream();
                    // BitmapFactory returns null when the bytes cannot be decoded, which also
                    // leads to the failure toast.
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    return bitmap;
                } catch (Exception e) {
                    return null;
                } finally {
                    // Releasing the connection also closes its stream when a step above failed.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

            @Override
            public void onSuccess(Bitmap result) {
                // The loading dialog is hidden on every outcome: success, cancel and failure.
                hideLoadingDialog();
                if (result != null) {
                    // The same codeShareInfo object is reused, its content and bitmap overwritten
                    // for each share.
                    codeShareInfo.setContent(currentSentence.getResourceSentenceContent());
                    codeShareInfo.setShareBitmap(result);
                    // showShareInterstitialAds is passed to the dialog as its callback, so the ad
                    // can only appear from within the share dialog.
                    SharePicDialog<CodeShareInfo> sharePicDialog = new SharePicDialog<CodeShareInfo>(ResourceSentenceDetailActivity.this, () -> showShareInterstitialAds());
                    sharePicDialog.setLayoutAdapter(R.layout.layout_code_share_detail, new CodeShareDialogAdapter(), codeShareInfo).show();
                } else {
                    CrazyCoreToast.show("分享失败");
                }
            }

            @Override
            public void onCancel() {
                hideLoadingDialog();
            }

            @Override
            public void onFail(Throwable t) {
                hideLoadingDialog();
            }
        });
    }

    private void fetchShareInterstitialAd() {
        // Loading finishes later through the callback, which stores the ad when it loads.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(shareInterstitialAd);
                shareInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // On failure the field is cleared and the error message and code are shown in a
                // toast.
                shareInterstitialAd = null;
                CrazyCoreToast.show(loadAdError.getMessage() + "   ---   " + loadAdError.getCode());
            }
        });
    }

    private void showShareInterstitialAds() {
        // Skips quietly if no ad has loaded yet or if the inherited mIsStop flag is set.
        if (null == shareInterstitialAd || mIsStop) {
            return;
        }
        shareInterstitialAd.show(this);
        shareInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // Called when ad fails to show.
                super.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad shows the full screen content.
                super.onAdShowedFullScreenContent();
                // Clearing the ad once it is shown means each loaded ad is shown at most once; the
                // next share loads a new one.
                shareInterstitialAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                super.onAdDismissedFullScreenContent();
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for the ad.
                super.onAdImpression();
            }
        });
    }
}
