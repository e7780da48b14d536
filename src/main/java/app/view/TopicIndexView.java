/*
 * Callbacks for a topic list. showTopics and hideLoading must be implemented, while refresh state
 * and appending more topics default to TopicIndexViewKt helpers.
 */
package app.view;

import com.app.micai.zalbera.entity.TopicIndexEntity;

import java.util.List;

public interface TopicIndexView extends BaseView {

    default void setRefreshState(boolean isRefresh, boolean show) {
        TopicIndexViewKt.updateRefreshState(this, show, isRefresh);
    }

    void showTopics(List<TopicIndexEntity.DataBean> news);

    void hideLoading();

    /**
     * isRefresh and show reach appendTopics in that order, as its hasMore and endReach parameters.
     */
    default void showMoreTopics(List<TopicIndexEntity.DataBean> data, boolean isRefresh, boolean show) {
        TopicIndexViewKt.appendTopics(this, data, isRefresh, show);
    }
}
