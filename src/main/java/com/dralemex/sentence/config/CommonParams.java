/*
 * Builds the common request header map from device and app data, using the same token formula and
 * most of the same keys as CommonHttpImpl but without Authorization, appChannel and cid. getParams
 * supplies the common parameter map, which currently starts empty.
 */
package com.dralemex.sentence.config;

import android.os.Build;

import com.dralemex.top.crazy.core.mvp.CrazyCoreManager;
import com.dralemex.top.crazy.core.mvp.utils.common.DevicesUtils;
import com.dralemex.top.crazy.core.mvp.utils.common.MD5Utils;

import java.util.HashMap;

/**
 * 全局 通用参数
 *
 */
@SuppressWarnings("ALL")
public class CommonParams {




    /**
     * 全局 通用 header即:请求头
     */
    public static HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        String androidID = DevicesUtils.getAndroidID(CrazyCoreManager.getInstance().getCtx());
        // The package name comes straight from the context here, not from DevicesUtils.
        String pkgName = CrazyCoreManager.getInstance().getCtx().getPackageName();
        String versionName = DevicesUtils.getVersionName(CrazyCoreManager.getInstance().getCtx());
        int versionCode = DevicesUtils.getVersionCode(CrazyCoreManager.getInstance().getCtx());
        // Same formula as CommonHttpImpl: the MD5 of the device id joined to the package name.
        String deviceToken = MD5Utils.encode(androidID + pkgName);
        headers.put("deviceToken", deviceToken);
        headers.put("deviceUniqueCode", androidID);
        headers.put("appPackage", pkgName);
        headers.put("appVersion", versionName);
        headers.put("versionCode", versionCode + "");
        headers.put("androidID", androidID);
        headers.put("brand", Build.BRAND);
        headers.put("sdkVersion", Build.VERSION.SDK);
        headers.put("model", Build.MODEL);
        headers.put("operationSystem", "ANDROID");

        return headers;
    }

    /**
     * 全局 通用 params
     */
    public static HashMap<String, Object> getParams() {
        // A fresh map per call, so one caller's additions never leak into another's request.
        HashMap<String, Object> params = new HashMap<>();


        return params;
    }
}
