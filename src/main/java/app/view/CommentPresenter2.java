/*
 * Callbacks a comment screen receives: the first and later pages of comments, a loading state,
 * comment sent, and reply success or failure.
 */
package app.view;

import com.app.micai.zalbera.entity.CommentEntity;
import com.app.micai.zalbera.entity.SendPostsEntity;

public interface CommentPresenter2 extends BaseView {

    void showComment(CommentEntity.DataBean data);

    void showMoreComment(CommentEntity.DataBean data);

    void showLoading();

    void showCommentSent();

    void showReplyResult(SendPostsEntity entity);

    void showReplyError();
}
