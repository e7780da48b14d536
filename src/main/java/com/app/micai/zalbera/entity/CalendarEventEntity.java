/*
 * Models a calendar response: code plus data holding monthCal, a list of day entries. Each day has
 * day and week strings and a list of events carrying text and time. Unlike several sibling
 * envelopes, there is no msg field.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class CalendarEventEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MonthCalBean> monthCal;

        public List<MonthCalBean> getMonthCal() {
            return monthCal;
        }

        public static class MonthCalBean {

            /**
             * day, week and the event time are kept as strings, so any date arithmetic must parse
             * them first.
             */
            private String day;
            private String week;
            private List<EventsBean> events;

            public String getDay() {
                return day;
            }

            public String getWeek() {
                return week;
            }

            public List<EventsBean> getEvents() {
                return events;
            }

            public static class EventsBean {

                private String text;
                private String time;

                public String getText() {
                    return text;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}
