/*
 * A holder for one pluggable ICrazyCoreJson implementation, with guarded helpers around it. Each
 * helper returns an empty result when its input is empty or no implementation is registered: ""
 * when serialising and null when parsing. Otherwise it hands the work to the registered
 * implementation. registerJson replaces any earlier implementation.
 */
package com.dralemex.top.crazy.core.mvp.common;

import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.utils.json.ICrazyCoreJson;

import java.lang.reflect.Type;

public class CrazyCoreCommonJsonManager {
    private static CrazyCoreCommonJsonManager instance;
    private ICrazyCoreJson crazyCoreJsonImpl;

    public static CrazyCoreCommonJsonManager getInstance() {
        if (instance == null) {
            synchronized (CrazyCoreCommonJsonManager.class) {
                if (instance == null) {
                    instance = new CrazyCoreCommonJsonManager();
                }
            }
        }
        return instance;
    }

    public void registerJson(ICrazyCoreJson crazyCoreJsonImpl) {
        this.crazyCoreJsonImpl = crazyCoreJsonImpl;
    }

    public ICrazyCoreJson getCrazyCoreJsonImpl() {
        return crazyCoreJsonImpl;
    }

    /**
     * Behaves exactly like toJson: both guard the same way and call the implementation's toJson.
     */
    public String toLogJson(Object object) {
        if (CrazyCoreUtils.isEmpty(object)) {
            return "";
        }
        String data = "";
        ICrazyCoreJson crazyCoreJson = getCrazyCoreJsonImpl();
        if (!CrazyCoreUtils.isEmpty(crazyCoreJson)) {
            data = crazyCoreJson.toJson(object);
        }
        return data;
    }

    public String toJson(Object object) {
        if (CrazyCoreUtils.isEmpty(object)) {
            return "";
        }
        String data = "";
        ICrazyCoreJson crazyCoreJson = getCrazyCoreJsonImpl();
        if (!CrazyCoreUtils.isEmpty(crazyCoreJson)) {
            data = crazyCoreJson.toJson(object);
        }
        return data;
    }

    /**
     * Differs from toJson only in calling the implementation's toJsonString.
     */
    public String toJsonString(Object object) {
        if (CrazyCoreUtils.isEmpty(object)) {
            return "";
        }
        String data = "";
        ICrazyCoreJson crazyCoreJson = getCrazyCoreJsonImpl();
        if (!CrazyCoreUtils.isEmpty(crazyCoreJson)) {
            data = crazyCoreJson.toJsonString(object);
        }
        return data;
    }

    public <T> T fromJson(String value, Class<T> classs) {
        // A value for which CrazyCoreUtils.trimToEmptyNull is true, or an empty target class,
        // gives null before the implementation is looked up.
        if (CrazyCoreUtils.trimToEmptyNull(value) || CrazyCoreUtils.isEmpty(classs)) {
            return null;
        }
        T data = null;
        ICrazyCoreJson crazyCoreJson = getCrazyCoreJsonImpl();
        if (!CrazyCoreUtils.isEmpty(crazyCoreJson)) {
            data = crazyCoreJson.fromJson(value, classs);
        }
        return data;
    }

    /**
     * For parameterised targets a Class cannot express, e.g. a List of a model type; the guards
     * and null results match the Class overload.
     */
    public <T> T fromJson(String value, Type type) {
        if (CrazyCoreUtils.trimToEmptyNull(value) || CrazyCoreUtils.isEmpty(type)) {
            return null;
        }
        T data = null;
        ICrazyCoreJson crazyCoreJson = getCrazyCoreJsonImpl();
        if (!CrazyCoreUtils.isEmpty(crazyCoreJson)) {
            data = crazyCoreJson.fromJson(value, type);
        }
        return data;
    }
}
