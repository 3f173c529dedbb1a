/*
 * Full-screen login page. Typing in either field restyles the login button. Tapping the button
 * checks the privacy agreement flag and the two fields, then shows a loading dialog and asks
 * LoginPresenter to log in. The caller names itself through the PAGE extra, and onLoginSuccess
 * uses that value to choose which page to open before finishing. The activity also listens on
 * EventBus for RegisterSuccess, which fills in the new user name and changes the stored page.
 */
package com.dralemex.sentence.business.page.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.base.BaseBusinessActivity;
import com.dralemex.sentence.business.bean.User;
import com.dralemex.sentence.business.bean._emun.TPage;
import com.dralemex.sentence.business.bean.event.RegisterSuccess;
import com.dralemex.sentence.business.page.presenter.LoginPresenter;
import com.dralemex.sentence.business.page.ui.common.ItemPrivateProtocalView;
import com.dralemex.sentence.business.page.ui.setting.AccountActivity;
import com.dralemex.sentence.business.page.ui.tab.MainActivity;
import com.dralemex.sentence.widget.CommonEditext;
import com.dralemex.top.crazy.core.mvp.base.presenter.RequiresPresenter;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.widget.toast.CrazyCoreToast;

import org.greenrobot.eventbus.Subscribe;

@RequiresPresenter(LoginPresenter.class)
public class LoginActivity extends BaseBusinessActivity<LoginPresenter> {

    /**
     * Key for who invoke the login page
     */
    public static final String PAGE = "page_to_login";
    private ItemPrivateProtocalView privateProtocalView;
    /**
     * Starts true, so login is allowed until the user unticks the privacy checkbox.
     */
    private boolean checkProtocol = true;
    private CommonEditext passwordEt;
    private CommonEditext userNameEt;
    private LinearLayout llLogin;
    private TextView tvLogin;
    private TextView registerTv;
    /**
     * Replaced in initView by the PAGE extra, which is null when the caller sent none. It is set
     * to REGEISTER after a registration event.
     */
    private String page = TPage.My_TOP_LOGIN;

    @Override
    protected boolean needFullScreen() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean useEventBus() {
        // Enables the EventBus subscription that OnRegisterSuccessEvent relies on.
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        passwordEt = find(R.id.pwdEt);
        userNameEt = find(R.id.edName);
        llLogin = find(R.id.llLogin);
        tvLogin = find(R.id.tvLogin);
        registerTv = find(R.id.register_tv);
        privateProtocalView = find(R.id.item_private_view);

        // Overwrites the field's default even when the extra is absent, which leaves page null.
        // parsePageToLogin treats null as going to MainActivity.
        page = getIntent().getStringExtra(PAGE);
    }

    @Override
    protected void setViewListener() {
        registerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });
        llLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement check comes before field validation, so an unticked box blocks
                // submit even when both fields are filled.
                if (!checkProtocol) {
                    CrazyCoreToast.show(getString(R.string.please_agree_privacy_service_first));
                    return;
                }
                doLoginSubmit();
            }
        });

        privateProtocalView.setOnCheckObserver(new ItemPrivateProtocalView.OnCheckObserver() {
            @Override
            public void check(boolean isChecked) {
                checkProtocol = isChecked;
            }
        });
        userNameEt.addTextChangedListener(new CommonEditext.MyTextWatcher() {
            @Override
            protected void onGetTextLength(int length) {
                checkBtnStatue();
            }
        });
        passwordEt.addTextChangedListener(new CommonEditext.MyTextWatcher() {
            @Override
            protected void onGetTextLength(int length) {
                checkBtnStatue();
            }
        });
    }

    /**
     * Only swaps the background drawable. The button stays clickable, and doLoginSubmit repeats
     * the emptiness checks.
     */
    private void checkBtnStatue() {
        boolean allFilled = CrazyCoreUtils.isNotEmpty(userNameEt.getText()) &&
                CrazyCoreUtils.isNotEmpty(passwordEt.getText());
        if (allFilled) {
            tvLogin.setBackgroundResource(R.drawable.login_btn_bg_enable);
        } else {
            tvLogin.setBackgroundResource(R.drawable.login_btn_bg_no_enable);
        }
    }

    private void doLoginSubmit() {
        if (CrazyCoreUtils.isEmpty(userNameEt.getText().toString())) {
            CrazyCoreToast.show(getString(R.string.please_input_account));
            return;
        }
        if (CrazyCoreUtils.isEmpty(passwordEt.getText().toString())) {
            CrazyCoreToast.show(getString(R.string.please_input_password));
            return;
        }
        showLoadingDialog(getString(R.string.logining));
        getPresenter().doLogin(userNameEt.getText().toString(), passwordEt.getText().toString());
    }

    @Subscribe
    public void OnRegisterSuccessEvent(RegisterSuccess registerSuccess) {
        // Guards against a null event and against the field not having been looked up yet.
        if (CrazyCoreUtils.isNotEmpty(registerSuccess)
                && CrazyCoreUtils.isNotEmpty(userNameEt)) {
            // Concatenating with an empty string turns a null name into the text "null" rather
            // than throwing. The selection then falls back to 0.
            userNameEt.setText("" + registerSuccess.getUserName());
            userNameEt.setSelection(CrazyCoreUtils.isEmpty
                    (registerSuccess.getUserName()) ? 0 : registerSuccess.getUserName().length());
            // Marks that this login follows a registration. No branch in parsePageToLogin names
            // this constant.
            page = TPage.REGEISTER;
        }
    }

    /**
     * The toast text is a fixed literal, not a string resource. The next page is started before
     * finish, so this login page leaves the stack.
     */
    public void onLoginSuccess(User user) {
        hideLoadingDialog();
        CrazyCoreToast.show("登录成功");
        parsePageToLogin(page);
        finish();
    }

    /**
     * A null or empty page, SETTING_EXIT and SPLASH_TOP_LOGIN open MainActivity. UPDATE_INFO and
     * ACCOUNT_SECURITY open their own pages. My_TOP_LOGIN, SETTING, COMMENT, JUBAO and any other
     * value start nothing, so finishing returns to whatever page lies below.
     */
    private void parsePageToLogin(String page) {
        if (CrazyCoreUtils.isEmpty(page)) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (page.equals(TPage.SETTING_EXIT) || page.equals(TPage.SPLASH_TOP_LOGIN)) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (page.equals(TPage.UPDATE_INFO)) {
            startActivity(new Intent(this, UpdateInfoActivity.class));
        } else if (page.equals(TPage.ACCOUNT_SECURITY)) {
            startActivity(new Intent(this, AccountActivity.class));
        } else if (page.equals(TPage.My_TOP_LOGIN)) {
        } else if (page.equals(TPage.SETTING)) {
        } else if (page.equals(TPage.COMMENT)) {
        } else if (page.equals(TPage.JUBAO)) {
        }
    }

    /**
     * Only dismisses the loading dialog; this method does not display errorMsg.
     */
    public void onLoginError(final String errorMsg) {
        hideLoadingDialog();
    }

}
