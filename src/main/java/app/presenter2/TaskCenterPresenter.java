/*
 * Connects TaskCenterActivity to a TaskPresenter, created and attached to this object in
 * attachView, for two separate flows. requestTasks triggers loadTasks and requestTaskReward
 * triggers signIn. The task-data callbacks go to onDataLoaded or onLoadFailed, and the sign-in
 * callbacks go to onSignResult or onSignFailed.
 */
package app.presenter2;

import app.presenter.TaskPresenter;
import com.app.micai.zalbera.entity.TaskEntity;
import com.app.micai.zalbera.entity.TaskResultEntity;
import com.app.micai.zalbera.ui.activity.TaskCenterActivity;

public class TaskCenterPresenter implements Presenter<TaskCenterActivity> {

    private TaskCenterActivity view;
    private TaskPresenter presenter;

    @Override
    public void attachView(TaskCenterActivity view) {
        this.view = view;
        presenter = new TaskPresenter();
        presenter.attachView(this);
    }

    public void requestTasks() {
        presenter.loadTasks();
    }

    public void showTaskError() {
        view.onLoadFailed();
    }

    public void showTask(TaskEntity.DataDTO entity) {
        view.onDataLoaded(entity);
    }

    public void requestTaskReward() {
        presenter.signIn();
    }

    public void showRewardError() {
        view.onSignFailed();
    }

    public void showTaskResult(TaskResultEntity entity) {
        view.onSignResult(entity);
    }
}
