/*
 * Carries one order's fields directly, with no code/msg envelope of its own, so it can serve as
 * the T of ResultEntity. The fields cover ids and statuses, item details, points and prices,
 * freight, specif, recipient details, express details and addTime.
 */
package com.app.micai.zalbera.entity;

public class OrderDetailEntity {

    /**
     * orderId is a long here but a String in PayResultEntity, so matching the two needs a
     * conversion.
     */
    private long orderId;
    private int payStatus;
    private int orderStatus;
    private int type;
    private String litpic;
    private String title;
    /**
     * goods* fields describe the item and order* fields the order. Each is stored as received and
     * never derived from the other here.
     */
    private int goodsPoints;
    private double goodsPrice;
    private int orderPoints;
    private double orderPrice;
    private double freight;
    private String specif;
    private String name;
    private String mobile;
    private String address;
    private String express;
    private String expressNumber;
    private String addTime;

    public long getOrderId() {
        return orderId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getType() {
        return type;
    }

    public String getLitpic() {
        return litpic;
    }

    public String getTitle() {
        return title;
    }

    public int getGoodsPoints() {
        return goodsPoints;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public int getOrderPoints() {
        return orderPoints;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public double getFreight() {
        return freight;
    }

    public String getSpecif() {
        return specif;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getExpress() {
        return express;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public String getAddTime() {
        return addTime;
    }

    /**
     * payStatus and orderStatus are the only fields with setters, so a loaded order's statuses can
     * change in place while every other field stays fixed.
     */
    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
