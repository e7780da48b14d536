/*
 * A generic code/msg/data envelope. T is erased at runtime, so whatever fills data needs the
 * concrete type.
 */
package com.app.micai.zalbera.entity;

public class ResultEntity<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
