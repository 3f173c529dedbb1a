/*
 * Reads and updates the user's profile. updateUserInfo POSTs the editable fields from a
 * UserInfoUpdateReq, and getMyInfo GETs the profile for a user id and returns it as a User. Both
 * call clear() and refill the inherited paramsMap before building the request. Both forward only
 * ResponseCode.SUCCESS replies as success.
 */
package com.dralemex.sentence.business.page.model;

import com.dralemex.sentence.business.bean.BaseResult;
import com.dralemex.sentence.business.bean.ResponseCode;
import com.dralemex.sentence.business.bean.User;
import com.dralemex.sentence.business.bean.UserInfoUpdateReq;
import com.dralemex.sentence.config.ApiUrl;
import com.dralemex.top.crazy.core.mvp.base.model.CrazyCoreBaseModel;
import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;
import com.dralemex.top.crazy.core.mvp.http.okhttp.callback.AbsJsonCallback;

public class UpdateInfoeModel extends CrazyCoreBaseModel {
    /**
     * 设置用户信息
     */
    public void updateUserInfo(UserInfoUpdateReq request, final AbsRequestListener<BaseResult> eventRequest) {
        clear();
        paramsMap.put("userId", request.getUserId());
        // Only the user id, nickname, gender and introduction come from the request. Phone, email
        // and city are sent empty, age as 0 and address as the fixed value "中国", so every update
        // sends these values for the user.
        paramsMap.put("userPhone", "");
        paramsMap.put("userEmail", "");
        paramsMap.put("userNickName",request.getUserNickName());
        paramsMap.put("userGender", request.getUserGender());
        paramsMap.put("userAge", 0);
        paramsMap.put("userAddress", "中国");
        paramsMap.put("userCity", "");
        paramsMap.put("userIntroduction", request.getUserIntroduction());

        postRequest(ApiUrl.UPDATE_USERINFO, paramsMap).execute(new AbsJsonCallback<BaseResult>() {
            @Override
            public void onResponseSuccess(BaseResult response) {
                if (response.getCode() == ResponseCode.SUCCESS) {
                    // The listener gets null on success rather than the response, so callers learn
                    // only that the update went through. getMyInfo can be called afterwards to
                    // read the stored profile.
                    modelSuccess(eventRequest, null);

                } else {
                    modelError(eventRequest, "" + response.getCode(), response.getMsg(), null);

                }
            }

            @Override
            public void onResponseError(String errorCode, String errorMsg, Throwable e) {
                modelError(eventRequest, errorCode, errorMsg, e);
            }
        });

    }

    /**
     * 获取我的信息
     */
    public void getMyInfo(String userId, final AbsRequestListener<User> eventRequest) {
        clear();
        paramsMap.put("userId", userId);
        getRequest(ApiUrl.USERINFO, paramsMap).execute(new AbsJsonCallback<BaseResult<User>>() {

            @Override
            public void onResponseSuccess(BaseResult<User> response) {
                if (response.getCode() == ResponseCode.SUCCESS) {
                    modelSuccess(eventRequest, response.getData());
                } else {
                    modelError(eventRequest, "" + response.getCode(), response.getMsg(), null);
                }
            }

            @Override
            public void onResponseError(String errorCode, String errorMsg, Throwable e) {
                modelError(eventRequest, errorCode, errorMsg, e);
            }
        });
    }
}
