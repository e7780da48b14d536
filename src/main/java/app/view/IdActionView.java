/*
 * Id-based actions with no-op defaults, so implementers override only the ones they handle.
 */
package app.view;

public interface IdActionView extends BaseView {

    default void favorite(long id) {}

    default void unfavorite(long id) {}

    default void delete(long id) {}
}
