/*
 * Sends every request through one lazily created singleton holding a single OkHttpClient. init
 * must run before the first enqueue, because only init builds the client. enqueue merges the
 * common params and headers with the caller's params, turns them into a query string or form body
 * depending on the post flag, and queues the call. The result goes to the given Callback on
 * OkHttp's own thread, not the main thread.
 */
package com.dralemex.top.crazy.core.mvp.http.okhttp;

import android.content.Context;

import com.dralemex.sentence.BuildConfig;
import com.dralemex.top.crazy.core.mvp.http.help.CrazyCoreHttpHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Holds the OkHttp client. A request goes to BuildConfig.HOST + path with the common params and
 * headers of CrazyCoreHttpHelper: GET sends the params as a query string, POST as a form body.
 * Calls are asynchronous.
 */
public class OkHttpUtils {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile OkHttpUtils instance;
    private OkHttpClient client;

    private OkHttpUtils() {
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the client every later enqueue uses; until this runs, client is null.
     */
    public void init(Context context) {
        client = new OkHttpClient.Builder().build();
    }

    public void enqueue(boolean post, String path, Map<String, Object> params, Callback callback) {
        final Map<String, Object> allParams = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        // The common maps come back only through this callback.
        CrazyCoreHttpHelper.getCommonNetParams(new HashMap<String, Object>(), new HashMap<String, String>(), (map, mapHead) -> {
            allParams.putAll(map);
            headers.putAll(mapHead);
        });
        // The request's own params go in after the common ones, so on a shared key the request's
        // value wins.
        allParams.putAll(params);

        // The path is appended to the host as raw text with no slash added between them, and
        // HttpUrl.get throws IllegalArgumentException if the result is not a valid URL.
        HttpUrl.Builder url = HttpUrl.get(BuildConfig.HOST + path).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : allParams.entrySet()) {
            // A null value is left out: neither a query nor a form value can be null.
            if (entry.getValue() == null) {
                continue;
            }
            if (post) {
                // Values become text through String.valueOf, e.g. Integer 3 becomes "3" and
                // Boolean true becomes "true".
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            } else {
                url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // Request.Builder defaults to GET, so only the post case below needs to set the method.
        Request.Builder request = new Request.Builder().url(url.build());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // A header value cannot be null, so such entries are skipped just as null params are.
            if (entry.getValue() != null) {
                request.header(entry.getKey(), entry.getValue());
            }
        }
        if (post) {
            request.post(form.build());
        }
        // enqueue returns at once; the callback then runs on an OkHttp worker thread.
        client.newCall(request.build()).enqueue(callback);
    }
}
