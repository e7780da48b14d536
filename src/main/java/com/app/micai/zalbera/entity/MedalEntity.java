/*
 * Wraps code, msg and a list of UserEntity.DataBean.MedalBean, reusing that nested type instead of
 * declaring a new one.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class MedalEntity {

    private int code;
    private String msg;
    private List<UserEntity.DataBean.MedalBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<UserEntity.DataBean.MedalBean> getData() {
        return data;
    }
}
