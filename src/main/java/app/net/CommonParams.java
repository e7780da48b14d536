/*
 * Collects request parameters. An instance holds a string map pre-filled with version code,
 * version name and channel; callers add location and other fields, then pass getParams() to a
 * form-encoded ApiService call. The static helpers build the same three values as text/plain
 * RequestBody parts for multipart calls.
 */
package app.net;

import app.util.ChannelUtils;
import app.util.CoordinateUtils;

import com.blankj.utilcode.util.AppUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {
    /**
     * Returned live by getParams, so later putParam calls show through any map already handed out.
     */
    private Map<String, String> params =  new HashMap<>();

    public CommonParams() {
        fillCommonParams(params);
    }

    public static void addCommonBodyParams(Map<String, RequestBody> map){
        map.put("versioncode", toRequestBody(AppUtils.getAppVersionCode() + ""));
        map.put("app_version", toRequestBody(AppUtils.getAppVersionName() + ""));
        map.put("app_channel", toRequestBody(ChannelUtils.getChannel() + ""));
    }

    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }

    public static Map<String, RequestBody> buildCommonBody() {
        HashMap<String, RequestBody> commonBody = new HashMap<>();
        addCommonBodyParams(commonBody);
        return commonBody;
    }

    public void fillCommonParams(Map<String, String> map) {
        map.put("versioncode", AppUtils.getAppVersionCode() + "");
        map.put("app_version", AppUtils.getAppVersionName() + "");
        map.put("app_channel", ChannelUtils.getChannel() + "");
    }

    // Double.MIN_VALUE marks a value that is not set
    public void setLocation(double lon, double lat, double elevation) {
        // Double.MIN_VALUE is the smallest positive double, not the most negative one, so negative
        // coordinates still pass this check.
        if (lon != Double.MIN_VALUE) {
            putParam("lon", String.valueOf(CoordinateUtils.format(lon)));
        }
        if (lat != Double.MIN_VALUE) {
            putParam("lat", String.valueOf(CoordinateUtils.format(lat)));
        }
        if (elevation != Double.MIN_VALUE) {
            // For 0 or -0.0 this sends "0" rather than "0.0"; any other value, such as 12.5, is
            // sent as "12.5".
            String eleStr = elevation == 0 ? String.valueOf(0) : String.valueOf(elevation);
            putParam("elevation", eleStr);
        }
    }

    public void putParam(String key, String value) {
        // Skipping null keeps the map free of the values Retrofit's FieldMap would reject.
        if (value == null) {
            return;
        }
        params.put(key, value);
    }

    public Map<String, String> getParams() {
        return params;
    }
}
