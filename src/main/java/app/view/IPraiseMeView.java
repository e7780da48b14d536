/*
 * Callbacks for likes received: loading and empty, then the whole response for the first and later
 * pages.
 */
package app.view;

import com.app.micai.zalbera.entity.PraiseMeEntity;

public interface IPraiseMeView extends BaseView {

    void showLoading();

    void showEmpty();

    void showPraiseMe(PraiseMeEntity entity);

    void showMorePraiseMe(PraiseMeEntity entity);
}
