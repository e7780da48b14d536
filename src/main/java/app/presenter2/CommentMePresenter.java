package app.presenter2;

import com.app.micai.zalbera.entity.CommentMeEntity;
import com.app.micai.zalbera.ui.activity.CommentMeActivity;
import c.b.a.c.t;

import java.util.List;

public class CommentMePresenter implements Presenter<CommentMeActivity> {
    private CommentMeActivity view;
    private app.presenter.CommentMePresenter presenter;

    @Override
    public void attachView(CommentMeActivity view) {
        this.view = view;
        presenter = new app.presenter.CommentMePresenter();
        presenter.attachView(this);
    }

    public void requestCommentMe(int strategy, boolean hasAuth) {
        presenter.loadCommentMe(strategy, hasAuth);
    }

    public void showCommentMeError() {
        view.showError();
    }

    /**
     * When t.r holds for the list, the view gets showEmpty. Otherwise the comments replace what is
     * shown.
     */
    public void showCommentMeList(List<CommentMeEntity.DataBean> entity) {
        if (t.r(entity)) {
            view.showEmpty();
        } else {
            view.showComments(entity);
        }
    }

    /**
     * An empty further page only ends load-more.
     */
    public void showEmptyMore() {
        view.finishLoadMore();
    }

    /**
     * Further pages are appended, not replaced.
     */
    public void showMoreComments(List<CommentMeEntity.DataBean> entity) {
        view.appendComments(entity);
    }
}
