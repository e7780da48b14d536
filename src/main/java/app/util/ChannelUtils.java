package app.util;

import c.b.a.c.m0;

public class ChannelUtils {
    public static final String CHANNEL_KEY = "APP_CHANNEL";

    public static String getChannel() {
        String channel = m0.c(CHANNEL_KEY);
        // Never returns null. A missing channel yields an empty string.
        return channel == null ? "" : channel;
    }
}
