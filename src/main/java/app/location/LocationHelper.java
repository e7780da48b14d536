/*
 * Wraps a Baidu LocationClient. init creates the client, registers the caller's listener and sets
 * options: address lookup, GPS on and a 10000 timeout. start and stop then turn location updates
 * on and off. init must run first; if the client cannot be created, start and stop return without
 * doing anything.
 */
package app.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {
    private LocationClient client = null;
    /**
     * Starts false, so the first stop() after init calls client.stop() even if start() was never
     * called.
     */
    private boolean stopped;

    public void init(Context context, BDAbstractLocationListener listener) {
        try {
            client = new LocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A construction error is only printed. On a first init this leaves client null, and every
        // later call returns early.
        if (client == null) {
            return;
        }

        client.registerLocationListener(listener);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);// 是否打开GPS
        option.setTimeOut(10000);
        client.setLocOption(option);
    }

    public void start() {
        if (client == null) {
            return;
        }
        client.start();
        stopped = false;
    }

    public void stop() {
        // stopped is reset by start(), so stop() does nothing only if it already ran since
        // the last start().
        if (!stopped && client != null) {
            client.stop();
            stopped = true;
        }
    }

}
