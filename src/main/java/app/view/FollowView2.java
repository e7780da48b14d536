package app.view;

import com.app.micai.zalbera.entity.FollowResultEntity;

public interface FollowView2 extends BaseView{

    void showFollowStatus(int status);

    void showLoading3();

    void hideLoading();

    void showEmpty();

    /**
     * OtherUserPresenter sends follow results here and unfollow results to showFollowing.
     */
    void showFollowers(FollowResultEntity.DataBean data);

    void showFollowing(FollowResultEntity.DataBean data);

}
