/*
 * Declares JSON serialization to a string and parsing by Class or by a full generic Type.
 */
package com.dralemex.top.crazy.core.mvp.utils.json;

import java.lang.reflect.Type;

/**
 * JSON conversion registered through CrazyCoreManager.registerJson.
 */
public interface ICrazyCoreJson {
    String toJson(Object src);

    String toJsonString(Object src);

    <T> T fromJson(String json, Class<T> cls);

    <T> T fromJson(String json, Type typeOfT);
}
