/*
 * Follow-screen callbacks. showFollowStatus and showLoading3 default to FollowViewKt's
 * updateFollowState and resetFollowState, while hiding the loading indicator, the empty state and
 * the follower and following lists must be implemented.
 */
package app.view;

import com.app.micai.zalbera.entity.FollowResultEntity;

public interface FollowView2 extends BaseView{

    default void showFollowStatus(int status) {
        FollowViewKt.updateFollowState(this, status);
    }

    default void showLoading3() {
        FollowViewKt.resetFollowState(this);
    }

    void hideLoading();

    void showEmpty();

    void showFollowers(FollowResultEntity.DataBean data);

    void showFollowing(FollowResultEntity.DataBean data);

}
