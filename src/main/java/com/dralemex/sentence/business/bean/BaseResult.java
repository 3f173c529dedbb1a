/*
 * Generic reply envelope: code and msg describe the outcome and data carries the payload of type
 * T. If a reply leaves code unset, the field keeps its default 0, which reads as success.
 */
package com.dralemex.sentence.business.bean;

/**
 * 接口统一返回结构 {code, msg, data}。code 为 0 表示成功，其余为失败，失败原因在 msg 中。
 * fastjson 通过无参构造和 setter 填充字段。
 */
public class BaseResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
