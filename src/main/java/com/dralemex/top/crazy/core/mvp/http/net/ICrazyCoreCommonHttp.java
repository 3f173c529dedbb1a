/*
 * Contract for the shared HTTP setup an app registers. It receives the parameter and header maps
 * together with a callback, and supplies the error codes used for interception alerts.
 */
package com.dralemex.top.crazy.core.mvp.http.net;

import java.util.Map;

public interface ICrazyCoreCommonHttp<T> {
    void getCommonNetParams(Map<String, T> map, Map<String, String> mapHead, ICrazyCoreCommonHttpParam<T> parameter);

    /**
     * 获取错误拦截提醒编码
     *
     * @return
     */
    String[] errorCodes();
}
