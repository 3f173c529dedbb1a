/*
 * Turns an OkHttp response into a typed result for the caller. The constructor reads T from the
 * anonymous subclass's generic superclass. onResponse checks the status, reads the body, parses it
 * and either posts the value or posts an error, and onFailure posts network errors. Both paths go
 * through mainHandler, so subclass methods always run on the main thread.
 */
package com.dralemex.top.crazy.core.mvp.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import com.dralemex.top.crazy.core.mvp.common.CrazyCoreCommonJsonManager;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback that parses the JSON body into T, the type argument of the anonymous subclass,
 * through CrazyCoreCommonJsonManager. Results reach onResponseSuccess / onResponseError on the
 * main thread; a network failure, a non-2xx status and an unreadable body are all errors.
 */
public abstract class AbsJsonCallback<T> implements Callback {
    /**
     * Bound to the main Looper, so the posted callbacks run there whatever thread OkHttp uses.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Type type;

    /**
     * Only the direct superclass is inspected: new AbsJsonCallback<User>() {} yields User, while a
     * named subclass that fixes T and is subclassed again sees its parent's raw type and falls
     * back to Object.
     */
    public AbsJsonCallback() {
        Type superclass = getClass().getGenericSuperclass();
        // A raw subclass names no type argument, so the body is parsed as a plain JSON object.
        type = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
    }

    public abstract void onResponseSuccess(T response);

    public abstract void onResponseError(String errorCode, String errorMsg, Throwable e);

    public void onCacheSuccess(T response, Call call) {
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Network failures carry "-1" as the code, the same as parse failures, so only the message
        // tells them apart.
        postError("-1", e.toString(), e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // Any status outside 200 to 299 is reported with the HTTP code as the error code, e.g.
            // a 404 gives "404".
            if (!response.isSuccessful()) {
                postError(String.valueOf(response.code()), "HTTP " + response.code() + " " + response.message(), null);
                return;
            }
            // string() reads the whole body into memory and may throw IOException, which the outer
            // catch turns into an error.
            String body = response.body().string();
            final T data;
            try {
                data = CrazyCoreCommonJsonManager.getInstance().fromJson(body, type);
            } catch (RuntimeException e) {
                postError("-1", "解析失败：" + e, e);
                return;
            }
            // A body the parser maps to null, such as the literal null, is reported as an error
            // rather than passed to onResponseSuccess.
            if (data == null) {
                postError("-1", "解析失败：空数据", null);
                return;
            }
            mainHandler.post(() -> onResponseSuccess(data));
        } catch (IOException e) {
            postError("-1", e.toString(), e);
        } finally {
            // Runs on every path, including the early returns, so the response is always released.
            response.close();
        }
    }

    private void postError(final String code, final String msg, final Throwable e) {
        mainHandler.post(() -> onResponseError(code, msg, e));
    }
}
