/*
 * Builds the "more" tab: it shows the app version and turns four rows into outbound links. One row
 * opens this app's Play Store page, one opens the developer's product list, and two open the
 * privacy and service pages in whatever app handles web links. initViews must run before
 * setViewListener, since the listeners are attached to the views it finds.
 */
package com.dralemex.sentence.business.page.ui.tab.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.base.BaseBusinessFragment;
import com.dralemex.sentence.business.page.presenter.TabMinePresenter;
import com.dralemex.sentence.utils.GooglePlayUtils;
import com.dralemex.top.crazy.core.mvp.base.presenter.RequiresPresenter;
import com.dralemex.top.crazy.core.mvp.utils.common.DevicesUtils;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;


@RequiresPresenter(TabMinePresenter.class)
public class TabMoreFragment extends BaseBusinessFragment<TabMinePresenter> implements View.OnClickListener {
    @Override
    public String getFragmentName() {
        return "我的fragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_more;
    }
    private TextView versionTv;

    private LinearLayout moreAppsL;
    private LinearLayout aboutUsL;//关于我们
    private LinearLayout privacyL;//隐私协议
    private LinearLayout serviceL;//用户协议
    @Override
    protected void initViews(View view) {
        versionTv = find(view, R.id.versionTv);
        moreAppsL = find(view, R.id.home_my_apps_l);
        aboutUsL = find(view, R.id.home_my_about_l);
        privacyL = find(view, R.id.home_my_privacy_l);
        serviceL = find(view, R.id.home_my_service_l);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Shows the version name with a "v" prefix, for example "v1.2".
        versionTv.setText("v" + DevicesUtils.getVersionName(getContext()));
    }

    @Override
    protected void setViewListener() {
        moreAppsL.setOnClickListener(this);
        aboutUsL.setOnClickListener(this);
        privacyL.setOnClickListener(this);
        serviceL.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        Uri uri;
        Intent intent;
        switch (v.getId()) {
            case R.id.home_my_about_l://google play评论
                // Uses the runtime package name, falling back to a fixed package string only when
                // that name is empty.
                GooglePlayUtils.openGooglePlay(getContext(),  CrazyCoreUtils.isEmpty(getContext().getPackageName()) ? "com.dralemex.sentence." : getContext().getPackageName());
                break;
            case R.id.home_my_apps_l://更多应用
                GooglePlayUtils.openGooglePlayProducts(getLifecycleActivity());
                break;
            case R.id.home_my_privacy_l://隐私协议
                // Both agreement rows build a plain ACTION_VIEW intent for a fixed URL and start
                // it from the fragment's context, leaving the choice of app to the system.
                uri = Uri.parse("http://203.0.113.10/googleplay/privacy.html");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(intent);
                break;
            case R.id.home_my_service_l://用户协议
                uri = Uri.parse("http://203.0.113.10/googleplay/service.html");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(intent);
                break;
        }
    }
}
