/*
 * Getter-only reply holding a status code and message, without data.
 */
package com.app.micai.zalbera.entity;

public class VerificationCodeEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
