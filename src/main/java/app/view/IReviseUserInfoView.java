/*
 * Profile editing callbacks. Nickname, avatar and prompt take a message string, while revised
 * info, result and user info take the response entity.
 */
package app.view;

import com.app.micai.zalbera.entity.ReviseUserInfoEntity;

public interface IReviseUserInfoView extends BaseView {

    void showNickname(String message);

    void showRevisedInfo(ReviseUserInfoEntity entity);

    void showRevisePrompt(String message);

    void showReviseResult(ReviseUserInfoEntity entity);

    void showAvatar(String message);

    void showUserInfo(ReviseUserInfoEntity entity);
}
