/*
 * Models the result of an exchange request: code and msg, then data with a numeric orderId and a
 * WxPaySignDTO. That object holds seven string fields: appid, partnerid, prepayid, package,
 * noncestr, timestamp and sign. All values are read-only through getters.
 */
package com.app.micai.zalbera.entity;

import com.google.gson.annotations.SerializedName;

public class ExchangeResultEntity {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * orderId is a long here, while PayResultEntity keeps its orderId as a String.
         */
        private long orderId;
        private WxPaySignDTO wxPaySign;

        public long getOrderId() {
            return orderId;
        }

        public WxPaySignDTO getWxPaySign() {
            return wxPaySign;
        }

        public static class WxPaySignDTO {

            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * package is a reserved word in Java, so the field is named packageX, and Gson's
             * SerializedName maps the JSON key "package" onto it. Changing the annotation value
             * would leave this field null.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
