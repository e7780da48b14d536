/*
 * Holds preference key names for the sound and vibration on/off switches.
 */
package app.constant;

public class Settings {

    public static class SwitchKeys {

        /**
         * 声音
         */
        public static final String SWITCH_SOUND = "switchSound";
        public static final String SWITCH_VIBRATE = "switchVibrate";
    }

}
