package app.presenter2;

import app.view.CollectView;
import app.view.ICollectListView;
import com.app.micai.zalbera.entity.CollectListEntity;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class CollectListPresenter implements Presenter<CollectView>, ICollectListView {
    private CollectView view;
    private app.presenter.CollectListPresenter presenter;

    @Override
    public void attachView(CollectView view) {
        this.view = view;
        presenter = new app.presenter.CollectListPresenter();
        presenter.attachView(this);
    }

    /**
     * The first page is loaded by tag, strategy and hasAuth. Later pages use
     * requestMoreCollects.
     */
    public void requestCollectList(String tag, int strategy, boolean hasAuth) {
        presenter.loadCollectList(tag, strategy, hasAuth);
    }

    public void showLoading(boolean isRefresh) {
        view.setRefreshing(isRefresh);
    }

    /**
     * When CollectionUtils.isEmpty holds for the list, the view gets showEmpty and isRefresh is dropped. Otherwise the
     * items are appended with the flag.
     */
    public void showCollectList(List<CollectListEntity.DataBean> entity, boolean isRefresh) {
        if (CollectionUtils.isEmpty(entity)) {
            view.showEmpty();
        } else {
            view.appendCollects(entity, isRefresh);
        }
    }

    public void requestMoreCollects(String nextPage, int distance) {
        presenter.loadCollectListMore(nextPage, distance);
    }

    /**
     * An empty further page only hides the loading state.
     */
    public void showEmpty() {
        view.hideLoading();
    }

    public void showMoreCollects(List<CollectListEntity.DataBean> entity) {
        view.showCollects(entity);
    }
}
