/*
 * Holds a String orderId and an int errorCode as public fields with no accessors.
 */
package com.app.micai.zalbera.entity;

public class PayResultEntity {

    public String orderId;
    public int errorCode;
}
