/*
 * Account and security screen with two rows handled by one shared onClick that tells them apart by
 * view id. One row opens ChangePwdActivity. The other asks for confirmation before signing the
 * user out. On confirmation, every activity is closed through the activity manager, the user is
 * logged out, LoginActivity is opened with the SETTING_EXIT page marker, and a success toast is
 * shown.
 */
package com.dralemex.sentence.business.page.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.base.BaseBusinessActivity;
import com.dralemex.sentence.business.bean.UserManager;
import com.dralemex.sentence.business.bean._emun.TPage;
import com.dralemex.sentence.business.dialog.CommonAlertDialog;
import com.dralemex.sentence.business.dialog.ICrazyBaseDialogListener;
import com.dralemex.sentence.business.page.ui.user.ChangePwdActivity;
import com.dralemex.sentence.business.page.ui.user.LoginActivity;
import com.dralemex.sentence.widget.CustomToolbar;
import com.dralemex.top.crazy.core.mvp.common.CrazyCoreCommonActivityManager;
import com.dralemex.top.crazy.core.mvp.widget.toast.CrazyCoreToast;

/**
 * 账号和安全
 */
public class AccountActivity extends BaseBusinessActivity implements View.OnClickListener {
    private LinearLayout userChangePwdRL;
    private LinearLayout userExitRL;
    private CustomToolbar customToolbar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //获取修改密码ll
        userChangePwdRL = find(R.id.setting_user_modify_pwd_l);
        //获取退出账户ll
        userExitRL = find(R.id.setting_user_exit_l);
        //获取自定义工具条
        customToolbar = find(R.id.customToolbar);

    }

    @Override
    protected void setViewListener() {
        // Both rows use this activity's onClick, which separates them by view id.
        userExitRL.setOnClickListener(this);
        userChangePwdRL.setOnClickListener(this);
        customToolbar
                .title(getString(R.string.account_safe))
                .leftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Only the two rows registered in setViewListener reach here. Any other id matches no case
        // and is ignored.
        switch (view.getId()) {
            case R.id.setting_user_modify_pwd_l:
                startActivity(new Intent(this, ChangePwdActivity.class));
                break;

            case R.id.setting_user_exit_l:
                // Sign-out happens only in the dialog's confirm callback. Cancel is empty, so
                // dismissing the dialog keeps the user signed in.
                new CommonAlertDialog.Builder()
                        .with(this)
                        .setTitle(getString(R.string.dialog_alert))
                        .setContent(getString(R.string.unregister_content_alert))
                        .setLeftText(getString(R.string.cancel))
                        .setRightText(getString(R.string.unregister))
                        .setOnDialogListener(new ICrazyBaseDialogListener() {
                            @Override
                            public void confirm(Object data) {
                                //销毁所有的activity.
                                CrazyCoreCommonActivityManager.getInstance().killAll();
                                // killAll is called before LoginActivity is started, so the new
                                // login screen is not among the activities it closes.
                                UserManager.getInstance().logOut(AccountActivity.this);
                                //退出成功
                                Intent intent = new Intent(AccountActivity.this, LoginActivity.class);
                                // SETTING_EXIT is the same marker that SettingActivity sends after
                                // its own logout, so both sign-out paths reach LoginActivity
                                // alike.
                                intent.putExtra(LoginActivity.PAGE, TPage.SETTING_EXIT);
                                startActivity(intent);
                                CrazyCoreToast.show(getString(R.string.unregister_success));
                            }

                            @Override
                            public void cancel() {

                            }
                        }).build().show();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }
}
