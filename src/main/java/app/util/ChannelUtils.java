/*
 * Reads the APP_CHANNEL manifest meta-data value, giving an empty string when it is absent.
 */
package app.util;

import com.blankj.utilcode.util.MetaDataUtils;

public class ChannelUtils {
    public static final String CHANNEL_KEY = "APP_CHANNEL";

    public static String getChannel() {
        String channel = MetaDataUtils.getMetaDataInApp(CHANNEL_KEY);
        return channel == null ? "" : channel;
    }
}
