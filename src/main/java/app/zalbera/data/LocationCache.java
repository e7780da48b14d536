/*
 * Persists altitude, latitude and longitude as doubles in an MMKV store. Each getter and setter
 * opens the store and reads or writes one key.
 */
package app.zalbera.data;

import com.tencent.mmkv.MMKV;

public class LocationCache {
    private static LocationCache instance = new LocationCache();

    private LocationCache() {
    }

    public static LocationCache getInstance() {
        return instance;
    }

    private static MMKV openStore() {
        return MMKV.mmkvWithID("loc", 1, "YOUR_MMKV_CRYPT_KEY");
    }

    public double getAltitude() {
        // A key that was never written reads as Double.MIN_VALUE, the smallest positive double,
        // not a negative number. Callers detect an unset value by comparing against that exact
        // constant; the other two getters work the same way.
        return openStore().decodeDouble("altitude", Double.MIN_VALUE);
    }

    public double getLatitude() {
        return openStore().decodeDouble("latitude", Double.MIN_VALUE);
    }

    public double getLongitude() {
        return openStore().decodeDouble("longitude", Double.MIN_VALUE);
    }

    public void setAltitude(double altitude) {
        openStore().encode("altitude", altitude);
    }

    public void setLatitude(double latitude) {
        openStore().encode("latitude", latitude);
    }

    public void setLongitude(double longitude) {
        openStore().encode("longitude", longitude);
    }
}
