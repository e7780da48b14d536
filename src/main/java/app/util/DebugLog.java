/*
 * Logging entry point that accepts any arguments and discards them, so calls have no effect.
 */
package app.util;

public class DebugLog {
    public static void log(Object... log) {
    }
}
