// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls.
// A reverse geocode lists the known places (see PoiInfo) within 50 km of the point, nearest first,
// and answers on the main thread; with none the result's error is RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        LatLng point = option.location;
        List<PoiInfo> near = new ArrayList<>();
        for (PoiInfo poi : PoiInfo.configuredPlaces()) {
            if (distance(point, poi.getLocation()) <= 50_000) {
                near.add(poi);
            }
        }
        Collections.sort(near, (x, y) -> Float.compare(distance(point, x.getLocation()), distance(point, y.getLocation())));
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        if (!near.isEmpty()) {
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.poiList = near;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    private static float distance(LatLng a, LatLng b) {
        float[] meters = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, meters);
        return meters[0];
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
