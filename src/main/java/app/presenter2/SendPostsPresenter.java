/*
 * Connects SendPostsActivity to an inner app.presenter.SendPostsPresenter, created and attached to
 * this object in attachView. requestSendPosts publishes content, images and a location, and the
 * callbacks report publish failure or success to the activity.
 */
package app.presenter2;

import app.view.ISendPostsView;
import com.app.micai.zalbera.entity.ImageEntity;
import com.app.micai.zalbera.entity.SendPostsEntity;
import com.app.micai.zalbera.ui.activity.SendPostsActivity;

import java.util.List;

public class SendPostsPresenter implements Presenter<SendPostsActivity>, ISendPostsView {

    private SendPostsActivity view;
    private app.presenter.SendPostsPresenter presenter;

    @Override
    public void attachView(SendPostsActivity view) {
        this.view = view;
        presenter = new app.presenter.SendPostsPresenter();
        presenter.attachView(this);
    }

    /**
     * The image list goes to sendPost as given.
     */
    public void requestSendPosts(String content, List<ImageEntity> images, String location) {
        presenter.sendPost(content, images, location);
    }

    public void showSending() {
        view.onPublishFailed();
    }

    /**
     * The SendPostsEntity reaches onPublishSuccess unchanged.
     */
    public void showSendResult(SendPostsEntity entity) {
        view.onPublishSuccess(entity);
    }
}
