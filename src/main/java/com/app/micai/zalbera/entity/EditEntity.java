/*
 * Carries one profile edit: a type fixed at construction, plus avatar, nickname and profile
 * strings that stay null until set. The three constants are the type values this class offers.
 */
package com.app.micai.zalbera.entity;

public class EditEntity {
    public static final String EDIT_TYPE_NICKNAME = "nickname";
    public static final String EDIT_TYPE_USER_AVATAR = "user_avatar";
    public static final String EDIT_TYPE_PROFILE = "profile";
    private String avatar;
    private String nickname;
    private String profile;
    /**
     * Has no setter, so an instance's edit type never changes. The constructor accepts any string,
     * not only the constants.
     */
    private String editType;

    public EditEntity(String editType) {
        this.editType = editType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEditType() {
        return editType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile() {
        return profile;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }
}
