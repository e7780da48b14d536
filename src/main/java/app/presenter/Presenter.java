package app.presenter;

import app.view.BaseView;

public interface Presenter<T extends BaseView> {
    /**
     * Stores the view that later network callbacks report their results to.
     */
    void attachView(T view);
}
