/*
 * Presenter contract for follow screens. Besides attachView from Presenter, it declares callbacks
 * that take a state int, a FollowResultEntity.DataBean or a count.
 */
package app.presenter2;

import app.view.BaseView;
import com.app.micai.zalbera.entity.FollowResultEntity;

public interface FollowView2<T extends BaseView> extends Presenter<T> {

    void showFollowed(int state);

    void showFollowLoading();

    void showFollowError();

    void showFollowing();

    void showFollowers(FollowResultEntity.DataBean entity);

    void showFollowed(FollowResultEntity.DataBean dataBean);

    void showFollowCount(int numOfFans);

    void showFanCount(int fans);

    void showUnfollowCount(int state);


}
