/*
 * Models a reply of code and msg, with data holding a returnType int and a mission of type
 * TaskResultEntity. mission is null when nothing sets it.
 */
package com.app.micai.zalbera.entity;

public class FollowResultEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int returnType;
        private TaskResultEntity mission;

        public int getReturnType() {
            return returnType;
        }

        public TaskResultEntity getMission() {
            return mission;
        }
    }
}
