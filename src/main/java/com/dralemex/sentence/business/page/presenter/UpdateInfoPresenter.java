/*
 * Sends profile updates and fetches the current user's profile through the update model, reporting
 * each outcome to the update-info view. getMyInfo reads the user id from UserManager and, on a
 * valid reply, writes the new user back there before the view sees it.
 */
package com.dralemex.sentence.business.page.presenter;

import com.dralemex.sentence.business.bean.BaseResult;
import com.dralemex.sentence.business.bean.User;
import com.dralemex.sentence.business.bean.UserInfoUpdateReq;
import com.dralemex.sentence.business.bean.UserManager;
import com.dralemex.sentence.business.page.model.UpdateInfoeModel;
import com.dralemex.sentence.business.page.ui.user.UpdateInfoActivity;
import com.dralemex.top.crazy.core.mvp.base.component.presenter.CrazyCoreComponentBaseActivityPresenterWrapper;
import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;

public class UpdateInfoPresenter extends CrazyCoreComponentBaseActivityPresenterWrapper<UpdateInfoActivity> {

    public void updateUserInfo(UserInfoUpdateReq reqBody) {
        UpdateInfoeModel.getInstance(UpdateInfoeModel.class).updateUserInfo(reqBody, new AbsRequestListener<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                getView().updateSuccess();
            }

            @Override
            public void onError(String code, String desc, Throwable throwable) {
                super.onError(code, desc, throwable);
                // The view gets the server description when it is non-empty and otherwise the
                // throwable's localized message; for example, an empty desc with a timeout
                // exception shows that exception's message.
                getView().updateError(CrazyCoreUtils.isNotEmpty(desc) ? desc : throwable.getLocalizedMessage());
            }
        });
    }

    public void getMyInfo() {
        // A user must already be held by UserManager, since its id is read before the request is
        // sent.
        UpdateInfoeModel.getInstance(UpdateInfoeModel.class).getMyInfo(UserManager.getInstance().getUser().getUserId(), new AbsRequestListener<User>() {
            @Override
            public void onSuccess(User user) {
                // A reply with no user id leaves both UserManager and the view untouched.
                if (CrazyCoreUtils.isNotEmpty(user) && CrazyCoreUtils.isNotEmpty(user.getUserId())) {
                    UserManager.getInstance().setUser(user);
                    getView().onGetUserInfoSuccess(user);
                }
            }

            @Override
            public void onError(String code, String desc, Throwable throwable) {
                super.onError(code, desc, throwable);
                getView().onGetUserInfoError(desc);
            }
        });
    }


}
