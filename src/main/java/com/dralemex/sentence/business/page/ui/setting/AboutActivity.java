/*
 * About screen with a title bar whose left button closes it. One row opens AdviceActivity for
 * feedback, and another opens the app's store listing through GooglePlayUtils.
 */
package com.dralemex.sentence.business.page.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.base.BaseBusinessActivity;
import com.dralemex.sentence.utils.GooglePlayUtils;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.widget.title.CrazyCoreTitleBar;

/**
 * 关于页面
 */
public class AboutActivity extends BaseBusinessActivity {
    private CrazyCoreTitleBar customToolbar;
    private LinearLayout feedbackL;
    private LinearLayout commentL;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //获取自定义工具条
        customToolbar = find(R.id.toolbar);
        feedbackL = find(R.id.setting_user_feedback_l);
        commentL = find(R.id.setting_user_comment_l);
    }

    @Override
    protected void setViewListener() {
        //自定义工具条标题和左侧按钮点击事件
        customToolbar
                .setTitle(getString(R.string.about))
                .setOnLeftClickListener(view -> finish());

        feedbackL.setOnClickListener(view -> gotoFeedback());
        commentL.setOnClickListener(view -> gotoGooglePlay());
    }

    private void gotoGooglePlay() {
        // Uses the running package name. The fixed name is a fallback only when getPackageName
        // returns an empty value.
        GooglePlayUtils.openGooglePlay(this, CrazyCoreUtils.isEmpty(getPackageName()) ? "com.dralemex.sentence." : getPackageName());
    }

    private void gotoFeedback() {
        // Started without a PAGE extra, so AdviceActivity keeps its ADVICE_FEEDBACK default and
        // shows the feedback texts.
        startActivity(new Intent(this, AdviceActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
}
