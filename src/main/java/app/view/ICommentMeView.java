/*
 * Callbacks for comments on the user: loading, empty, the first page and appended later pages.
 */
package app.view;

import com.app.micai.zalbera.entity.CommentMeEntity;

import java.util.List;

public interface ICommentMeView extends BaseView {

    void showEmpty();

    void showLoading();

    void showCommentMe(List<CommentMeEntity.DataBean> data);

    void showMoreCommentMe(List<CommentMeEntity.DataBean> data);
}
