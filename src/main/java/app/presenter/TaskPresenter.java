/*
 * Loads the session user's task list and performs sign-in, sending each outcome to the attached
 * TaskCenterPresenter view. Both calls send only the uid. Both treat a non-2xx status, a null
 * body, a nonzero code, null data or a network failure as an error. A successful sign-in also
 * passes its data to TaskRewardHelper under the "task_sign_in" key.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.util.TaskRewardHelper;
import app.presenter2.TaskCenterPresenter;
import com.app.micai.zalbera.entity.SignInEntity;
import com.app.micai.zalbera.entity.TaskEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskPresenter implements Presenter<TaskCenterPresenter> {

    private TaskCenterPresenter view;

    @Override
    public void attachView(TaskCenterPresenter view) {
        this.view = view;
    }

    /**
     * 任务中心 加载基础数据
     */
    public void loadTasks() {
        CommonParams params = new CommonParams();
        params.putParam("uid", UserSession.getInstance().getUid());

        ApiServiceFactory.create().getTaskList(params.getParams()).enqueue(new Callback<TaskEntity>() {
            @Override
            public void onResponse(Call<TaskEntity> call, Response<TaskEntity> response) {
                TaskEntity body = response.body();
                // Because data must be non-null here, showTask never receives null from this
                // method.
                if (response.isSuccessful() && body != null && body.getCode() == 0 && body.getData() != null) {
                    view.showTask(body.getData());
                } else {
                    view.showTaskError();
                }
            }

            @Override
            public void onFailure(Call<TaskEntity> call, Throwable t) {
                view.showTaskError();
            }
        });
    }

    /**
     * 签到奖励
     */
    public void signIn() {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("uid", UserSession.getInstance().getUid());

        ApiServiceFactory.create().signIn(commonParams.getParams()).enqueue(new Callback<SignInEntity>() {
            @Override
            public void onResponse(Call<SignInEntity> call, Response<SignInEntity> response) {
                SignInEntity result = response.body();
                if (response.isSuccessful() && result != null && result.getCode() == 0 && result.getData() != null) {
                    // The view is updated before the reward helper runs. The sign-in data itself
                    // is passed as the task result, and the message argument is null, whereas the
                    // comment and follow flows pass a text.
                    view.showTaskResult(result.getData());
                    TaskRewardHelper.handleTaskResult("task_sign_in", result.getData(), null);
                } else {
                    view.showRewardError();
                }
            }

            @Override
            public void onFailure(Call<SignInEntity> call, Throwable t) {
                view.showRewardError();
            }
        });
    }

}
