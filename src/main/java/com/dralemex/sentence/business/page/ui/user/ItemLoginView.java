/*
 * Compound login form with a user-name field and a password field that reports to an
 * OnLoginViewListener. Text watchers on both fields call onButtonClick with whether both fields
 * are filled, so a host can restyle its button as the user types. setOnLoginClick stores the
 * listener and, when both fields hold text, immediately calls onLogin with them. initView inflates
 * the layout and looks up the fields that the watchers in initData read.
 */
package com.dralemex.sentence.business.page.ui.user;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.dralemex.sentence.R;
import com.dralemex.top.crazy.core.mvp.base.component.view.AbsCrazyCoreComponentBaseLinearLayout;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.widget.toast.CrazyCoreToast;

public class ItemLoginView extends AbsCrazyCoreComponentBaseLinearLayout {
    private EditText userNameEt, passwordEt;
    private OnLoginViewListener loginClickListener;

    public ItemLoginView(Context context) {
        super(context);
    }

    public ItemLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLoginView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView() {
        layoutInflater.inflate(R.layout.item_login, this);
        userNameEt = find(R.id.username_et);
        passwordEt = find(R.id.password_et);
    }

    @Override
    protected void initData() {
        userNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Until setOnLoginClick has stored a listener, edits notify no one. The flag is
                // true only when both fields have at least one character: user name "a" with an
                // empty password gives false.
                if (CrazyCoreUtils.isNotEmpty(loginClickListener)) {
                    loginClickListener.onButtonClick(userNameEt.getText().toString().length() > 0 && passwordEt.getText().toString().length() > 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the user-name watcher, so a change in either field re-evaluates
                // both fields.
                if (CrazyCoreUtils.isNotEmpty(loginClickListener)) {
                    loginClickListener.onButtonClick(userNameEt.getText().toString().length() > 0 && passwordEt.getText().toString().length() > 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Storing the listener and submitting happen in one call. Each call validates the fields and,
     * if both are filled, fires onLogin. On an empty field it shows a toast and returns, with the
     * listener already stored.
     */
    public void setOnLoginClick(OnLoginViewListener listener) {
        this.loginClickListener = listener;
        if (CrazyCoreUtils.isEmpty(userNameEt.getText().toString())) {
            CrazyCoreToast.show(getContext().getString(R.string.please_input_account));
            return;
        }
        if (CrazyCoreUtils.isEmpty(passwordEt.getText().toString())) {
            CrazyCoreToast.show(getContext().getString(R.string.please_input_password));
            return;
        }
        loginClickListener.onLogin(userNameEt.getText().toString(), passwordEt.getText().toString());
    }

    /**
     * Puts the cursor after the text, so "tom" leaves it at 3, and a null or empty name puts it at
     * 0. Nothing happens if the field has not been looked up yet.
     */
    public void fillUserName(String userName) {
        if (CrazyCoreUtils.isNotEmpty(userNameEt)) {
            userNameEt.setText(userName);
            userNameEt.setSelection(CrazyCoreUtils.isEmpty(userName) ? 0 : userName.length());
        }
    }

    public interface OnLoginViewListener {
        void onLogin(String userName, String password);

        void onButtonClick(boolean isChange);
    }
}
