package app.view;

import com.app.micai.zalbera.entity.ReviseUserInfoEntity;

/**
 * Nickname, city and signature each have their own error callback taking a message; results arrive
 * as ReviseUserInfoEntity.
 */
public interface ReviseUserInfoView extends BaseView {

    void showNicknameError(String error);

    void showUserInfo(ReviseUserInfoEntity model);

    void showCityError(String error);

    void showSignatureError(String error);

    void showProfile(ReviseUserInfoEntity signature);

    void showSaveResult(ReviseUserInfoEntity data);
}
