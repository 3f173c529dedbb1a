/*
 * Sends a login request through the user model and reports the outcome to the login view.
 */
package com.dralemex.sentence.business.page.presenter;

import com.dralemex.sentence.business.bean.User;
import com.dralemex.sentence.business.bean.UserManager;
import com.dralemex.sentence.business.page.model.UserModel;
import com.dralemex.sentence.business.page.ui.user.LoginActivity;
import com.dralemex.top.crazy.core.mvp.base.component.presenter.CrazyCoreComponentBaseActivityPresenterWrapper;
import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;

public class LoginPresenter extends CrazyCoreComponentBaseActivityPresenterWrapper<LoginActivity> {
    public void doLogin(String userLoginId, String userPwd) {
        UserModel.getInstance(UserModel.class).doLogin(userLoginId, userPwd, new AbsRequestListener<User>() {
            @Override
            public void onSuccess(User user) {
                // A reply counts as a login only when it has a user with a non-empty user name;
                // only then is that user stored in UserManager, before the view is told, and
                // otherwise no view callback runs.
                if (CrazyCoreUtils.isNotEmpty(user) && CrazyCoreUtils.isNotEmpty(user.getUserName())) {
                    UserManager.getInstance().setUser(user);
                    getView().onLoginSuccess(user);
                }
            }

            @Override
            public void onError(String code, String desc, Throwable throwable) {
                super.onError(code, desc, throwable);
                // The request's error description goes to the view unchanged.
                getView().onLoginError(desc);
            }
        });
    }
}
