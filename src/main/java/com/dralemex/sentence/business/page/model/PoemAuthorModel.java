/*
 * Fetches one poet's detail. loadPoemAuthorDetailInfo takes the author id from the AuthorDetailReq
 * and POSTs it to ApiUrl.AUTHOR_DETAIL through the inherited paramsMap. It then delivers the
 * parsed PoemAuthor to the listener.
 */
package com.dralemex.sentence.business.page.model;

import com.dralemex.sentence.business.bean.AuthorDetailReq;
import com.dralemex.sentence.business.bean.BaseResult;
import com.dralemex.sentence.business.bean.PoemAuthor;
import com.dralemex.sentence.business.bean.ResponseCode;
import com.dralemex.sentence.config.ApiUrl;
import com.dralemex.top.crazy.core.mvp.base.model.CrazyCoreBaseModel;
import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;
import com.dralemex.top.crazy.core.mvp.http.okhttp.callback.AbsJsonCallback;

public class PoemAuthorModel extends CrazyCoreBaseModel {
    /**
     * 加载诗人详情
     */
    public void loadPoemAuthorDetailInfo(AuthorDetailReq request, final AbsRequestListener<PoemAuthor> detailRequest) {
        clear();
        paramsMap.put("authorId", request.getAuthorId());
        postRequest(ApiUrl.AUTHOR_DETAIL, paramsMap).execute(new AbsJsonCallback<BaseResult<PoemAuthor>>() {
            @Override
            public void onResponseSuccess(BaseResult<PoemAuthor> response) {
                // Only a body whose code equals ResponseCode.SUCCESS yields data. Any other code,
                // and any transport failure below, reaches the same listener through modelError,
                // so the caller handles both kinds of failure in one place.
                if (response.getCode() == ResponseCode.SUCCESS) {
                    modelSuccess(detailRequest, response.getData());
                } else {
                    modelError(detailRequest, "" + response.getCode(), response.getMsg(), null);

                }
            }

            @Override
            public void onResponseError(String errorCode, String errorMsg, Throwable e) {
                modelError(detailRequest, errorCode, errorMsg, e);

            }
        });
    }


}
