/*
 * Each default method calls the other, so implementers must override attachView or setView.
 */
package app.presenter;

public interface Presenter<T> {
    default void attachView(T view) {
        setView(view);
    }

    default void setView(T view) {
        attachView(view);
    }
}
