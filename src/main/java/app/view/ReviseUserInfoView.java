/*
 * Callbacks for editing the user profile. Every one of them defaults to a ReviseUserInfoViewKt
 * helper that takes the view as its first argument, so an implementer need override none of them.
 * Each default passes its own argument unchanged to a single helper.
 */
package app.view;

import com.app.micai.zalbera.entity.ReviseUserInfoEntity;

public interface ReviseUserInfoView extends BaseView {

    default void showNicknameError(String error) {
        ReviseUserInfoViewKt.setNickname(this, error);
    }

    default void showUserInfo(ReviseUserInfoEntity model) {
        ReviseUserInfoViewKt.setDetail(this, model);
    }

    default void showCityError(String error) {
        ReviseUserInfoViewKt.setCity(this, error);
    }

    default void showSignatureError(String error) {
        ReviseUserInfoViewKt.setGender(this, error);
    }

    default void showProfile(ReviseUserInfoEntity signature) {
        ReviseUserInfoViewKt.setProfile(this, signature);
    }

    default void showSaveResult(ReviseUserInfoEntity data) {
        ReviseUserInfoViewKt.setInfo(this, data);
    }
}
