package app.presenter2;

import app.presenter.TaskPresenter;
import com.app.micai.zalbera.entity.TaskEntity;
import com.app.micai.zalbera.entity.TaskResultEntity;
import com.app.micai.zalbera.ui.activity.TaskCenterActivity;

/**
 * Wraps TaskPresenter for two flows, loading tasks and signing in, each with its own error and
 * result callback.
 */
public class TaskCenterPresenter implements Presenter<TaskCenterActivity> {

    private TaskCenterActivity view;
    private TaskPresenter presenter;

    @Override
    public void attachView(TaskCenterActivity view) {
        this.view = view;
        presenter = new TaskPresenter();
        presenter.attachView(this);
    }

    public void requestLoadTask() {
        presenter.loadTasks();
    }

    public void showLoadTaskError() {
        view.onLoadFailed();
    }

    public void showLoadedTask(TaskEntity.DataDTO entity) {
        view.onDataLoaded(entity);
    }

    public void requestSign() {
        // Signing in takes no arguments.
        presenter.signIn();
    }

    public void showSignError() {
        view.onSignFailed();
    }

    public void showSign(TaskResultEntity entity) {
        view.onSignResult(entity);
    }
}
