/*
 * Feedback screen whose content text and toolbar title depend on a PAGE extra. The default
 * ADVICE_FEEDBACK selects the feedback strings, and any other value selects the alternate pair.
 * The toolbar's left button finishes the screen.
 */
package com.dralemex.sentence.business.page.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.base.BaseBusinessActivity;
import com.dralemex.sentence.business.bean._emun.TPage;
import com.dralemex.sentence.widget.CustomToolbar;

/**
 * 意见反馈界面
 */
public class AdviceActivity extends BaseBusinessActivity {
    public static final String PAGE = "page";

    private CustomToolbar customToolbar;
    private TextView joinGroupTv;
    private TextView contentTv;

    /**
     * Kept when the intent carries no PAGE extra, as when AboutActivity opens this screen.
     */
    private String page = TPage.ADVICE_FEEDBACK;

    @Override
    protected void initView(Bundle savedInstanceState) {
        contentTv = find(R.id.content_tv);
        joinGroupTv = find(R.id.join_qqgroup_btn);
        customToolbar = find(R.id.customToolbar);

        // 未传入页面类型时保留默认值
        String extraPage = getIntent().getStringExtra(PAGE);
        // Only a missing extra keeps the default. An empty or unknown string is stored and then
        // selects the alternate strings, because both checks below compare with ADVICE_FEEDBACK
        // using equals.
        if (extraPage != null) {
            page = extraPage;
        }
    }

    @Override
    protected void setViewListener() {
        // page is never null at this point, so equals cannot throw.
        contentTv.setText(getString(page.equals(TPage.ADVICE_FEEDBACK)?R.string.join_qq_group_alert:R.string.connect_qq_group_master));
        customToolbar.title(getString(page.equals(TPage.ADVICE_FEEDBACK)?R.string.feedback:R.string.look_for_password))
            .leftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

        joinGroupTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }

}
