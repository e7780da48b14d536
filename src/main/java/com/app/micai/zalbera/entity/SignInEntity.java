/*
 * Wraps code, msg and a TaskResultEntity directly as data, with no DataBean in between.
 */
package com.app.micai.zalbera.entity;

public class SignInEntity {

    private int code;
    private String msg;
    private TaskResultEntity data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TaskResultEntity getData() {
        return data;
    }
}
