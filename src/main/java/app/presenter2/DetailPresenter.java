/*
 * Drives DetailActivity through two inner presenters, both built in attachView and attached to
 * this object. A CollectPresenter handles collect, detail loading and collected-state updates, and
 * a FollowPresenter2 handles follow state. Most methods forward a value to one activity method.
 * Three FollowView2 callbacks, showFollowCount, showFanCount and showUnfollowCount, issue follow
 * requests instead.
 */
package app.presenter2;

import app.presenter.CollectPresenter;
import app.presenter.FollowPresenter2;
import com.app.micai.zalbera.entity.DetailEntity;
import com.app.micai.zalbera.entity.FollowResultEntity;
import com.app.micai.zalbera.ui.activity.DetailActivity;

public class DetailPresenter implements FollowView2<DetailActivity> {

    private DetailActivity view;
    private CollectPresenter collectPresenter;
    private FollowPresenter2 followStatePresenter;

    @Override
    public void attachView(DetailActivity view) {
        this.view = view;
        collectPresenter = new CollectPresenter();
        collectPresenter.attachView(this);
        followStatePresenter = new FollowPresenter2();
        followStatePresenter.attachView(this);
    }


    /**
     * Calls collect; the post detail itself is fetched by requestFollowState.
     */
    public void requestDetail(String postsId, int userId) {
        collectPresenter.collect(postsId, userId);
    }

    @Override
    public void showFollowLoading() {
        view.showLoading3();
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

    public void showFollowCount2(int state) {
        view.showCollectError(state);
    }

    public void showFanCount2(int state) {
        view.updateCollectState(state);
    }

    /**
     * Requests loadDetail. showDetail forwards a DataBean to the activity's showDetail, and
     * showEmptyDetail forwards null to the same method.
     */
    public void requestFollowState(String postsId) {
        collectPresenter.loadDetail(postsId);
    }

    public void showEmptyDetail() {
        view.showDetail(null);
    }

    public void showDetail(DetailEntity.DataBean entity) {
        view.showDetail(entity);
    }

    /**
     * Sends updateCollected with the same postsId and userId pairing as requestDetail.
     */
    public void requestFollowAction(String postsId, int userId) {
        collectPresenter.updateCollected(postsId, userId);

    }

    public void showLikeCount(int userId) {
        view.showPraiseError(userId);
    }

    public void showCommentCount(int state) {
        view.updatePraiseState(state);
    }

    /**
     * The int overload of showFollowed goes to showFollowStatus, and the DataBean overload above
     * goes to showFollowing.
     */
    @Override
    public void showFollowed(int state) {
        view.showFollowStatus(state);
    }

    /**
     * Each of these three passes its int to followStatePresenter: unfollow here, then follow and
     * loadFollowState below.
     */
    @Override
    public void showFollowCount(int numOfFans) {
        followStatePresenter.unfollow(numOfFans);
    }

    @Override
    public void showFanCount(int fans) {
        followStatePresenter.follow(fans);
    }

    @Override
    public void showUnfollowCount(int state) {
        followStatePresenter.loadFollowState(state);
    }
}
