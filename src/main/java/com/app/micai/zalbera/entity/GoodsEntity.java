/*
 * Models a listing response: code, msg and a DataDTO holding the user's gold balance and a list of
 * PointsListDTO items. Each item has id, title, litpic, points, price and type.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class GoodsEntity {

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

        private int userGold;
        private List<PointsListDTO> pointsList;

        public int getUserGold() {
            return userGold;
        }

        public List<PointsListDTO> getPointsList() {
            return pointsList;
        }

        public static class PointsListDTO {

            /**
             * id is a long, the same type as GoodsDetailEntity's id, so it can be passed across
             * without narrowing.
             */
            private long id;
            private String title;
            private String litpic;
            /**
             * points is an int and price a double. Both read as 0 when not set.
             */
            private int points;
            private double price;
            private int type;

            public long getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getLitpic() {
                return litpic;
            }

            public int getPoints() {
                return points;
            }

            public double getPrice() {
                return price;
            }

            public int getType() {
                return type;
            }
        }
    }
}
