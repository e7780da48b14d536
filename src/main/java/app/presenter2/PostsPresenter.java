/*
 * Connects PostsFragment to an inner app.presenter.PostsPresenter whose type comes from this
 * presenter's constructor. attachView builds that presenter with the stored type and attaches this
 * object. Requests cover liking and loading the post list, and the callbacks forward ids, flags
 * and PostsEntity results to the fragment.
 */
package app.presenter2;

import com.app.micai.zalbera.entity.PostsEntity;
import com.app.micai.zalbera.ui.fragment.PostsFragment;

public class PostsPresenter implements Presenter<PostsFragment> {

    private PostsFragment view;
    /**
     * Set once in the constructor and read in attachView, so every inner presenter gets the same
     * type.
     */
    private int type;
    private app.presenter.PostsPresenter presenter;

    public PostsPresenter(int type) {
        this.type = type;
    }

    @Override
    public void attachView(PostsFragment view) {
        this.view = view;
        presenter = new app.presenter.PostsPresenter(type);
        presenter.attachView(this);
    }

    public void requestPosts(int userId, long postId) {
        presenter.likeComment(userId, postId);
    }

    public void showPostsError(int postsId) {
        view.onDeleteSuccess(postsId);
    }

    public void showPostsPage(int postsId) {
        view.onDeleteFailed(postsId);
    }

    /**
     * key, isRefresh, Lat and isHot go to loadPosts in order.
     */
    public void requestPostsList(String key, boolean isRefresh, String Lat, boolean isHot) {
        presenter.loadPosts(key, isRefresh, Lat, isHot);
    }

    public void showRefreshing(boolean isSuccess) {
        view.onLoadComplete(isSuccess);
    }

    public void showPostsDetail(PostsEntity entity, boolean success) {
        view.onPostsLoaded(entity, success);
    }

    public void showEmpty() {
        view.onRefreshFinished();
    }

    public void showPost(PostsEntity entity) {
        view.showPosts(entity);
    }


}
