/*
 * Settings hub in which one onClick, keyed by view id, routes five controls to the About,
 * Protocol, Privacy, account or login screens. The account row and the bottom button both branch
 * on UserManager's login state, read again on each tap, and onResume relabels the button from that
 * same state. Logging out goes through a confirm dialog that closes all activities, logs the user
 * out and opens LoginActivity with SETTING_EXIT. When logged out, the button opens LoginActivity
 * with SETTING.
 */
package com.dralemex.sentence.business.page.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.base.BaseBusinessActivity;
import com.dralemex.sentence.business.bean.UserManager;
import com.dralemex.sentence.business.bean._emun.TPage;
import com.dralemex.sentence.business.dialog.CommonAlertDialog;
import com.dralemex.sentence.business.dialog.ICrazyBaseDialogListener;
import com.dralemex.sentence.business.page.ui.user.LoginActivity;
import com.dralemex.sentence.widget.CustomToolbar;
import com.dralemex.top.crazy.core.mvp.common.CrazyCoreCommonActivityManager;

/**
 * 设置页面
 */
public class SettingActivity extends BaseBusinessActivity implements View.OnClickListener {
    //定义linear layout变量
    private LinearLayout userAboutRL;
    private LinearLayout userProtocolRL;
    private LinearLayout userPrivacyRL;
    private LinearLayout userAccountRL;
    private Button userLogoutBtn;
    private CustomToolbar customToolbar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //获取关于ll
        userAboutRL = find(R.id.setting_user_about_l);
        //获取用户协议ll
        userProtocolRL = find(R.id.setting_user_protocol_l);
        //获取用户隐私ll
        userPrivacyRL = find(R.id.setting_user_privacy_l);
        //获取用户个人信息
        userAccountRL = find(R.id.setting_user_info_l);
        //获取logout
        userLogoutBtn = find(R.id.login_out_btn);
        //获取自定义工具条
        customToolbar = find(R.id.customToolbar);
    }

    @Override
    public void onResume() {
        // The label is refreshed on every resume, not once in initView, because login state can
        // change on screens started from here, such as LoginActivity or AccountActivity's
        // sign-out.
        super.onResume();
        if (UserManager.getInstance().login()) {
            userLogoutBtn.setText(R.string.logout);
        } else {
            userLogoutBtn.setText(R.string.login);
        }
    }

    @Override
    protected void setViewListener() {
        //设置监听器
        userAboutRL.setOnClickListener(this);
        userProtocolRL.setOnClickListener(this);
        userPrivacyRL.setOnClickListener(this);
        // All five controls share this activity's onClick, which separates them by view id.
        userLogoutBtn.setOnClickListener(this);
        userAccountRL.setOnClickListener(this);
        //自定义工具条标题和左侧按钮点击事件
        customToolbar
                .title(getString(R.string.setting))
                .leftClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        });
    }



    @Override
    public void onClick(View view) {
        // Ids with no matching case are ignored.
        switch (view.getId()) {
            case R.id.setting_user_about_l:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.setting_user_protocol_l:
                startActivity(new Intent(this, ProtocolActivity.class));
                break;
            case R.id.setting_user_privacy_l:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;

            case R.id.setting_user_info_l:
                // 如果当前已经登录，跳转到个人信息页面
                if (UserManager.getInstance().login()) {
                    startActivity(new Intent(this, AccountActivity.class));
                } else {
                    //如果没有登录跳转到登录页面
                    Intent intent = new Intent(this, LoginActivity.class);
                    // When logged out, the account row leads to login with the ACCOUNT_SECURITY
                    // marker instead of opening AccountActivity.
                    intent.putExtra(LoginActivity.PAGE, TPage.ACCOUNT_SECURITY);
                    startActivity(intent);

                }
                break;

            case R.id.login_out_btn:
                //判断当前的登录状态
                loginStatus();
                break;
        }
    }

    /**
     * The same button has two actions, chosen at tap time. Logged in, it shows a confirm dialog
     * before logging out. Logged out, it goes straight to login. For example, a tap while logged
     * out opens LoginActivity with PAGE set to SETTING.
     */
    private void loginStatus() {
        //判断当前是否为已经登录的状态
        if (UserManager.getInstance().login()) {
            //退出登录
            new CommonAlertDialog.Builder()
                    .with(this)
                    .setTitle(getString(R.string.alert))
                    .setContent(getString(R.string.confirm_logout))
                    .setLeftText(getString(R.string.cancel))
                    .setRightText(getString(R.string.logut_confirm))
                    .setOnDialogListener(new ICrazyBaseDialogListener() {
                        @Override
                        public void confirm(Object data) {
                            //销毁所有的activity.
                            CrazyCoreCommonActivityManager.getInstance().killAll();
                            //退出成功
                            UserManager.getInstance().logOut(SettingActivity.this);
                            // LoginActivity is started only after killAll and logOut, so it is not
                            // among the activities being closed and sees the logged-out state.
                            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                            intent.putExtra(LoginActivity.PAGE, TPage.SETTING_EXIT);
                            startActivity(intent);
                        }

                        @Override
                        public void cancel() {
                        }
                    }).build().show();

        } else {
            //立即登录
            // 跳转到登录页面
            Intent intent = new Intent(this, LoginActivity.class);
            // SETTING marks a login started from here with no logout before it. The logout path
            // sends SETTING_EXIT instead.
            intent.putExtra(LoginActivity.PAGE, TPage.SETTING);
            startActivity(intent);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
