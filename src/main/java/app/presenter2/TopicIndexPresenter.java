/*
 * Connects a TopicIndexView to an inner app.presenter.TopicIndexPresenter, created and attached to
 * this object in attachView. requestTopics loads the first topics and requestMoreTopics loads a
 * further page. The callbacks set the refresh state and pass lists to the view.
 */
package app.presenter2;

import app.view.ITopicIndexView;
import app.view.TopicIndexView;
import com.app.micai.zalbera.entity.TopicIndexEntity;

import java.util.List;

public class TopicIndexPresenter implements Presenter<TopicIndexView>, ITopicIndexView {


    private TopicIndexView view;
    private app.presenter.TopicIndexPresenter presenter;

    @Override
    public void attachView(TopicIndexView view) {
        this.view = view;
        presenter = new app.presenter.TopicIndexPresenter();
        presenter.attachView(this);
    }

    public void requestTopics(String tag, String Lat, int strategy, boolean hasAuth, boolean isRefresh) {
        presenter.loadTopicIndex(tag, Lat, strategy, hasAuth, isRefresh);
    }

    public void showLoading(boolean isRefresh, boolean isStart) {
        view.setRefreshState(isRefresh, isStart);
    }

    /**
     * Forwards to the view's showMoreTopics with both flags, while showMoreTopics below forwards
     * to the view's showTopics with the list only.
     */
    public void showTopics(List<TopicIndexEntity.DataBean> entity, boolean isRefresh, boolean auth) {
        view.showMoreTopics(entity, isRefresh, auth);
    }

    /**
     * All five arguments go to loadTopicIndexPage in order.
     */
    public void requestMoreTopics(String nextPage, String tag, String latitude, int strategy, String Lat) {
        presenter.loadTopicIndexPage(nextPage, tag, latitude, strategy, Lat);
    }

    public void showEmpty() {
        view.hideLoading();
    }

    public void showMoreTopics(List<TopicIndexEntity.DataBean> entity) {
        view.showTopics(entity);
    }

}
