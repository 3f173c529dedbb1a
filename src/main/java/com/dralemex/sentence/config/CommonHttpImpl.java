/*
 * Supplies the global error codes and fills a fixed set of device and app fields into both the
 * header map and the parameter map before a request, then hands both maps to param.onNetCommon.
 * Device id, package name and versions are read from the core manager's context on every call, and
 * a device token is derived from them. Both maps get nearly the same keys.
 */
package com.dralemex.sentence.config;

import android.os.Build;

import com.dralemex.top.crazy.core.mvp.CrazyCoreManager;
import com.dralemex.top.crazy.core.mvp.http.net.ICrazyCoreCommonHttp;
import com.dralemex.top.crazy.core.mvp.http.net.ICrazyCoreCommonHttpParam;
import com.dralemex.top.crazy.core.mvp.utils.common.DevicesUtils;
import com.dralemex.top.crazy.core.mvp.utils.common.MD5Utils;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局通用参数和请求头
 */
public class CommonHttpImpl implements ICrazyCoreCommonHttp<Object> {
    /**  错误码 */
    @Override
    public String[] errorCodes() {
        // The codes are returned exactly as listed, as strings, in a new array on each call.
        return new String[]{"10000061", "10000063"};
    }

    @Override
    public void getCommonNetParams(Map<String, Object> paramsMap, Map<String, String> headerMap, ICrazyCoreCommonHttpParam<Object> param) {
        // With no param there is nothing to hand the maps to, so nothing is filled in.
        if (CrazyCoreUtils.isEmpty(param)) {
            return;
        }
        // A null map is replaced only in this method; the new map reaches param.onNetCommon but
        // not the caller's reference.
        if (headerMap == null) {
            headerMap = new HashMap<>();
        }

        String androidID = DevicesUtils.getAndroidID(CrazyCoreManager.getInstance().getCtx());
        String pkgName = DevicesUtils.getAppPkgName(CrazyCoreManager.getInstance().getCtx());
        String versionName = DevicesUtils.getVersionName(CrazyCoreManager.getInstance().getCtx());
        int versionCode = DevicesUtils.getVersionCode(CrazyCoreManager.getInstance().getCtx());
        // The token is the MD5 of the device id followed by the package name, for example ids "a1"
        // and "p" give the hash of "a1p", so it stays the same for one app on one device.
        String deviceToken = MD5Utils.encode(androidID + pkgName);

        // 此处可以根据接口，不断添加
        headerMap.put("Authorization", "Bearer ");
        headerMap.put("deviceToken", deviceToken);
        headerMap.put("deviceUniqueCode", androidID);
        headerMap.put("appPackage", pkgName);
        headerMap.put("appVersion", versionName);
        headerMap.put("appChannel", "HUAWEI");
        // versionCode goes only into the headers; the parameter map gets no versionCode entry.
        headerMap.put("versionCode", versionCode + "");
        headerMap.put("androidID", androidID);
        headerMap.put("brand", Build.BRAND);
        headerMap.put("sdkVersion", Build.VERSION.SDK);
        headerMap.put("model", Build.MODEL);
        headerMap.put("cid", "");
        headerMap.put("operationSystem", "ANDROID");
        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }
        paramsMap.put("Authorization", "Bearer ");
        paramsMap.put("deviceToken", deviceToken);
        paramsMap.put("deviceUniqueCode", androidID);
        paramsMap.put("appPackage", pkgName);
        paramsMap.put("appVersion", versionName);
        paramsMap.put("appChannel", "HUAWEI");
        paramsMap.put("androidID", androidID);
        paramsMap.put("brand", Build.BRAND);
        paramsMap.put("sdkVersion", Build.VERSION.SDK);
        paramsMap.put("model", Build.MODEL);
        paramsMap.put("cid", "");
        paramsMap.put("operationSystem", "ANDROID");
        // Called last, so the callback sees both maps fully filled.
        param.onNetCommon(paramsMap, headerMap);
    }

}
