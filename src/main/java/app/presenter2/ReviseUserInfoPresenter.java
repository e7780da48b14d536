package app.presenter2;

import app.presenter.UserInfoPresenter;
import app.view.ReviseUserInfoView;
import com.app.micai.zalbera.entity.ReviseUserInfoEntity;

/**
 * Wraps UserInfoPresenter. Each request has its own error and result pair of callbacks.
 */
public class ReviseUserInfoPresenter implements Presenter<ReviseUserInfoView> {

    private ReviseUserInfoView view;
    private UserInfoPresenter presenter;

    @Override
    public void attachView(ReviseUserInfoView view) {
        this.view = view;
        presenter = new UserInfoPresenter();
        presenter.attachView(this);
    }

    public void requestCheckNick(String nick) {
        // The nick goes to updateNick.
        presenter.updateNick(nick);
    }

    public void showCheckNickError(String message) {
        view.showSignatureError(message);
    }

    public void showCheckNick(ReviseUserInfoEntity entity) {
        view.showUserInfo(entity);
    }

    public void requestReviseUserInfo(String avatar) {
        // The avatar string goes to updateProfile; uploads go through requestUploadAvatar instead.
        presenter.updateProfile(avatar);
    }

    public void showReviseUserInfoError(String message) {
        view.showNicknameError(message);
    }

    public void showReviseUserInfo(ReviseUserInfoEntity entity) {
        view.showProfile(entity);
    }

    public void requestUploadAvatar(String filePath) {
        // filePath is forwarded unchanged to uploadAvatar.
        presenter.uploadAvatar(filePath);
    }

    public void showUpLoadAvatarError(String message) {
        view.showCityError(message);
    }

    public void showUpLoadAvatar(ReviseUserInfoEntity entity) {
        view.showSaveResult(entity);
    }
}
