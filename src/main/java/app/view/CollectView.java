/*
 * Callbacks for a list of collected items, covering the empty state, a full list, loading and
 * refresh indicators, and appending a further page together with a boolean flag.
 */
package app.view;

import com.app.micai.zalbera.entity.CollectListEntity;

import java.util.List;

public interface CollectView extends  BaseView{

    void showEmpty();

    void showCollects(List<CollectListEntity.DataBean> data);

    void hideLoading();

    void setRefreshing(boolean b);

    void appendCollects(List<CollectListEntity.DataBean> data, boolean b);
}
