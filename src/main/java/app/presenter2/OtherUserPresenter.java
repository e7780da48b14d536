/*
 * Drives an OtherUserActivity from two models built in attachView:
 * app.presenter.OtherUserPresenter loads the profile, and FollowPresenter2 handles follow state,
 * follow and unfollow. The overridden callbacks work in two directions. showFollowCount,
 * showFanCount and showUnfollowCount start requests on the follow model, while the rest carry
 * results or states back to the activity. attachView must run before anything else, since each
 * method uses a field it sets.
 */
package app.presenter2;

import app.presenter.FollowPresenter2;
import com.app.micai.zalbera.entity.FollowResultEntity;
import com.app.micai.zalbera.entity.OtherUserEntity;
import com.app.micai.zalbera.ui.activity.OtherUserActivity;

/**
 * 描述：其他用户
 */
public class OtherUserPresenter implements FollowView2<OtherUserActivity> {

    private OtherUserActivity view;
    /**
     * Given this object through setView, so it can call back into the public methods of this
     * class.
     */
    private app.presenter.OtherUserPresenter otherUserModel;
    /**
     * Attached through attachView rather than setView, with this presenter as its view.
     */
    private FollowPresenter2 followModel;

    /**
     * The two showFollowed overloads reach different activity methods: this one passes a status
     * code to showFollowStatus, and the one taking a DataBean calls showFollowing.
     */
    @Override
    public void showFollowed(int status) {
        view.showFollowStatus(status);
    }

    @Override
    public void attachView(OtherUserActivity view) {
        this.view=view;
        otherUserModel = new app.presenter.OtherUserPresenter();
        otherUserModel.setView(this);
        followModel = new FollowPresenter2();
        followModel.attachView(this);
    }

    public void getUserInfo(int userId) {
        otherUserModel.loadOtherUser(userId);
    }

    @Override
    public void showFollowLoading() {
        view.onFollowStatusError();
    }

    @Override
    public void showFollowError() {
        view.hideLoading();
    }

    @Override
    public void showFollowing() {
        view.showEmpty();
    }

    @Override
    public void showFollowers(FollowResultEntity.DataBean data) {
        view.showFollowers(data);
    }

    @Override
    public void showFollowed(FollowResultEntity.DataBean data) {
        view.showFollowing(data);
    }

    /**
     * Asks the follow model for the current follow state of userId.
     */
    @Override
    public void showFollowCount(int userId) {
        followModel.loadFollowState(userId);
    }

    /**
     * Sends a follow request for userId.
     */
    @Override
    public void showFanCount(int userId) {
        followModel.follow(userId);
    }

    /**
     * Sends an unfollow request for userId.
     */
    @Override
    public void showUnfollowCount(int userId) {
        followModel.unfollow(userId);
    }

    public void dismissDialog() {
        view.onUserInfoError();
    }

    public void showUserInfo(OtherUserEntity.DataBean data) {
        view.showUserInfo(data);
    }
}
