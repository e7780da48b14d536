package app.util;

import c.b.a.c.a1;

/**
 * 设置管理器
 */
public class SettingsManager {

    private static SettingsManager instance;

    private SettingsManager() {
    }

    /**
     * Single lazily created instance. It holds no state; every setting goes through a1.i().
     */
    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }

    public boolean isSoundEnabled() {
        // With no stored value, sound defaults to off and vibrate to on. Getters and setters share
        // the same keys.
        return a1.i().f("switchSound", false);
    }

    public boolean isVibrateEnabled() {
        return a1.i().f("switchVibrate", true);
    }

    public void setSoundEnabled(boolean enabled) {
        a1.i().F("switchSound", enabled);
    }

    public void setVibrateEnabled(boolean enabled) {
        a1.i().F("switchVibrate", enabled);
    }

}
