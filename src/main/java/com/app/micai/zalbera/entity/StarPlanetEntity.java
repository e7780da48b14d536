/*
 * Models a code, msg and data envelope whose DataBean holds only collections: one LinkedList of
 * moon beans and five Lists whose element types are nested in StarIndexEntity and
 * StargazingEntity. As in StarIndexEntity there is no logic. Getters return the stored reference
 * and setters replace it unchecked, so each list is null until set and is shared with whoever
 * passed it in or reads it out.
 */
package com.app.micai.zalbera.entity;

import java.util.LinkedList;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, and equals/hashCode are not overridden, so
 * instances compare by identity.
 */
public class StarPlanetEntity {

    /**
     * A primitive int, so an unset code reads as 0, the same as an explicit 0.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * fifteenWeather, qtzInfo and seventyWeather have the same declared types as in
     * StarIndexEntity.DataBean, so one list object can be set on both envelopes without
     * conversion, and then a change through either is seen by both.
     */
    public static class DataBean {
        private List<StargazingEntity.DataBeanXX.FifteenWeatherBean> fifteenWeather;
        /**
         * Declared as LinkedList, not List, so setMoonsInfo rejects an ArrayList at compile time,
         * and callers can use LinkedList methods such as getFirst on the result.
         */
        private LinkedList<MoonsInfoBean> moonsInfo;
        /**
         * Elements are StarIndexEntity.DataBean.LanetBean, so each entry carries nested orther and
         * today beans that may be null.
         */
        private List<StarIndexEntity.DataBean.LanetBean> planetInfo;
        private List<StargazingEntity.DataBeanXX.QtzInfoBean> qtzInfo;
        private List<StargazingEntity.DataBeanXX.SeventyWeatherBean> seventyWeather;
        /**
         * A list of StargazingEntity.DataBeanXX.StargaZingBean, unrelated to StarIndexEntity's
         * single StargaZingBean despite the shared simple name.
         */
        private List<StargazingEntity.DataBeanXX.StargaZingBean> stargaZing;

        public List<StargazingEntity.DataBeanXX.FifteenWeatherBean> getFifteenWeather() {
            return fifteenWeather;
        }

        public LinkedList<MoonsInfoBean> getMoonsInfo() {
            return moonsInfo;
        }

        public List<StarIndexEntity.DataBean.LanetBean> getPlanetInfo() {
            return planetInfo;
        }

        public List<StargazingEntity.DataBeanXX.QtzInfoBean> getQtzInfo() {
            return qtzInfo;
        }

        public List<StargazingEntity.DataBeanXX.SeventyWeatherBean> getSeventyWeather() {
            return seventyWeather;
        }

        public List<StargazingEntity.DataBeanXX.StargaZingBean> getStargaZing() {
            return stargaZing;
        }

        public void setFifteenWeather(List<StargazingEntity.DataBeanXX.FifteenWeatherBean> fifteenWeather) {
            this.fifteenWeather = fifteenWeather;
        }

        public void setMoonsInfo(LinkedList<MoonsInfoBean> moonsInfo) {
            this.moonsInfo = moonsInfo;
        }

        public void setPlanetInfo(List<StarIndexEntity.DataBean.LanetBean> planetInfo) {
            this.planetInfo = planetInfo;
        }

        public void setQtzInfo(List<StargazingEntity.DataBeanXX.QtzInfoBean> qtzInfo) {
            this.qtzInfo = qtzInfo;
        }

        public void setSeventyWeather(List<StargazingEntity.DataBeanXX.SeventyWeatherBean> seventyWeather) {
            this.seventyWeather = seventyWeather;
        }

        public void setStargaZing(List<StargazingEntity.DataBeanXX.StargaZingBean> stargaZing) {
            this.stargaZing = stargaZing;
        }

        /**
         * The same fields as StarIndexEntity.DataBean.MoonBean, minus bottomText, gazing,
         * gazingIcon, gazingText, moonText and weatherText. The classes share no supertype, so a
         * MoonBean cannot be added to moonsInfo and must be copied field by field.
         */
        public static class MoonsInfoBean {

            private String bright;
            private double brightGrade;
            private String chiJing;
            private String chiWei;
            private String date;
            private String desc;
            private String earthDistance;
            private String fall;
            private String height;
            private String image;
            private String middle;
            private String moonPhase;
            private String position;
            private String shiZhiJing;
            private String sing;
            private String sunDistance;
            /**
             * time (long) and brightGrade (double) read 0 when unset, indistinguishable from real
             * zeros, while the String fields read null.
             */
            private long time;
            private String xiangWei;

            public String getBright() {
                return bright;
            }

            public double getBrightGrade() {
                return brightGrade;
            }

            public String getChiJing() {
                return chiJing;
            }

            public String getChiWei() {
                return chiWei;
            }

            public String getDate() {
                return date;
            }

            public String getDesc() {
                return desc;
            }

            public String getEarthDistance() {
                return earthDistance;
            }

            public String getFall() {
                return fall;
            }

            public String getHeight() {
                return height;
            }

            public String getImage() {
                return image;
            }

            public String getMiddle() {
                return middle;
            }

            public String getMoonPhase() {
                return moonPhase;
            }

            public String getPosition() {
                return position;
            }

            public String getShiZhiJing() {
                return shiZhiJing;
            }

            public String getSing() {
                return sing;
            }

            public String getSunDistance() {
                return sunDistance;
            }

            public long getTime() {
                return time;
            }

            public String getXiangWei() {
                return xiangWei;
            }

            public void setBright(String bright) {
                this.bright = bright;
            }

            public void setBrightGrade(double brightGrade) {
                this.brightGrade = brightGrade;
            }

            public void setChiJing(String chiJing) {
                this.chiJing = chiJing;
            }

            public void setChiWei(String chiWei) {
                this.chiWei = chiWei;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEarthDistance(String earthDistance) {
                this.earthDistance = earthDistance;
            }

            public void setFall(String fall) {
                this.fall = fall;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setMiddle(String middle) {
                this.middle = middle;
            }

            public void setMoonPhase(String moonPhase) {
                this.moonPhase = moonPhase;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setShiZhiJing(String shiZhiJing) {
                this.shiZhiJing = shiZhiJing;
            }

            public void setSing(String sing) {
                this.sing = sing;
            }

            public void setSunDistance(String sunDistance) {
                this.sunDistance = sunDistance;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setXiangWei(String xiangWei) {
                this.xiangWei = xiangWei;
            }
        }
    }
}
