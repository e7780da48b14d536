/*
 * Holds just an order's id, payStatus and orderStatus, the same three fields OrderDetailEntity
 * carries, with no setters.
 */
package com.app.micai.zalbera.entity;

public class OrderStatusEntity {

    private long orderId;
    private int payStatus;
    private int orderStatus;

    public long getOrderId() {
        return orderId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
