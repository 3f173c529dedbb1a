/*
 * Shows one sentence card with its image and today's date, reloaded through the presenter on start
 * and on pull-to-refresh. The load callbacks store the sentence in item and currentSentence.
 * Tapping the card opens the detail screen for item, and the share button turns currentSentence
 * into a share picture. Sharing downloads the sentence image on a pooled thread, then opens a
 * share dialog whose callback may show an interstitial ad. The ad is requested when the views are
 * set up and again on each share, and the interstitialAd field holds whichever ad last finished
 * loading until that ad is shown.
 */
package com.dralemex.sentence.business.page.ui.tab.sentence;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.dralemex.sentence.R;
import com.dralemex.sentence.business.adapter.CodeShareDialogAdapter;
import com.dralemex.sentence.business.base.BaseBusinessFragment;
import com.dralemex.sentence.business.bean.CodeShareInfo;
import com.dralemex.sentence.business.bean.PoemWork;
import com.dralemex.sentence.business.bean.ResourceSentence;
import com.dralemex.sentence.business.page.presenter.TabIndexPresenter;
import com.dralemex.sentence.business.page.ui.tab.poem.ResourceSentenceDetailActivity;
import com.dralemex.sentence.utils.GooglePlayUtils;
import com.dralemex.top.crazy.core.mvp.base.presenter.RequiresPresenter;
import com.dralemex.top.crazy.core.mvp.utils.ThreadUtils;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.utils.date.DateFormatUtils;
import com.dralemex.top.crazy.core.mvp.widget.image.CrazyCoreCircleImageView;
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
import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(TabIndexPresenter.class)
public class TabSentenceFragment extends BaseBusinessFragment<TabIndexPresenter> implements SwipeRefreshLayout.OnRefreshListener {

    private List<PoemWork> cardList = new ArrayList<>();
    private ImageView bannerHolderView;
    private CrazyCoreFocusImageView sentenceShare;
    private LinearLayout detailSentenceL;
    private CrazyCoreCircleImageView shareImg;
    private TextView shareContentTv;
    private TextView dayTv;
    private TextView dateTv;
    private SwipeRefreshLayout sentenceSwipeRefresh;
    private InterstitialAd interstitialAd;
    /**
     * Null until the first successful load, so taps on the card are ignored before then.
     */
    private ResourceSentence item = null;
    private CodeShareInfo codeShareInfo = new CodeShareInfo();
    /**
     * Always set together with item; the share button reads this one.
     */
    private ResourceSentence currentSentence;

    @Override
    protected void initViews(View baseView) {
        detailSentenceL = find(baseView, R.id.detailSentenceL);
        bannerHolderView = find(baseView, R.id.bannerHolderView);
        shareImg = find(baseView, R.id.shareImg);
        shareContentTv = find(baseView, R.id.shareContentTv);
        dayTv = find(baseView, R.id.dayTv);
        dateTv = find(baseView, R.id.dateTv);
        sentenceShare = find(baseView, R.id.sentenceShare);
        sentenceSwipeRefresh = find(baseView, R.id.sentenceSwipeLayout);
        sentenceSwipeRefresh.setColorSchemeColors(Color.parseColor("#3F8FFF"));
        sentenceSwipeRefresh.setOnRefreshListener(this);
        // Ads load asynchronously, so starting here lets an ad be ready by the first share.
        fetchInterstitialAd();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The same call serves refreshes; showFamousWorkLoadSuccess and showFamousWorkLoadError
        // both stop the spinner afterwards.
        getPresenter().loadFamousWorkData();
    }

    @Override
    public void onRefresh() {
        getPresenter().loadFamousWorkData();
    }

    @Override
    protected void setViewListener() {

        sentenceShare.setOnClickListener(view -> {
            createShareInfo();
        });
        bannerHolderView.setOnClickListener(view -> {
            GooglePlayUtils.openGooglePlayProducts(getContext());
        });
        detailSentenceL.setOnClickListener(view -> {
            if (item == null) {
                return;
            }
            Intent intent = new Intent(getLifecycleActivity(), ResourceSentenceDetailActivity.class);
            // putExtra accepts this object only because ResourceSentence is Serializable or
            // Parcelable; the detail screen reads it under its DATA key.
            intent.putExtra(ResourceSentenceDetailActivity.DATA, item);
            getLifecycleActivity().startActivity(intent);
        });
    }

    private void createShareInfo() {
        if (CrazyCoreUtils.isEmpty(currentSentence)) {
            return;
        }
        // The picture is made of this sentence, even if a refresh replaces it meanwhile.
        final ResourceSentence sharedSentence = currentSentence;
        showLoadingDialog("正在创建分享信息");
        // Another ad starts loading so that one may be ready when the share dialog calls back.
        fetchInterstitialAd();
        ThreadUtils.getCachedPool().execute(new ThreadUtils.Task<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                Bitmap bitmap = null;
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(sharedSentence.getResourceSentenceImg());
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    // decodeStream returns null for data it cannot decode, which leads to the same
                    // failure toast as a failed download.
                    bitmap = BitmapFactory.decodeStream(input);
                    input.close();
                } catch (Exception e) {
                } finally {
                    // Releasing the connection also closes its stream when a step above failed.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                return bitmap;
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                hideLoadingDialog();
                if (bitmap != null) {
                    // The single codeShareInfo field is overwritten on each share, so the dialog
                    // always gets the latest text and picture.
                    codeShareInfo.setContent(sharedSentence.getResourceSentenceContent());
                    codeShareInfo.setShareBitmap(bitmap);
                    // The callback passed as the second argument is the point where an
                    // interstitial ad may be shown.
                    new SharePicDialog<CodeShareInfo>(getLifecycleActivity(),
                            () -> showInterstitialAds())
                            .setLayoutAdapter(R.layout.layout_code_share_detail, new CodeShareDialogAdapter(), codeShareInfo)
                            .show();
                } else {
                    CrazyCoreToast.show("分享失败");
                }
            }

            @Override
            public void onCancel() {
                // Cancel and fail only close the loading dialog, with no message to the user.
                hideLoadingDialog();
            }

            @Override
            public void onFail(Throwable t) {
                hideLoadingDialog();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_sentence;
    }

    @Override
    public String getFragmentName() {
        return "首页fragment";
    }

    /**
     * Refreshes the card in place; the same object becomes both the tap target and the share
     * source.
     */
    public void showFamousWorkLoadSuccess(ResourceSentence sentence) {
        getLifecycleActivity().runOnUiThread(() -> {
            item = sentence;
            sentenceSwipeRefresh.setRefreshing(false);
            currentSentence = sentence;
            shareContentTv.setText(sentence.getResourceSentenceContent());
            dayTv.setText(DateFormatUtils.getDay());
            // The date line joins the year, the literal 年, the month, the literal 月, two spaces
            // and the weekday.
            dateTv.setText(DateFormatUtils.getYear() + "年" +
                    DateFormatUtils.getMonth() + "月" + "  " + DateFormatUtils.getWeek());
            // Glide.with(this) ties the image request to this fragment's lifecycle; the
            // placeholder shows until the image arrives.
            Glide.with(this).load(sentence.getResourceSentenceImg())
                    .placeholder(R.drawable.ic_placeholder)
                    .into(shareImg);
        });
    }

    /**
     * An error only stops the spinner, so the last sentence stays on screen.
     */
    public void showFamousWorkLoadError() {
        getLifecycleActivity().runOnUiThread(() -> {
            sentenceSwipeRefresh.setRefreshing(false);
        });
    }

    /**
     * Each call starts a separate load; a success replaces the field with the new ad, while a
     * failure clears it even if an earlier ad was waiting.
     */
    private void fetchInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getContext(), "ca-app-pub-xxxxxxxxxxxxxxxx/xxxxxxxxxx", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        super.onAdLoaded(interstitialAd);
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        interstitialAd = null;
                    }
                });
    }

    private void showInterstitialAds() {
        // Nothing is shown when no ad has loaded or when mIsStop is set.
        if (interstitialAd == null || mIsStop) {
            return;
        }
        interstitialAd.show(getLifecycleActivity());
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Clearing the field once the ad has shown means each ad is shown at most once;
                // the next share requests a fresh one.
                interstitialAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
    }
}
