/*
 * Keeps the logged-in user's profile in a lazily opened MMKV store. saveUserInfo, also reached
 * through updateUser, copies a UserEntity's fields under fixed keys, and the getters read them
 * back with default values. Single setters overwrite one key each. Login state is worked out from
 * the stored uid, clear wipes every key, and medals are stored as one Gson JSON string.
 */
package app.zalbera.data;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.micai.zalbera.entity.UserEntity;
import com.app.micai.zalbera.ui.activity.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class UserSession {
    private static UserSession instance = new UserSession();
    /**
     * Null until openStore first runs; after that, every call reuses the same handle.
     */
    private MMKV store;

    private UserSession() {
    }

    public static UserSession getInstance() {
        return instance;
    }

    private MMKV openStore() {
        if (null == this.store) {
            this.store = MMKV.mmkvWithID("user", 1, "YOUR_MMKV_CRYPT_KEY");
        }
        return this.store;
    }

    public void updateUser(UserEntity userEntity) {
        saveUserInfo(userEntity);
    }

    public void setUserName(String userName) {
        openStore().encode("userName", userName);
    }

    public String getAvatar() {
        return openStore().decodeString("avatar", null);
    }

    public int getComment() {
        return openStore().decodeInt("comment", 0);
    }

    public int getFans() {
        return openStore().decodeInt("fans", 0);
    }

    public int getFollow() {
        return openStore().decodeInt("follow", 0);
    }

    public int getGold() {
        return openStore().decodeInt("gold", 0);
    }

    public int getIntegral() {
        return openStore().decodeInt("integral", 0);
    }

    /**
     * Unlike the other counters, which default to 0, an unset level reads as 1.
     */
    public int getLevel() {
        return openStore().decodeInt("level", 1);
    }

    /**
     * Returns null in three cases: no medal JSON is stored, it was saved as an empty string (the
     * null-list case in both writers), or Gson fails to parse it. Otherwise it returns a new list
     * on each call.
     */
    public List<UserEntity.DataBean.MedalBean> getMedalList() {
        String json = getMedalJson();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // MedalBean objects rather than untyped maps.
            return (List) new Gson().fromJson(json, new TypeToken<List<UserEntity.DataBean.MedalBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getMedalJson() {
        return openStore().decodeString("medal", null);
    }

    public int getMessageFollow() {
        return openStore().decodeInt("message_follow", 0);
    }

    public int getPraise() {
        return openStore().decodeInt("praise", 0);
    }

    public String getProfile() {
        return openStore().decodeString("profile", null);
    }

    public String getUid() {
        return openStore().decodeString("uid", null);
    }

    public String getUserName() {
        return openStore().decodeString("userName", null);
    }

    public void goToLogin(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public boolean isLoggedIn() {
        // Logged in means a non-empty uid. Before any save, or after clear, uid is null and this
        // returns false.
        return !TextUtils.isEmpty(getUid());
    }

    public void clear() {
        // Removes every key, so each getter falls back to its default; for example, getLevel
        // returns 1 again.
        openStore().clear();
    }

    public void saveUserInfo(UserEntity userEntity) {
        MMKV mmkv = openStore();
        // userEntity and its getData() must be non-null, or this first access throws
        // NullPointerException. The id is stored as text through string concatenation, which is
        // the form getUid and isLoggedIn read.
        mmkv.encode("uid", "" + userEntity.getData().getUserId());
        mmkv.encode("userName", userEntity.getData().getUserName());
        mmkv.encode("avatar", userEntity.getData().getAvatar());
        mmkv.encode("gold", userEntity.getData().getGold());
        mmkv.encode("integral", userEntity.getData().getIntegral());
        mmkv.encode("follow", userEntity.getData().getFollow());
        mmkv.encode("fans", userEntity.getData().getFans());
        mmkv.encode("profile", userEntity.getData().getProfile());
        UserEntity.DataBean.MeesageBean meesage = userEntity.getData().getMeesage();
        // The message counters are written only when the message block is present; otherwise
        // comment, praise and message_follow keep their earlier values.
        if (null != meesage) {
            mmkv.encode("comment", meesage.getComment());
            mmkv.encode("praise", meesage.getPraise());
            mmkv.encode("message_follow", meesage.getFollow());
        }
        List<UserEntity.DataBean.MedalBean> medalList = userEntity.getData().getMedal();
        // A null medal list is stored as an empty string, which getMedalList turns back into null.
        if (null != medalList) {
            mmkv.encode("medal", new Gson().toJson(medalList));
        } else {
            mmkv.encode("medal", "");
        }
        mmkv.encode("level", userEntity.getData().getLevel());
    }

    public void setComment(int comment) {
        openStore().encode("comment", comment);
    }

    public void setMedalList(List<UserEntity.DataBean.MedalBean> medalList) {
        MMKV s = openStore();
        // Uses the same encoding as saveUserInfo, so getMedalList reads what either writer stored.
        if (medalList != null) {
            s.encode("medal", new Gson().toJson(medalList));
        } else {
            s.encode("medal", "");
        }
    }

    public void setMessageFollow(int messageFollow) {
        openStore().encode("message_follow", messageFollow);
    }

    public void setPraise(int praise) {
        openStore().encode("praise", praise);
    }

    public void setProfile(String profile) {
        openStore().encode("profile", profile);
    }

    public void setAvatar(String avatar) {
        openStore().encode("avatar", avatar);
    }
}
