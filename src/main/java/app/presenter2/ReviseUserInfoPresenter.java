/*
 * Connects a ReviseUserInfoView to a UserInfoPresenter, built and attached to this object in
 * attachView. There are three requests: nickname, profile and avatar upload. Each is paired with a
 * message callback and an entity callback, and these forward to differently named view methods.
 */
package app.presenter2;

import app.presenter.UserInfoPresenter;
import app.view.IReviseUserInfoView;
import app.view.ReviseUserInfoView;
import com.app.micai.zalbera.entity.ReviseUserInfoEntity;

public class ReviseUserInfoPresenter implements Presenter<ReviseUserInfoView>, IReviseUserInfoView {

    private ReviseUserInfoView view;
    private UserInfoPresenter presenter;

    @Override
    public void attachView(ReviseUserInfoView view) {
        this.view = view;
        presenter = new UserInfoPresenter();
        presenter.attachView(this);
    }

    public void requestUserInfo(String nick) {
        presenter.updateNick(nick);
    }

    /**
     * Message callbacks map as follows: showNickname to showSignatureError, showRevisePrompt to
     * showNicknameError and showAvatar to showCityError.
     */
    public void showNickname(String message) {
        view.showSignatureError(message);
    }

    public void showRevisedInfo(ReviseUserInfoEntity entity) {
        view.showUserInfo(entity);
    }

    public void requestRevise(String avatar) {
        // The avatar string goes to updateProfile; uploads go through requestUpload instead.
        presenter.updateProfile(avatar);
    }

    public void showRevisePrompt(String message) {
        view.showNicknameError(message);
    }

    public void showReviseResult(ReviseUserInfoEntity entity) {
        view.showProfile(entity);
    }

    public void requestUpload(String filePath) {
        presenter.uploadAvatar(filePath);
    }

    public void showAvatar(String message) {
        view.showCityError(message);
    }

    /**
     * Entity callbacks map as follows: showRevisedInfo to showUserInfo, showReviseResult to
     * showProfile and this one to showSaveResult.
     */
    public void showUserInfo(ReviseUserInfoEntity entity) {
        view.showSaveResult(entity);
    }
}
