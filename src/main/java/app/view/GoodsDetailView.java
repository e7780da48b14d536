/*
 * Callbacks that deliver one goods item's detail data or a load error.
 */
package app.view;

import com.app.micai.zalbera.entity.GoodsDetailEntity;

public interface GoodsDetailView extends BaseView {

    void showGoodsDetailInfo(GoodsDetailEntity.DataDTO data);

    void showGoodsError();
}
