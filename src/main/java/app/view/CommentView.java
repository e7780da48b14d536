/*
 * Callbacks for a comment screen: loading, the result of sending a post, an empty comment list,
 * adding a comment or a reply from a CommentEntity.DataBean, and hiding the keyboard.
 */
package app.view;

import com.app.micai.zalbera.entity.CommentEntity;
import com.app.micai.zalbera.entity.SendPostsEntity;

public interface CommentView extends BaseView {

    void showLoading();

    void showSendResult(SendPostsEntity data);

    void showEmptyComments();

    void addComment(CommentEntity.DataBean data);

    void addReply(CommentEntity.DataBean commentData);

    void hideKeyboard();
}
