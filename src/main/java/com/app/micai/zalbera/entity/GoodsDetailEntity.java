/*
 * Models one item's detail: code, msg and a DataDTO with id, title, litpic, type, points, price,
 * marketPrice, freight, inventory, userGold, detail strings and a list of specification groups.
 * Each SpecifDTO names a group and lists SpecifParamDTO options. Each option has its own points,
 * price and inventory beside the item-level ones.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class GoodsDetailEntity {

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

        private long id;
        private String title;
        private String litpic;
        private int type;
        private int points;
        /**
         * price and freight are doubles, so sums of them can carry binary rounding error; for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double price;
        /**
         * A boxed Double, unlike the other prices, so it is null when not set. Unboxing it into a
         * double without a check throws NullPointerException.
         */
        private Double marketPrice;
        private double freight;
        private int inventory;
        private int userGold;
        private List<String> details;
        private List<SpecifDTO> specif;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLitpic() {
            return litpic;
        }

        public int getType() {
            return type;
        }

        public int getPoints() {
            return points;
        }

        public double getPrice() {
            return price;
        }

        public Double getMarketPrice() {
            return marketPrice;
        }

        public double getFreight() {
            return freight;
        }

        public int getInventory() {
            return inventory;
        }

        public int getUserGold() {
            return userGold;
        }

        public List<String> getDetails() {
            return details;
        }

        public List<SpecifDTO> getSpecif() {
            return specif;
        }

        public static class SpecifDTO {

            private String specifName;
            private List<SpecifParamDTO> specifParam;

            public String getSpecifName() {
                return specifName;
            }

            public List<SpecifParamDTO> getSpecifParam() {
                return specifParam;
            }

            public static class SpecifParamDTO {

                /**
                 * Option-level points, price and inventory are separate from the item's own
                 * fields, and nothing here relates the two sets.
                 */
                private String name;
                private int points;
                private double price;
                private int inventory;

                public String getName() {
                    return name;
                }

                public int getPoints() {
                    return points;
                }

                public double getPrice() {
                    return price;
                }

                public int getInventory() {
                    return inventory;
                }
            }
        }
    }
}
