/*
 * Base of the models. getInstance lazily creates exactly one instance per model class and returns
 * it to every caller. Subclasses build requests from a path and a parameter map, with getRequest
 * and postRequest differing only in the flag given to OkHttpRequest, and report results through
 * modelSuccess and modelError.
 */
package com.dralemex.top.crazy.core.mvp.base.model;

import com.dralemex.top.crazy.core.mvp.http.listener.AbsRequestListener;
import com.dralemex.top.crazy.core.mvp.http.okhttp.OkHttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the models. getInstance keeps one model per class; each request method fills paramsMap
 * after clear() and hands it to getRequest or postRequest, which copy it.
 */
public class CrazyCoreBaseModel {
    /**
     * Guarded by synchronizing on itself in getInstance, so two threads asking for the same class
     * get the same model.
     */
    private static final Map<Class<?>, CrazyCoreBaseModel> INSTANCES = new HashMap<>();

    /**
     * Belongs to the model instance, and getInstance gives that instance to every caller, so all
     * callers of one model share this map.
     */
    protected Map<String, Object> paramsMap = new HashMap<>();

    public static <M extends CrazyCoreBaseModel> M getInstance(Class<M> cls) {
        synchronized (INSTANCES) {
            CrazyCoreBaseModel model = INSTANCES.get(cls);
            if (model == null) {
                try {
                    // Needs an accessible no-argument constructor; otherwise the failure is
                    // wrapped in an IllegalStateException naming the class.
                    model = cls.newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new IllegalStateException("cannot create model " + cls.getName(), e);
                }
                INSTANCES.put(cls, model);
            }
            return cls.cast(model);
        }
    }

    protected void clear() {
        paramsMap.clear();
    }

    protected OkHttpRequest getRequest(String path, Map<String, Object> params) {
        // false selects GET here; postRequest passes true for POST.
        return new OkHttpRequest(false, path, params);
    }

    protected OkHttpRequest postRequest(String path, Map<String, Object> params) {
        return new OkHttpRequest(true, path, params);
    }

    protected <T> void modelSuccess(AbsRequestListener<T> listener, T data) {
        listener.onSuccess(data);
    }

    /**
     * code is a String here, passed on to the listener unchanged.
     */
    protected void modelError(AbsRequestListener<?> listener, String code, String msg, Throwable throwable) {
        listener.onError(code, msg, throwable);
    }
}
