/*
 * Static helpers for the TopicIndexView defaults, each taking the view first: one updates refresh
 * state from two flags, the other appends a page of topics.
 */
package app.view;

import com.app.micai.zalbera.entity.TopicIndexEntity;

import java.util.List;

public final class TopicIndexViewKt {

    public static void updateRefreshState(TopicIndexView view, boolean show, boolean isRefresh) {

    }

    public static void appendTopics(TopicIndexView view, List<TopicIndexEntity.DataBean> data, boolean hasMore, boolean endReach) {

    }
}
