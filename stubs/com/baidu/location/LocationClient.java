// Stand-in for the Baidu location SDK (not served by any registry): only the members this app calls.
// The place comes from the JVM system property "app.location", read at each start():
//   "latitude,longitude[,city[,district[,street[,altitude]]]]"   e.g. "39.9,116.4,北京市,东城区,长安街,44"
// Each start() delivers one result on the main thread. With the property unset or unreadable the
// result is a failed fix: latitude and longitude are Double.MIN_VALUE (what the SDK reports on error).
// As with the SDK, a client can only be made after setAgreePrivacy(true) (the user's consent).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {
    private static boolean agreed;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BDAbstractLocationListener listener;
    private LocationClientOption option = new LocationClientOption();

    public static void setAgreePrivacy(boolean agree) {
        agreed = agree;
    }

    public LocationClient(Context context) throws Exception {
        if (!agreed) {
            throw new IllegalStateException("privacy not agreed");
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        this.listener = listener;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        BDLocation location = locate(System.getProperty("app.location"), option.needAddress);
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            if (listener != null) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    private static BDLocation locate(String setting, boolean needAddress) {
        BDLocation location = new BDLocation();
        if (setting == null) {
            return location;
        }
        String[] parts = setting.split(",", -1);
        try {
            location.latitude = Double.parseDouble(parts[0].trim());
            location.longitude = Double.parseDouble(parts[1].trim());
            if (parts.length > 5 && !parts[5].trim().isEmpty()) {
                location.altitude = Double.parseDouble(parts[5].trim());
            }
        } catch (RuntimeException e) {
            return new BDLocation();
        }
        if (needAddress) {
            location.city = parts.length > 2 ? parts[2].trim() : null;
            location.district = parts.length > 3 ? parts[3].trim() : null;
            location.street = parts.length > 4 ? parts[4].trim() : null;
        }
        return location;
    }
}
