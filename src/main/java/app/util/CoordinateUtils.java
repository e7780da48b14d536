/*
 * Rounds coordinates to two decimals and writes a location into two text views, using the sign to
 * pick the hemisphere words and dashes where a value is unknown.
 */
package app.util;

import android.widget.TextView;

import java.util.Locale;

public class CoordinateUtils {

    public static double format(double value) {
        // Rounds half up to two places, e.g. 3.14159 × 100 = 314.159, which rounds to 314 and
        // becomes 3.14.
        return Math.round(value * 100) / 100.0;
    }

    // Double.MIN_VALUE marks a value that is not known.
    public static void bindCoordinates(TextView lonLatText, TextView altitudeText, double lon, double lat, double altitude) {
        if (lon == Double.MIN_VALUE || lat == Double.MIN_VALUE) {
            lonLatText.setText("--");
        } else {
            // The sign picks the prefix and abs drops the minus, so -116.4 prints as 西经116.40°.
            lonLatText.setText(String.format(Locale.US, "%s%.2f° %s%.2f°",
                    lon < 0 ? "西经" : "东经", Math.abs(lon), lat < 0 ? "南纬" : "北纬", Math.abs(lat)));
        }
        altitudeText.setText(altitude == Double.MIN_VALUE ? "海拔--" : "海拔" + Math.round(altitude) + "m");
    }
}
