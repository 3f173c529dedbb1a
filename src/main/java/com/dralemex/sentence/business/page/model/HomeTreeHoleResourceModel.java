/*
 * Loads tree-hole resources in two steps. getTreeHoleResourceList fetches the category list, and
 * getResourceSentenceList fetches one page of sentences for a chosen category id. Both call
 * clear() and then fill the inherited paramsMap before the GET request is built. Both unwrap a
 * BaseResult whose data is a BasePageResult: they forward it on ResponseCode.SUCCESS and report
 * every other code or transport failure through modelError.
 */
package com.dralemex.sentence.business.page.model;

import com.dralemex.sentence.business.bean.BasePageResult;
import com.dralemex.sentence.business.bean.BaseResult;
import com.dralemex.sentence.business.bean.ResourceSentence;
import com.dralemex.sentence.business.bean.ResponseCode;
import com.dralemex.sentence.business.bean.SentenceListReq;
import com.dralemex.sentence.business.bean.TreeHoleResource;
import com.dralemex.sentence.config.ApiUrl;
import com.dralemex.top.crazy.core.mvp.base.model.CrazyCoreBaseModel;
import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;
import com.dralemex.top.crazy.core.mvp.http.okhttp.callback.AbsJsonCallback;

public class HomeTreeHoleResourceModel extends CrazyCoreBaseModel {
    /**
     * 加载树洞资源列表数据
     */
    public void getResourceSentenceList(SentenceListReq request, final AbsRequestListener<BasePageResult<ResourceSentence>> listRequest) {
        clear();
        paramsMap.put("categoryId", request.getResourceCategoryId());
        // Page size is fixed at 10 here, so the request's current page alone selects the slice.
        // With pages numbered from 1, as the category call below uses, page 3 covers items 21 to
        // 30.
        paramsMap.put("pageNo", request.getCurrentPage());
        paramsMap.put("pageSize", 10);
        getRequest(ApiUrl.RESOURCE_TYPE_SENTENCE, paramsMap).execute(new AbsJsonCallback<BaseResult<BasePageResult<ResourceSentence>>>() {
            @Override
            public void onResponseSuccess(BaseResult<BasePageResult<ResourceSentence>> response) {
                if (response.getCode() == ResponseCode.SUCCESS) {
                    modelSuccess(listRequest, response.getData());
                } else {
                    // A server-side rejection arrives as a normal response, so the code is checked
                    // here and sent on as an error with no throwable.
                    modelError(listRequest, "" + response.getCode(), response.getMsg(), null);

                }
            }

            @Override
            public void onResponseError(String errorCode, String errorMsg, Throwable e) {
                modelError(listRequest, errorCode, errorMsg, e);

            }
        });
    }


    /**
     * 加载树洞资源分类列表数据
     */
    public void getTreeHoleResourceList(final AbsRequestListener<BasePageResult<TreeHoleResource>> request) {
        clear();
        // Categories are read in a single request for the first page of up to 100 entries, so this
        // call does not fetch any category beyond the hundredth.
        paramsMap.put("pageNo", 1);
        paramsMap.put("pageSize", 100);
        getRequest(ApiUrl.RESOURCE_TYPE_CATEGORY, paramsMap)
                .execute(new AbsJsonCallback<BaseResult<BasePageResult<TreeHoleResource>>>() {
                    @Override
                    public void onResponseSuccess(BaseResult<BasePageResult<TreeHoleResource>> response) {
                        if (response.getCode() == ResponseCode.SUCCESS) {
                            modelSuccess(request, response.getData());
                        } else {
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
