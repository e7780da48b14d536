// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls.
// The map is only its centre: a status update or a drag on the MapView moves it and tells the listener.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    private MapStatus status = new MapStatus(new LatLng(0, 0));
    private OnMapStatusChangeListener listener;

    public void setMapStatus(MapStatusUpdate update) {
        moveTo(update.target, 3);
    }

    void moveTo(LatLng target, int reason) {
        status = new MapStatus(target);
        if (listener != null) {
            listener.onMapStatusChangeStart(status);
            listener.onMapStatusChangeStart(status, reason);
            listener.onMapStatusChange(status);
            listener.onMapStatusChangeFinish(status);
        }
    }

    MapStatus getMapStatus() {
        return status;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.listener = listener;
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
