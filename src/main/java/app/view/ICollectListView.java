/*
 * Collection list callbacks. Loading and the first page take a flag, later pages append, and empty
 * is a separate state.
 */
package app.view;

import com.app.micai.zalbera.entity.CollectListEntity;

import java.util.List;

public interface ICollectListView extends BaseView {

    void showLoading(boolean flag);

    void showCollectList(List<CollectListEntity.DataBean> data, boolean flag);

    void showEmpty();

    void showMoreCollects(List<CollectListEntity.DataBean> data);
}
