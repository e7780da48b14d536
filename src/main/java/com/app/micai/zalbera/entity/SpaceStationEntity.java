/*
 * Models a response with code and a DataBean holding two lists, tiangongSeeStation and
 * issSeeStation, which share one entry type, SpaceStationBean. Each entry has date and bright,
 * then a time, position and height for each of three groups prefixed sing, middle and fall.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class SpaceStationEntity {

    /**
     * Only code and data, with no msg field, unlike most sibling envelopes.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SpaceStationBean> tiangongSeeStation;
        /**
         * Both lists use SpaceStationBean, so one routine can read either. Either list is null
         * when not set.
         */
        private List<SpaceStationBean> issSeeStation;

        public List<SpaceStationBean> getTiangongSeeStation() {
            return tiangongSeeStation;
        }

        public List<SpaceStationBean> getIssSeeStation() {
            return issSeeStation;
        }

        public static class SpaceStationBean {

            /**
             * Every field is a String, so times, positions and heights arrive unparsed, and any
             * comparison or sorting must convert them first.
             */
            private String date;
            private String bright;
            private String singTime;
            private String singPosition;
            private String singHeight;
            private String middleTime;
            private String middlePosition;
            private String middleHeight;
            private String fallTime;
            private String fallPosition;
            private String fallHeight;

            public String getDate() {
                return date;
            }

            public String getBright() {
                return bright;
            }

            public String getSingTime() {
                return singTime;
            }

            public String getSingPosition() {
                return singPosition;
            }

            public String getSingHeight() {
                return singHeight;
            }

            public String getMiddleTime() {
                return middleTime;
            }

            public String getMiddlePosition() {
                return middlePosition;
            }

            public String getMiddleHeight() {
                return middleHeight;
            }

            public String getFallTime() {
                return fallTime;
            }

            public String getFallPosition() {
                return fallPosition;
            }

            public String getFallHeight() {
                return fallHeight;
            }
        }
    }
}
