/*
 * Single-method callback that delivers an int result.
 */
package app.view;

public interface IntCallback {

    void onResult(int result);
}
