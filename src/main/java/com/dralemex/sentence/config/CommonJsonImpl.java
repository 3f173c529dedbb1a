/*
 * Implements the core JSON interface by passing every call straight to fastjson's JSON class;
 * toJson and toJsonString give the same output.
 */
package com.dralemex.sentence.config;

import com.alibaba.fastjson.JSON;
import com.dralemex.top.crazy.core.mvp.utils.json.ICrazyCoreJson;

import java.lang.reflect.Type;

/**
 * 全局通用解析方式处理器(基于fastJson实现)
 *
 */
public class CommonJsonImpl implements ICrazyCoreJson {

    @Override
    public String toJson(Object src) {
        return JSON.toJSONString(src);
    }

    @Override
    public String toJsonString(Object src) {
        return JSON.toJSONString(src);
    }

    @Override
    public <T> T fromJson(String json, Class<T> cls) {
        return JSON.parseObject(json, cls);
    }

    @Override
    public <T> T fromJson(String json, Type typeOfT) {
        return JSON.parseObject(json, typeOfT);
    }
}
