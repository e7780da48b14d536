/*
 * Presenter contract that adds id-based favorite, unfavorite, delete and report actions.
 */
package app.presenter2;

import app.view.BaseView;

/**
 * 描述：行为
 */
public interface LongActionPresenter<T extends BaseView> extends Presenter<T> {

    void favorite(long id);

    void unfavorite(long id);

    void delete(long id);

    void report(long id);
}
