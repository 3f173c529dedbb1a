/*
 * Callback handed to ICrazyCoreCommonHttp.getCommonNetParams that receives the parameter map and
 * the header map.
 */
package com.dralemex.top.crazy.core.mvp.http.net;

import java.util.Map;

public interface ICrazyCoreCommonHttpParam<T> {
    void onNetCommon(Map<String, T> map, Map<String, String> mapHead);
}
