/*
 * Fetches the system message notice for one user. loadMessageInform puts the user id into the
 * inherited paramsMap and POSTs it to ApiUrl.MESSAGE_INFORM. It passes the parsed MessageInform to
 * the listener only when the body code equals ResponseCode.SUCCESS.
 */
package com.dralemex.sentence.business.page.model;

import com.dralemex.sentence.business.bean.BaseResult;
import com.dralemex.sentence.business.bean.MessageInform;
import com.dralemex.sentence.business.bean.ResponseCode;
import com.dralemex.sentence.config.ApiUrl;
import com.dralemex.top.crazy.core.mvp.base.model.CrazyCoreBaseModel;
import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;
import com.dralemex.top.crazy.core.mvp.http.okhttp.callback.AbsJsonCallback;

public class HomeMainModel extends CrazyCoreBaseModel {

    /**
     * 加载系统消息
     */
    public void loadMessageInform(String userId, final AbsRequestListener<MessageInform> request) {
        clear();
        paramsMap.put("userId", userId);
        postRequest(ApiUrl.MESSAGE_INFORM, paramsMap).
                execute(new AbsJsonCallback<BaseResult<MessageInform>>() {
                    @Override
                    public void onResponseSuccess(BaseResult<MessageInform> response) {
                        if (response.getCode() == ResponseCode.SUCCESS) {
                            modelSuccess(request, response.getData());
                        } else {
                            // A body with any other code is reported as an error. The numeric code
                            // becomes a string by concatenation, so 500 turns into "500". No
                            // throwable is attached because the transport itself succeeded.
                            modelError(request, "" + response.getCode(), response.getMsg(), null);

                        }
                    }

                    @Override
                    public void onResponseError(String errorCode, String errorMsg, Throwable e) {
                        modelError(request, errorCode, errorMsg, e);

                    }
                });
    }
}
