/*
 * Topic list callbacks. Loading and the first page take error and pull-refresh flags, later pages
 * append, and empty is a separate state.
 */
package app.view;

import com.app.micai.zalbera.entity.TopicIndexEntity;

import java.util.List;

public interface ITopicIndexView extends BaseView {

    void showLoading(boolean isShowError, boolean isPullRefresh);

    void showTopics(List<TopicIndexEntity.DataBean> data, boolean isShowError, boolean isPullRefresh);

    void showEmpty();

    void showMoreTopics(List<TopicIndexEntity.DataBean> data);
}
