/*
 * Models a response with code, msg and a DataDTO of seven strings: accessKeyId, accessKeySecret,
 * securityToken, endPoint, bucket, upTopicDir and imgDomain. All are exposed only through getters.
 */
package com.app.micai.zalbera.entity;

public class STEntity {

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
         * The three credential fields sit in the same object as endPoint and bucket. All seven
         * fields are null until set.
         */
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        private String endPoint;
        private String bucket;
        private String upTopicDir;
        private String imgDomain;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public String getEndPoint() {
            return endPoint;
        }

        public String getBucket() {
            return bucket;
        }

        public String getUpTopicDir() {
            return upTopicDir;
        }

        public String getImgDomain() {
            return imgDomain;
        }
    }
}
