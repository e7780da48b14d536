/*
 * Read-only holder for a stargazing reply: a status code and message wrap one data object with
 * five lists, stargazing condition entries, grouped hourly condition rows, grouped hourly weather
 * rows, daily weather and event entries. Each list element is a getter-only bean of strings, so
 * numbers such as temperature or cloud cover arrive and are handed on as text, and any parsing is
 * left to the caller. No getter copies or guards what it returns, so callers get the stored list
 * itself, and a missing section gives null rather than an empty list.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class StargazingEntity {

    /**
     * Status number returned beside msg; this class gives no meaning to any particular value.
     */
    private int code;
    private String msg;
    /**
     * Null when the reply carried no data section; getData returns it without a check.
     */
    private DataBeanXX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanXX getData() {
        return data;
    }

    public static class DataBeanXX {

        /**
         * Each list below stays null, not empty, when its section is absent.
         */
        private List<StargaZingBean> stargaZing;
        private List<QtzInfoBean> qtzInfo;
        private List<SeventyWeatherBean> seventyWeather;
        private List<FifteenWeatherBean> fifteenWeather;
        private List<AstroCalBean> astroCal;

        public List<StargaZingBean> getStargaZing() {
            return stargaZing;
        }

        public List<QtzInfoBean> getQtzInfo() {
            return qtzInfo;
        }

        public List<SeventyWeatherBean> getSeventyWeather() {
            return seventyWeather;
        }

        public List<FifteenWeatherBean> getFifteenWeather() {
            return fifteenWeather;
        }

        /**
         * One stargazing condition entry as four strings; color is kept as text, so turning it
         * into a drawable colour is up to the caller.
         */
        public static class StargaZingBean {

            private String conditions;
            private String condes;
            private String color;
            private String text;

            public String getConditions() {
                return conditions;
            }

            public String getCondes() {
                return condes;
            }

            public String getColor() {
                return color;
            }

            public String getText() {
                return text;
            }
        }

        /**
         * Groups rows under one dateFormat string; data holds that group's rows, each keyed by its
         * own hourformat.
         */
        public static class QtzInfoBean {

            private String dateFormat;
            private List<DataBean> data;

            public String getDateFormat() {
                return dateFormat;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * One row of readings, all Strings, so an empty or non-numeric value passes through
             * unchanged and comparisons between rows must parse first.
             */
            public static class DataBean {

                private String hourformat;
                private String temp;
                private String cloudcover;
                private String seeing;
                private String transparency;
                private String rh2m;
                private String precType;
                private String liftedIndex;
                private String speed;

                public String getHourformat() {
                    return hourformat;
                }

                public String getTemp() {
                    return temp;
                }

                public String getCloudcover() {
                    return cloudcover;
                }

                public String getSeeing() {
                    return seeing;
                }

                public String getTransparency() {
                    return transparency;
                }

                public String getRh2m() {
                    return rh2m;
                }

                public String getPrecType() {
                    return precType;
                }

                public String getLiftedIndex() {
                    return liftedIndex;
                }

                public String getSpeed() {
                    return speed;
                }
            }
        }

        /**
         * Same grouping shape as QtzInfoBean, a dateFormat string over a list of rows, but with
         * weather rows of a different field set.
         */
        public static class SeventyWeatherBean {

            private String dateFormat;
            private List<DataBeanX> data;

            public String getDateFormat() {
                return dateFormat;
            }

            public List<DataBeanX> getData() {
                return data;
            }

            /**
             * One weather row keyed by hour; wind is split into direction, scale and speed
             * strings.
             */
            public static class DataBeanX {

                private String hour;
                private String temp;
                private String windDir;
                private String windScale;
                private String windSpeed;
                private String humidity;
                private String pop;
                private String pressure;
                private String cloud;
                private String dew;

                public String getHour() {
                    return hour;
                }

                public String getTemp() {
                    return temp;
                }

                public String getWindDir() {
                    return windDir;
                }

                public String getWindScale() {
                    return windScale;
                }

                public String getWindSpeed() {
                    return windSpeed;
                }

                public String getHumidity() {
                    return humidity;
                }

                public String getPop() {
                    return pop;
                }

                public String getPressure() {
                    return pressure;
                }

                public String getCloud() {
                    return cloud;
                }

                public String getDew() {
                    return dew;
                }
            }
        }

        /**
         * Flat entry, one per date, unlike the grouped beans above; weatherIcon is a string for
         * the caller to resolve into an image.
         */
        public static class FifteenWeatherBean {

            private String date;
            private String weather;
            private String weatherIcon;
            private String temp;

            public String getDate() {
                return date;
            }

            public String getWeather() {
                return weather;
            }

            public String getWeatherIcon() {
                return weatherIcon;
            }

            public String getTemp() {
                return temp;
            }
        }

        /**
         * One event entry with its day and time kept as separate strings.
         */
        public static class AstroCalBean {

            private String day;
            private String time;
            private String event;

            public String getDay() {
                return day;
            }

            public String getTime() {
                return time;
            }

            public String getEvent() {
                return event;
            }
        }
    }
}
