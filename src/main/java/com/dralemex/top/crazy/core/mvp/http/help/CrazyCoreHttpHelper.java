/*
 * Static entry points that look up the ICrazyCoreCommonHttp registered with
 * CrazyCoreCommonHttpManager and delegate to it. When none is registered, getCommonNetParams does
 * nothing and errorCodes returns null.
 */
package com.dralemex.top.crazy.core.mvp.http.help;

import com.dralemex.top.crazy.core.mvp.common.CrazyCoreCommonHttpManager;
import com.dralemex.top.crazy.core.mvp.http.net.ICrazyCoreCommonHttp;
import com.dralemex.top.crazy.core.mvp.http.net.ICrazyCoreCommonHttpParam;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;

import java.util.Map;

public class CrazyCoreHttpHelper {
    public static void getCommonNetParams(Map<String, Object> map, Map<String, String> mapHead, ICrazyCoreCommonHttpParam<Object> parameter) {
        ICrazyCoreCommonHttp<Object> commonHttp = CrazyCoreCommonHttpManager.getInstance().getCrazyCoreCommonHttp();
        if (CrazyCoreUtils.isEmpty(commonHttp)) return;
        // Both maps and the parameter callback are passed unchanged to the registered
        // implementation.
        commonHttp.getCommonNetParams(map, mapHead, parameter);
    }

    public static String[] errorCodes() {
        ICrazyCoreCommonHttp<Object> commonHttp = CrazyCoreCommonHttpManager.getInstance().getCrazyCoreCommonHttp();
        // Callers must handle null, which means no common HTTP implementation has been registered.
        if (CrazyCoreUtils.isEmpty(commonHttp)) return null;
        return commonHttp.errorCodes();
    }
}
