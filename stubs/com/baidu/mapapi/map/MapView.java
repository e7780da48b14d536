// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls.
// Draws no tiles; a finger drag pans the map centre (one pixel is 0.0001 degree).
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && (event.getX() != downX || event.getY() != downY)) {
            LatLng target = map.getMapStatus().target;
            map.moveTo(new LatLng(target.latitude + (event.getY() - downY) * 0.0001, target.longitude - (event.getX() - downX) * 0.0001), 1);
        }
        return true;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
