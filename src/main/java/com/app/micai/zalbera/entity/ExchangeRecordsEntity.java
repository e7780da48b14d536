/*
 * Mutable holder for a list response of order records: an int code, a message and a list of
 * DataDTO entries. Each entry holds a long id, several text fields and two int status values.
 * There is no logic beyond getters and setters.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class ExchangeRecordsEntity {

    private int code;
    private String msg;
    /**
     * Null until set, so a missing list and an empty one are different states for callers.
     */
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Kept as a long, so ids beyond the int range survive.
         */
        private long id;
        private String orderSn;
        /**
         * The price is text, not a number, so any arithmetic or sorting on it needs parsing first;
         * this class does none.
         */
        private String orderPrice;
        private String title;
        private String specif;
        private String litpic;
        /**
         * Both status fields are raw ints with no constants defined here, and both default to 0
         * when unset.
         */
        private int orderStatus;
        private int payStatus;

        public long getId() {
            return id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getTitle() {
            return title;
        }

        public String getSpecif() {
            return specif;
        }

        public String getLitpic() {
            return litpic;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSpecif(String specif) {
            this.specif = specif;
        }

        public void setLitpic(String litpic) {
            this.litpic = litpic;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }
    }
}
