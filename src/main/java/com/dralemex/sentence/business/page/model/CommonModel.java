/*
 * Asks the server for app info about the installed build. getAppInfo fills the inherited paramsMap
 * with this app's version code and package name and sends them as a GET request. The parsed
 * AppInfo, or an error, then goes to the caller's listener. Failures come by two routes: transport
 * failures arrive through onResponseError, and a delivered body whose code is not
 * ResponseCode.SUCCESS is also turned into an error.
 */
package com.dralemex.sentence.business.page.model;

import com.dralemex.sentence.business.bean.AppInfo;
import com.dralemex.sentence.business.bean.BaseResult;
import com.dralemex.sentence.business.bean.ResponseCode;
import com.dralemex.top.crazy.core.mvp.CrazyCoreManager;
import com.dralemex.top.crazy.core.mvp.base.model.CrazyCoreBaseModel;
import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;
import com.dralemex.top.crazy.core.mvp.http.okhttp.callback.AbsJsonCallback;
import com.dralemex.top.crazy.core.mvp.utils.common.DevicesUtils;

public class CommonModel extends CrazyCoreBaseModel {
    /**
     * 查询APP信息
     */
    public void getAppInfo(final AbsRequestListener<AppInfo> request) {
        clear();
        // Both values are read through the context held by the CrazyCoreManager singleton, so that
        // manager must be set up before this call.
        paramsMap.put("versionCode", DevicesUtils.getVersionCode(CrazyCoreManager.getInstance().getCtx()));
        paramsMap.put("pkg", DevicesUtils.getAppPkgName(CrazyCoreManager.getInstance().getCtx()));
        getRequest("/dralemex/update/info", paramsMap).execute(
                new AbsJsonCallback<BaseResult<AppInfo>>() {
                    @Override
                    public void onResponseSuccess(BaseResult<AppInfo> response) {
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
                }
        );
    }
}
