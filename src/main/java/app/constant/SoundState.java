/*
 * Static shown flag shared process-wide; reset() sets it false again.
 */
package app.constant;

public class SoundState {
    public static boolean shown;

    public static void reset() {
        shown = false;
    }
}
