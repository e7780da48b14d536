/*
 * Drives FollowOrFansActivity with two inner presenters, built in attachView and attached to this
 * object. A FollowPresenter loads the follow or fan list, and a FollowPresenter2 handles follow
 * and unfollow. As a FollowView2, this class sends some callbacks to the activity and some to
 * followStatePresenter. Three of them, the int showFollowed, showFollowLoading and
 * showUnfollowCount, go to FollowActions static methods together with this object.
 */
package app.presenter2;

import app.presenter.FollowPresenter;
import app.presenter.FollowPresenter2;
import app.view.IFollowOrFansView;
import com.app.micai.zalbera.entity.FollowEntity;
import com.app.micai.zalbera.entity.FollowResultEntity;
import com.app.micai.zalbera.ui.activity.FollowOrFansActivity;

import java.util.List;

public class FollowOrFansPresenter implements FollowView2<FollowOrFansActivity>, IFollowOrFansView {

    private FollowOrFansActivity view;
    private FollowPresenter followPresenter;
    private FollowPresenter2 followStatePresenter;

    @Override
    public void attachView(FollowOrFansActivity view) {
        this.view = view;
        followPresenter = new FollowPresenter();
        followPresenter.attachView(this);
        followStatePresenter = new FollowPresenter2();
        followStatePresenter.attachView(this);
    }

    public void requestFollowOrFans(String followType, int strategy) {
        followPresenter.loadFollow(followType, strategy);
    }

    public void showFollowOrFansError() {
        view.showError();
    }

    public void showFollowOrFans(List<FollowEntity.DataDTO> entity) {
        view.showFollows(entity);
    }

    public void showFollowLoadingMore() {
        view.stopLoadMore();
    }

    /**
     * Later pages go through appendFollows rather than showFollows.
     */
    public void showMoreFollowOrFans(List<FollowEntity.DataDTO> entity) {
        view.appendFollows(entity);
    }


    /**
     * The state becomes the numberOfFans argument of followFan, whereas DetailPresenter routes the
     * same callback to showFollowStatus.
     */
    @Override
    public void showFollowed(int state) {
        FollowActions.followFan(this, state);
    }

    @Override
    public void showFollowLoading() {
        FollowActions.attachFollowView(this);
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
    public void showFollowers(FollowResultEntity.DataBean entity) {
        view.showFollowers(entity);
    }

    @Override
    public void showFollowed(FollowResultEntity.DataBean dataBean) {
        view.showFollowing(dataBean);
    }

    /**
     * showFollowCount and showFanCount call unfollow and follow with the given count, as
     * DetailPresenter does.
     */
    @Override
    public void showFollowCount(int numOfFans) {
        followStatePresenter.unfollow(numOfFans);
    }

    @Override
    public void showFanCount(int fans) {
        followStatePresenter.follow(fans);
    }

    /**
     * Where DetailPresenter calls loadFollowState, this passes the state to
     * FollowActions.unfollowFan.
     */
    @Override
    public void showUnfollowCount(int state) {
        FollowActions.unfollowFan(this, state);
    }
}
