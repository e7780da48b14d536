/*
 * Pairs a BDLocation fix with a separately held longitude, latitude and altitude, all given to the
 * constructor and each replaceable through its own setter. The three doubles are plain values kept
 * beside the location object. Nothing here ties them to it, so after a setter call they can differ
 * from what the BDLocation itself reports.
 */
package com.app.micai.zalbera.entity;

import com.baidu.location.BDLocation;

public class CustomLocationEntity {
    /**
     * Can be swapped on its own, without touching the cached coordinates below.
     */
    private BDLocation bdLocation;
    //缓存的经纬度
    private double cacheLongitude;
    private double cacheLatitude;
    private double cacheAltitude;//海拔

    public CustomLocationEntity(BDLocation bdLocation, double cacheLongitude, double cacheLatitude, double cacheAltitude) {
        this.bdLocation = bdLocation;
        this.cacheLongitude = cacheLongitude;
        this.cacheLatitude = cacheLatitude;
        this.cacheAltitude = cacheAltitude;
    }

    public BDLocation getBdLocation() {
        return bdLocation;
    }

    public double getCacheAltitude() {
        return cacheAltitude;
    }

    public double getCacheLatitude() {
        return cacheLatitude;
    }

    public double getCacheLongitude() {
        return cacheLongitude;
    }

    public void setBdLocation(BDLocation bdLocation) {
        this.bdLocation = bdLocation;
    }

    public void setCacheAltitude(double cacheAltitude) {
        this.cacheAltitude = cacheAltitude;
    }

    public void setCacheLatitude(double cacheLatitude) {
        this.cacheLatitude = cacheLatitude;
    }

    public void setCacheLongitude(double cacheLongitude) {
        this.cacheLongitude = cacheLongitude;
    }
}
