/*
 * Hosts the app's three bottom tabs and swaps their fragments inside the mainFlContent container,
 * opening on the sentence tab. initView binds the views, selects the first tab, advances the
 * launch counter behind the Play review prompt and asks the presenter to load a message notice.
 * setViewListener then wires each tab button to switchTab, which hides all three fragments by tag
 * before showing or lazily adding the chosen one. showMessageInform shows a notice dialog at most
 * once per notice id, remembered in a stored preference.
 */
package com.dralemex.sentence.business.page.ui.tab;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.base.BaseBusinessActivity;
import com.dralemex.sentence.business.bean.MessageInform;
import com.dralemex.sentence.business.dialog.CommonAlertDialog;
import com.dralemex.sentence.business.dialog.ICrazyBaseDialogListener;
import com.dralemex.sentence.business.page.presenter.MainPresenter;
import com.dralemex.sentence.business.page.ui.tab.more.TabMoreFragment;
import com.dralemex.sentence.business.page.ui.tab.poem.TabSentenceFragment;
import com.dralemex.sentence.utils.SpUtils;
import com.dralemex.top.crazy.core.mvp.base.presenter.RequiresPresenter;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.utils.sharedpreference.CrazyCoreSharePreference;
import com.dralemex.top.crazy.core.mvp.widget.tab.BottomTabView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

@RequiresPresenter(MainPresenter.class)
public class MainActivity extends BaseBusinessActivity<MainPresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private ObjectAnimator bottomAnimator;
    private LinearLayout llBottom;
    private FrameLayout mainContentFl;

    private BottomTabView moreTab, poemTab, sentenceTab;

    private static final String poemTag = "poemFragment";
    private static final String sentenceTag = "sentenceFragment";
    private static final String moreTag = "moreFragment";

    /**
     * Null until its tab is first selected, then kept for reuse. This field holds the
     * TabSentenceFragment imported from the poem package, while sentenceFragment below names the
     * sentence package's class in full because the two share a simple name.
     */
    private TabSentenceFragment poemFragment = null;
    private com.dralemex.sentence.business.page.ui.tab.sentence.TabSentenceFragment sentenceFragment = null;
    private TabMoreFragment moreFragment = null;

    private boolean hide = false;
    @Override
    protected void initView(Bundle savedInstanceState) {
        llBottom = find(R.id.llBottom);
        mainContentFl = find(R.id.mainFlContent);

        moreTab = find(R.id.moreTab);
        poemTab = find(R.id.poemTab);
        sentenceTab = find(R.id.sentenceTab);
        // Must come after the three tab views are found, since switchTab changes their selected
        // state.
        switchTab(sentenceTag);

        initGPComment();
        getPresenter().loadMessageInform();
    }

    // Requests the Google Play review flow on every 100th launch.
    private void initGPComment() {
        // Stored launch count, defaulting to 1. Example: stored 1 gives 1 % 100 = 1, so 2 is saved
        // and no review is requested. Stored 100 gives 0, so the flow is requested and 101 is
        // saved, and the next request comes at 200.
        int count = CrazyCoreSharePreference.getSharedPreferencesData("APP_COMMENT", 1);
        if (count % 100 != 0) {
            CrazyCoreSharePreference.setSharedPreferencesData("APP_COMMENT", ++count);
            return;
        }
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // Requesting and launching the flow both finish later; the counter below advances at once
        // without waiting, and an unsuccessful request just skips the launch.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(MainActivity.this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                });
            }
        });
        CrazyCoreSharePreference.setSharedPreferencesData("APP_COMMENT", ++count);
    }


    @Override
    protected void setViewListener() {
        sentenceTab.setOnClickListener(v -> switchTab(sentenceTag));
        poemTab.setOnClickListener(v -> switchTab(poemTag));
        moreTab.setOnClickListener(v -> switchTab(moreTag));
    }

    /**
     * Each case hides all three fragments, highlights its own tab and dims the other two, then
     * shows its cached fragment or creates, caches and adds it under its tag. A tag matching no
     * case changes nothing.
     */
    private void switchTab(String tag) {
        switch (tag) {
            case sentenceTag:
                setDefaultFragemntConfig();
                if (CrazyCoreUtils.isNotEmpty(sentenceTab)) {
                    sentenceTab.selected();
                    moreTab.normal();
                    poemTab.normal();
                }
                if (CrazyCoreUtils.isNotEmpty(sentenceFragment)) {
                    showFragment(sentenceFragment);
                } else {
                    // The assignment inside the argument caches the new fragment, so later
                    // switches show it instead of adding another copy.
                    addFragment(R.id.mainFlContent, sentenceFragment = new com.dralemex.sentence.business.page.ui.tab.sentence.TabSentenceFragment(), sentenceTag);
                }
                break;
            case poemTag:
                setDefaultFragemntConfig();
                if (CrazyCoreUtils.isNotEmpty(poemTab)) {
                    moreTab.normal();
                    sentenceTab.normal();
                    poemTab.selected();
                }
                if (CrazyCoreUtils.isNotEmpty(poemFragment)) {
                    showFragment(poemFragment);
                } else {
                    addFragment(R.id.mainFlContent, poemFragment = new TabSentenceFragment(), poemTag);
                }
                break;
            case moreTag:
                setDefaultFragemntConfig();
                if (CrazyCoreUtils.isNotEmpty(moreTab)) {
                    poemTab.normal();
                    sentenceTab.normal();
                    moreTab.selected();
                }
                if (CrazyCoreUtils.isNotEmpty(moreFragment)) {
                    showFragment(moreFragment);
                } else {
                    addFragment(R.id.mainFlContent, moreFragment = new TabMoreFragment(), moreTag);
                }
                break;
        }
    }

    private void setDefaultFragemntConfig() {
        hideFragment(sentenceTag);
        hideFragment(moreTag);
        hideFragment(poemTag);
    }

    /**
     * Shows the notice only if it is non-null, has both content and id, and its id differs from
     * the one stored under INFORM_ID, which defaults to empty. Example: stored "" and notice id
     * "7" shows the dialog; once confirmed, "7" is stored and that notice is skipped from then on.
     */
    public void showMessageInform(MessageInform messageInform) {
        String messageId = CrazyCoreSharePreference.getSharedPreferencesData(SpUtils.INFORM_ID, "");
        if (messageInform != null && !CrazyCoreUtils.isEmpty(messageInform.getMessageContent()) && !CrazyCoreUtils.isEmpty(messageInform.getMessageId())) {
            if (!messageInform.getMessageId().equals(messageId)) {
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder();
                builder.needHideCancelBtn(true)
                        .setContent(messageInform.getMessageContent())
                        .setTitle("温馨提醒")
                        .with(this)
                        .setRightText("知道了").setOnDialogListener(new ICrazyBaseDialogListener() {
                    @Override
                    public void confirm(Object o) {
                        // The id is stored only on confirm, so if the dialog closes some other way
                        // the same notice shows again on a later call.
                        CrazyCoreSharePreference.setSharedPreferencesData(SpUtils.INFORM_ID, messageInform.getMessageId());
                    }

                    @Override
                    public void cancel() {

                    }
                }).build().show();
            }
        }
    }
}
