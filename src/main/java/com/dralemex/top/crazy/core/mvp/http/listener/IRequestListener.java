/*
 * Result callbacks with one method for cached data and one for success, both receiving a value of
 * type T.
 */
package com.dralemex.top.crazy.core.mvp.http.listener;

public interface IRequestListener<T> {
    void onCache(T t);

    void onSuccess(T t);
}
