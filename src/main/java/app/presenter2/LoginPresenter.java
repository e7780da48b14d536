/*
 * Passes login and verification-code requests from a LoginActivity to
 * app.presenter.LoginPresenter. attachView creates that model and gives it this object, so it can
 * report back through dismissDialog, which signals a failed login, or through showUserInfo, which
 * delivers the user data on success.
 */
package app.presenter2;

import com.app.micai.zalbera.entity.UserEntity;
import com.app.micai.zalbera.ui.activity.LoginActivity;

public class LoginPresenter implements Presenter<LoginActivity>{

    private LoginActivity view;
    private app.presenter.LoginPresenter model;

    @Override
    public void attachView(LoginActivity view) {
        this.view=view;
        model = new app.presenter.LoginPresenter();
        model.setView(this);
    }

    public void login(String account, String password) {
        model.login(account, password);
    }

    public void dismissDialog() {
        view.onLoginFailed();
    }

    public void showUserInfo(UserEntity data) {
        view.onLoginSuccess(data);
    }

    public void requestCode(String account) {
        model.sendVerificationCode(account);
    }
}
