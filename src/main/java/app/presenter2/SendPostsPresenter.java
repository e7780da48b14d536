package app.presenter2;

import com.app.micai.zalbera.entity.ImageEntity;
import com.app.micai.zalbera.entity.SendPostsEntity;
import com.app.micai.zalbera.ui.activity.SendPostsActivity;

import java.util.List;

/**
 * Bridges SendPostsActivity and app.presenter.SendPostsPresenter for publishing a post.
 */
public class SendPostsPresenter implements Presenter<SendPostsActivity> {

    private SendPostsActivity view;
    private app.presenter.SendPostsPresenter presenter;

    @Override
    public void attachView(SendPostsActivity view) {
        this.view = view;
        presenter = new app.presenter.SendPostsPresenter();
        presenter.attachView(this);
    }

    public void requestSendPosts(String content, List<ImageEntity> images, String location) {
        // Content, images and location are forwarded as given.
        presenter.sendPost(content, images, location);
    }

    public void showSendPostsError() {
        view.onPublishFailed();
    }

    public void showSendPosts(SendPostsEntity entity) {
        view.onPublishSuccess(entity);
    }
}
