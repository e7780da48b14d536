/*
 * Callbacks for posting: a sending state, then the server's response entity.
 */
package app.view;

import com.app.micai.zalbera.entity.SendPostsEntity;

public interface ISendPostsView extends BaseView {

    void showSending();

    void showSendResult(SendPostsEntity entity);
}
