/*
 * Connects CommentMeActivity to an inner app.presenter.CommentMePresenter that attachView creates
 * and attaches this object to. requestCommentMe starts loadCommentMe. showCommentMe fills the
 * screen, and showMoreCommentMe appends to it.
 */
package app.presenter2;

import app.view.ICommentMeView;
import com.app.micai.zalbera.entity.CommentMeEntity;
import com.app.micai.zalbera.ui.activity.CommentMeActivity;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class CommentMePresenter implements Presenter<CommentMeActivity>, ICommentMeView {
    private CommentMeActivity view;
    private app.presenter.CommentMePresenter presenter;

    @Override
    public void attachView(CommentMeActivity view) {
        this.view = view;
        presenter = new app.presenter.CommentMePresenter();
        presenter.attachView(this);
    }

    /**
     * strategy and hasAuth reach loadCommentMe unchanged.
     */
    public void requestCommentMe(int strategy, boolean hasAuth) {
        presenter.loadCommentMe(strategy, hasAuth);
    }

    public void showLoading() {
        view.showError();
    }

    /**
     * When CollectionUtils.isEmpty holds for the list, the view gets showEmpty. Otherwise the comments replace what is
     * shown.
     */
    public void showCommentMe(List<CommentMeEntity.DataBean> entity) {
        if (CollectionUtils.isEmpty(entity)) {
            view.showEmpty();
        } else {
            view.showComments(entity);
        }
    }

    /**
     * The empty callback only ends load-more through finishLoadMore and does not call the
     * activity's showEmpty.
     */
    public void showEmpty() {
        view.finishLoadMore();
    }

    /**
     * Appends without the empty check that showCommentMe applies.
     */
    public void showMoreCommentMe(List<CommentMeEntity.DataBean> entity) {
        view.appendComments(entity);
    }
}
