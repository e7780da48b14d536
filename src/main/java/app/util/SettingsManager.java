/*
 * Reads and writes the sound and vibrate switches in SPUtils' default preferences under
 * "switchSound" and "switchVibrate". Until a value is stored, sound reads as off and vibrate as
 * on.
 */
package app.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * 设置管理器
 */
public class SettingsManager {

    private static SettingsManager instance;

    private SettingsManager() {
    }

    /**
     * Single lazily created instance. It holds no state; every setting goes through SPUtils.getInstance().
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
        return SPUtils.getInstance().getBoolean("switchSound", false);
    }

    public boolean isVibrateEnabled() {
        return SPUtils.getInstance().getBoolean("switchVibrate", true);
    }

    public void setSoundEnabled(boolean enabled) {
        SPUtils.getInstance().put("switchSound", enabled);
    }

    public void setVibrateEnabled(boolean enabled) {
        SPUtils.getInstance().put("switchVibrate", enabled);
    }

}
