/*
 * Static helpers behind the ReviseUserInfoView defaults. Each takes the view first and then either
 * a string (nickname, city, gender) or a ReviseUserInfoEntity (profile, info, detail).
 */
package app.view;

import com.app.micai.zalbera.entity.ReviseUserInfoEntity;

public final class ReviseUserInfoViewKt {

    public static void setNickname(ReviseUserInfoView view, String nickname) {

    }

    public static void setProfile(ReviseUserInfoView view, ReviseUserInfoEntity signature) {

    }

    public static void setCity(ReviseUserInfoView view, String city) {

    }

    public static void setInfo(ReviseUserInfoView view, ReviseUserInfoEntity signature) {

    }

    public static void setGender(ReviseUserInfoView view, String gender) {

    }

    public static void setDetail(ReviseUserInfoView view, ReviseUserInfoEntity model) {

    }
}
