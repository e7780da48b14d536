/*
 * Models a list response of coin records. Each record has a task label, an inTime string and two
 * int amounts, gold and integral.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class GoldCoinEntity {

    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String task;
        private String inTime;
        /**
         * Both amounts are ints that read as 0 when not set, so a zero cannot be told apart from
         * an absent value.
         */
        private int gold;
        private int integral;

        public String getTask() {
            return task;
        }

        public String getInTime() {
            return inTime;
        }

        public int getGold() {
            return gold;
        }

        public int getIntegral() {
            return integral;
        }
    }
}
