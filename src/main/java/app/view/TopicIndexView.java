package app.view;

import com.app.micai.zalbera.entity.TopicIndexEntity;

import java.util.List;

public interface TopicIndexView extends BaseView {

    /**
     * isRefresh comes before show here; TopicIndexViewKt.updateRefreshState takes them in reverse
     * order.
     */
    void setRefreshState(boolean isRefresh, boolean show);

    void showTopics(List<TopicIndexEntity.DataBean> news);

    void hideLoading();

    void showMoreTopics(List<TopicIndexEntity.DataBean> data, boolean isRefresh, boolean show);
}
