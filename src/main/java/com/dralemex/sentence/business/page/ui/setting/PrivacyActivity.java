/*
 * Shows the privacy policy layout under a toolbar titled from privicy_title, and the toolbar's
 * left button finishes the screen. It is opened from SettingActivity and from the consent dialog
 * in ItemPrivateProtocalView.
 */
package com.dralemex.sentence.business.page.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.base.BaseBusinessActivity;
import com.dralemex.sentence.widget.CustomToolbar;

/**
 * 用户隐私政策
 */
public class PrivacyActivity extends BaseBusinessActivity {
    private CustomToolbar customToolbar;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // All the page content comes from activity_privacy, so the toolbar is the only view this
        // code needs.
        customToolbar = find(R.id.customToolbar);
    }

    @Override
    protected void setViewListener() {
        customToolbar.title(getString(R.string.privicy_title))
                .leftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }


}
