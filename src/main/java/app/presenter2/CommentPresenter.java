/*
 * Connects a CommentView to an inner app.presenter.CommentPresenter, which attachView attaches to
 * this object as a CommentPresenter2. requestComment fetches comments and requestReply sends one.
 * The remaining methods each forward a value to a single view method.
 */
package app.presenter2;

import app.view.CommentPresenter2;
import app.view.CommentView;
import com.app.micai.zalbera.entity.CommentEntity;
import com.app.micai.zalbera.entity.SendPostsEntity;

public class CommentPresenter implements Presenter<CommentView>, CommentPresenter2 {

    private CommentView view;
    private app.presenter.CommentPresenter presenter;

    @Override
    public void attachView(CommentView view) {
        this.view = view;
        presenter = new app.presenter.CommentPresenter();
        presenter.attachView(this);
    }

    public void showCommentSent() {
        view.showEmptyComments();
    }

    /**
     * All four arguments, including the isRefresh flag, pass to fetchComments in order.
     */
    public void requestComment(String tag, int strategy, String Lng, boolean isRefresh) {
        presenter.fetchComments(tag, strategy, Lng, isRefresh);
    }

    public void showComment(CommentEntity.DataBean entity) {
        view.addComment(entity);
    }

    public void showLoading() {
        view.showLoading();
    }

    public void showMoreComment(CommentEntity.DataBean entity) {
        view.addReply(entity);
    }

    /**
     * The five arguments go to sendComment in the same order. showReplyResult hands a
     * SendPostsEntity to showSendResult, and showReplyError hides the keyboard.
     */
    public void requestReply(String nextPage, int distance, String type, String postsId, String content) {
        presenter.sendComment(nextPage, distance, type, postsId, content);
    }

    public void showReplyError() {
        view.hideKeyboard();
    }

    public void showReplyResult(SendPostsEntity entity) {
        view.showSendResult(entity);
    }
}
