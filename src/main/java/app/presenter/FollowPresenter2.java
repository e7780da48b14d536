/*
 * Checks, adds and removes a follow relation between the session user and a target user tuid, and
 * reports each result to the attached FollowView2 view. All three requests send tuid, and they
 * send fuid only when the session is logged in. A successful follow or unfollow sets the static
 * SoundState.shown flag and, when data is present, posts a FollowEventEntity with the tuid and
 * returnType on the "follow_changed" bus channel. Only follow also reports its mission to
 * TaskRewardHelper.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.constant.SoundState;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.util.TaskRewardHelper;
import app.presenter2.FollowView2;
import com.app.micai.zalbera.entity.FollowEventEntity;
import com.app.micai.zalbera.entity.FollowResultEntity;
import com.app.micai.zalbera.entity.IsFollowEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowPresenter2 implements Presenter<FollowView2> {

    private FollowView2 view;

    @Override
    public void attachView(FollowView2 view) {
        this.view = view;
    }

    public void loadFollowState(int tuid) {
        CommonParams params = new CommonParams();
        params.putParam("tuid", "" + tuid);
        // When the user is not logged in, fuid is left out and the request carries only the target
        // tuid.
        if (UserSession.getInstance().isLoggedIn()) {
            params.putParam("fuid", UserSession.getInstance().getUid());
        }
        ApiServiceFactory.create().isFollowing(params.getParams()).enqueue(new Callback<IsFollowEntity>() {
            @Override
            public void onResponse(Call<IsFollowEntity> call, Response<IsFollowEntity> response) {
                IsFollowEntity result = response.body();
                // Here a null data also counts as failure, because getIsFollow is read from it. On
                // success that value, not the data object, goes to showFollowed.
                if (response.isSuccessful() && result != null && result.getCode() == 0 && result.getData() != null) {
                    view.showFollowed(result.getData().getIsFollow());
                } else {
                    view.showFollowLoading();
                }
            }

            @Override
            public void onFailure(Call<IsFollowEntity> call, Throwable t) {
                view.showFollowLoading();
            }
        });
    }

    /**
     * 关注用户
     */
    public void follow(int tuid) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("tuid", "" + tuid);
        if (UserSession.getInstance().isLoggedIn()) {
            commonParams.putParam("fuid", UserSession.getInstance().getUid());
        }

        ApiServiceFactory.create().addFollow(commonParams.getParams()).enqueue(new Callback<FollowResultEntity>() {
            @Override
            public void onResponse(Call<FollowResultEntity> call, Response<FollowResultEntity> response) {
                FollowResultEntity result = response.body();
                if (response.isSuccessful() && result != null && result.getCode() == 0) {
                    // SoundState.shown is static state shared outside this class. It is set on any
                    // code-0 reply, even when data is null, and before the view is updated.
                    SoundState.shown = true;
                    // showFollowed receives the data object even when it is null. Only the reward
                    // and bus steps below are guarded.
                    view.showFollowed(result.getData());
                    if (result.getData() != null) {
                        TaskRewardHelper.handleTaskResult("task_follow", result.getData().getMission(), "关注成功");
                        // The event pairs the tuid captured from the method argument with the
                        // server's returnType, so listeners learn which user changed.
                        FollowEventEntity event = new FollowEventEntity(tuid, result.getData().getReturnType());
                        LiveEventBus.get("follow_changed").post(event);
                    }
                } else {
                    // HTTP errors, nonzero codes and network failures all end in showFollowing.
                    view.showFollowing();
                }
            }

            @Override
            public void onFailure(Call<FollowResultEntity> call, Throwable t) {
                view.showFollowing();
            }
        });
    }

    /**
     * 取消关注用户
     */
    public void unfollow(int tuid) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("tuid", "" + tuid);
        if (UserSession.getInstance().isLoggedIn()) {
            commonParams.putParam("fuid", UserSession.getInstance().getUid());
        }

        ApiServiceFactory.create().deleteFollow(commonParams.getParams()).enqueue(new Callback<FollowResultEntity>() {
            @Override
            public void onResponse(Call<FollowResultEntity> call, Response<FollowResultEntity> response) {
                FollowResultEntity result = response.body();
                if (response.isSuccessful() && result != null && result.getCode() == 0) {
                    SoundState.shown = true;
                    // Follows the same flow as follow, with three differences: success goes to
                    // showFollowers, failure goes to showFollowError, and no task reward is
                    // handled.
                    view.showFollowers(result.getData());
                    if (result.getData() != null) {
                        FollowEventEntity event = new FollowEventEntity(tuid, result.getData().getReturnType());
                        LiveEventBus.get("follow_changed").post(event);
                    }
                } else {
                    view.showFollowError();
                }
            }

            @Override
            public void onFailure(Call<FollowResultEntity> call, Throwable t) {
                view.showFollowError();
            }
        });
    }
}
