/*
 * Adds nothing to BaseView, so the splash screen's view contract is BaseView's alone.
 */
package app.view;

public interface ISplashView extends BaseView {
}
