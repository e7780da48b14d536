/*
 * Base contract under which each presenter receives its view through attachView; the
 * implementations in this package also build their models there.
 */
package app.presenter2;

import app.view.BaseView;

public interface Presenter<T extends BaseView>{

    void attachView(T view);
}
