package app.zalbera.core.base.util;

import java.util.Locale;

public class TimeFormatter {

    // Seconds as HH:mm:ss, the form the recording clock shows at rest ("00:00:00").
    public static String formatSeconds(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
