/*
 * Connects a MainActivity to UserInfoPresenter2. loadData asks the model to refresh user info, and
 * the answer returns through showUserInfo, which updates the activity, or through showError, which
 * makes the activity refresh its user center. attachView must be called first.
 */
package app.presenter2;

import app.presenter.UserInfoPresenter2;
import com.app.micai.zalbera.entity.UserEntity;
import com.app.micai.zalbera.ui.activity.MainActivity;

public class MainPresenter implements Presenter<MainActivity> {

    private MainActivity view;
    private UserInfoPresenter2 model;

    @Override
    public void attachView(MainActivity view) {
        this.view=view;
        model = new UserInfoPresenter2();
        model.setView(this);
    }

    public void loadData() {
        model.refreshUserInfo();
    }

    public void showError() {
        view.refreshUserCenter();
    }

    public void showUserInfo(UserEntity data) {
        view.updateUserInfo(data);
    }
}
