/*
 * Base request listener that supplies a default onError, showing a toast prefixed with the
 * request-failure text, and an empty onCache. Subclasses then need only onSuccess.
 */
package com.dralemex.top.crazy.core.mvp.http.listener;

import com.dralemex.top.crazy.core.mvp.widget.toast.CrazyCoreToast;

public abstract class AbsRequestListener<T> implements IRequestListener<T> {
    public void onError(String errorCode, String error, Throwable throwable) {
        CrazyCoreToast.show("接口请求异常：" + error);
    }

    @Override
    public void onCache(T t) {
    }
}
