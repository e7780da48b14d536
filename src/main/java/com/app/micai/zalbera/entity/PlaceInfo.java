/*
 * A mutable holder for a place's name, address, city and coordinate, filled one field at a time
 * through setters. Each getter returns the last value set, or null if that field was never set.
 * The coordinate uses the map SDK's LatLng type.
 */
package com.app.micai.zalbera.entity;

import com.baidu.mapapi.model.LatLng;

public class PlaceInfo {

    private String name;
    private String address;
    private String city;
    private LatLng latLng;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
