/*
 * Loads poem data for several screens: recommended sentences for a category, a single work's
 * detail, keyword search, an author's works, the works of one kind, and that kind's own detail.
 * Every method follows the same sequence: clear(), fill the inherited paramsMap, send a GET or
 * POST to an ApiUrl endpoint, then unwrap the BaseResult in an AbsJsonCallback. Data reaches the
 * listener only when the body code equals ResponseCode.SUCCESS, while other codes and transport
 * failures both go through modelError. Because paramsMap is shared by all methods, it is filled
 * after clear() and before the request is built.
 */
package com.dralemex.sentence.business.page.model;

import com.dralemex.sentence.business.bean.BasePageResult;
import com.dralemex.sentence.business.bean.BaseResult;
import com.dralemex.sentence.business.bean.KindWorkReq;
import com.dralemex.sentence.business.bean.PoemKindDetail;
import com.dralemex.sentence.business.bean.PoemKindWork;
import com.dralemex.sentence.business.bean.PoemWork;
import com.dralemex.sentence.business.bean.ResourceSentence;
import com.dralemex.sentence.business.bean.ResponseCode;
import com.dralemex.sentence.business.bean.WorkSearchReq;
import com.dralemex.sentence.business.bean.WorksDetailReq;
import com.dralemex.sentence.config.ApiUrl;
import com.dralemex.top.crazy.core.mvp.base.model.CrazyCoreBaseModel;
import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;
import com.dralemex.top.crazy.core.mvp.http.okhttp.callback.AbsJsonCallback;

import okhttp3.Call;

public class PoemWorkModel extends CrazyCoreBaseModel {
    /**
     * 加载热门诗词数据
     */
    public void loadFamousWorkData(String categoryId, final AbsRequestListener<ResourceSentence> request) {
        clear();
        paramsMap.put("categoryId", categoryId);
        // The listener is typed to a single ResourceSentence rather than a page result, so the
        // endpoint's data is parsed as one object.
        getRequest(ApiUrl.RECOMMEND_SENTENCE, paramsMap)
                .execute(new AbsJsonCallback<BaseResult<ResourceSentence>>() {
                    @Override
                    public void onResponseSuccess(BaseResult<ResourceSentence> response) {
                        if (response.getCode() == ResponseCode.SUCCESS) {
                            // getData() is passed through as is, and this method does not check it
                            // for null.
                            modelSuccess(request, response.getData());
                        } else {
                            // The numeric code is turned into a string by concatenation, so a code
                            // of 404 reaches the listener as "404". The throwable is null because
                            // the call itself completed.
                            modelError(request, "" + response.getCode(), response.getMsg(), null);

                        }
                    }

                    @Override
                    public void onResponseError(String errorCode, String errorMsg, Throwable e) {
                        modelError(request, errorCode, errorMsg, e);

                    }
                });

    }

    /**
     * 加载诗词详情
     */
    public void loadPoemDetailInfo(WorksDetailReq request, final AbsRequestListener<PoemWork> detailRequest) {
        clear();
        // Work detail is sent as a POST, unlike the GET-based list and kind calls in this class.
        paramsMap.put("worksId", request.getWorksId());
        postRequest(ApiUrl.WORK_DETAIL, paramsMap)
                .execute(new AbsJsonCallback<BaseResult<PoemWork>>() {
                    @Override
                    public void onResponseSuccess(BaseResult<PoemWork> response) {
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

    /**
     * 获取搜索诗词列表
     */
    public void getSearchWorkList(WorkSearchReq request, final AbsRequestListener<ResourceSentence> workListRequest) {
        clear();
        // Keyword and paging come entirely from the WorkSearchReq, and no default is filled in
        // here, so the caller must set keyword, pageNo and pageSize before calling.
        paramsMap.put("keyword", request.getKeyword());
        paramsMap.put("pageNo", request.getPageNo());
        paramsMap.put("pageSize", request.getPageSize());
        getRequest(ApiUrl.WORK_LIST_SEARCH, paramsMap).execute(new AbsJsonCallback<BaseResult<ResourceSentence>>() {
            @Override
            public void onResponseSuccess(BaseResult<ResourceSentence> response) {
                if (response.getCode() == ResponseCode.SUCCESS) {
                    modelSuccess(workListRequest, response.getData());
                } else {
                    modelError(workListRequest, "" + response.getCode(), response.getMsg(), null);

                }
            }

            @Override
            public void onResponseError(String errorCode, String errorMsg, Throwable e) {
                // Transport failures keep the library's own error code, message and throwable,
                // unlike the body-level failures above, which carry a null throwable.
                modelError(workListRequest, errorCode, errorMsg, e);

            }
        });
    }

    /**
     * 获取作者下诗词列表
     */
    public void getAuthorWorkList(WorkSearchReq request, final AbsRequestListener<ResourceSentence> workListRequest) {
        clear();
        // Uses the same WorkSearchReq type as search but reads only authorId and the paging
        // fields, so any keyword set on the request is ignored here.
        paramsMap.put("authorId", request.getAuthorId());
        paramsMap.put("pageNo", request.getPageNo());
        paramsMap.put("pageSize", request.getPageSize());
        getRequest(ApiUrl.WORK_LIST_ID, paramsMap).execute(new AbsJsonCallback<BaseResult<ResourceSentence>>() {
            @Override
            public void onResponseSuccess(BaseResult<ResourceSentence> response) {
                if (response.getCode() == ResponseCode.SUCCESS) {
                    modelSuccess(workListRequest, response.getData());
                } else {
                    modelError(workListRequest, "" + response.getCode(), response.getMsg(), null);

                }
            }

            @Override
            public void onResponseError(String errorCode, String errorMsg, Throwable e) {
                modelError(workListRequest, errorCode, errorMsg, e);

            }
        });
    }

    /**
     * 加载按种类查询的诗词数据list
     */
    public void loadKindPoemWorks(KindWorkReq request, final AbsRequestListener<BasePageResult<PoemKindWork>> workListRequest) {
        clear();
        // kindId and the paging values come from the KindWorkReq. The reply is a BasePageResult of
        // PoemKindWork rather than a single object.
        paramsMap.put("kindId", request.getKindId());
        paramsMap.put("pageNo", request.getPageNo());
        paramsMap.put("pageSize", request.getPageSize());
        getRequest(ApiUrl.KIND_WORK_LIST_ID, paramsMap)
                .execute(new AbsJsonCallback<BaseResult<BasePageResult<PoemKindWork>>>() {
                    @Override
                    public void onResponseSuccess(BaseResult<BasePageResult<PoemKindWork>> response) {
                        if (response.getCode() == ResponseCode.SUCCESS) {
                            // The data here is the whole page wrapper, so the caller receives the
                            // items together with whatever paging fields BasePageResult carries.
                            modelSuccess(workListRequest, response.getData());
                        } else {
                            modelError(workListRequest, "" + response.getCode(), response.getMsg(), null);
                        }
                    }


                    // This empty override drops any result delivered through the cache path, so
                    // only onResponseSuccess can hand data to the listener.
                    @Override
                    public void onCacheSuccess(BaseResult<BasePageResult<PoemKindWork>> response, Call call) {
                    }

                    @Override
                    public void onResponseError(String errorCode, String errorMsg, Throwable e) {
                        modelError(workListRequest, errorCode, errorMsg, e);

                    }
                });
    }

    /**
     * 加载诗词种类详情
     */
    public void loadPoemKindDetailInfo(String kindId, final AbsRequestListener<PoemKindDetail> detailRequest) {
        clear();
        // The kind id is passed in as a plain string rather than through a request object.
        paramsMap.put("kindId", kindId);
        getRequest(ApiUrl.KIND_WORK_DETAIL_ID, paramsMap)
                .execute(new AbsJsonCallback<BaseResult<PoemKindDetail>>() {
                    @Override
                    public void onResponseSuccess(BaseResult<PoemKindDetail> response) {
                        // modelSuccess is reached only in this branch, so on any other code the
                        // listener gets the code and message but no PoemKindDetail.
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
