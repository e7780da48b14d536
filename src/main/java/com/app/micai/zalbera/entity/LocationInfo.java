/*
 * Bundles a CustomLocationEntity, a PlaceInfo and an int type naming how the location came about,
 * one of the two constants. All three are fixed at construction.
 */
package com.app.micai.zalbera.entity;

public class LocationInfo {
    //定位类型
    public static final int TYPE_LOCATION = 1;
    //选择类型
    public static final int TYPE_CHOOSE = 2;

    private CustomLocationEntity locationEntity;
    private PlaceInfo placeInfo;
    /**
     * The constructor does not check this value, so numbers other than 1 and 2 are stored as
     * given.
     */
    private int type;

    public LocationInfo(CustomLocationEntity locationEntity, PlaceInfo placeInfo, int type) {
        this.locationEntity = locationEntity;
        this.placeInfo = placeInfo;
        this.type = type;
    }

    public CustomLocationEntity getLocationEntity() {
        return locationEntity;
    }

    public PlaceInfo getPlaceInfo() {
        return placeInfo;
    }

    public int getType() {
        return type;
    }
}
