/*
 * Captures one request's method, path and params and passes them, together with a typed callback,
 * to the shared OkHttpUtils queue.
 */
package com.dralemex.top.crazy.core.mvp.http.okhttp;

import com.dralemex.top.crazy.core.mvp.http.okhttp.callback.AbsJsonCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * One GET or POST request built by a model. The params are copied, because the models reuse one
 * map for every request.
 */
public class OkHttpRequest {
    private final boolean post;
    private final String path;
    private final Map<String, Object> params;

    public OkHttpRequest(boolean post, String path, Map<String, Object> params) {
        this.post = post;
        this.path = path;
        this.params = new HashMap<>(params);
    }

    public <T> void execute(AbsJsonCallback<T> callback) {
        // Relies on OkHttpUtils.init having run, since enqueue uses the client that init builds;
        // the callback's results arrive later.
        OkHttpUtils.getInstance().enqueue(post, path, params, callback);
    }
}
