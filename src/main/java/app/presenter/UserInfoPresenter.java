/*
 * Sends edits to the signed-in user's nickname, profile text and avatar, and reports each outcome
 * to an attached view. Every method uses the same three-way split: a zero code gives the view the
 * whole entity, a nonzero code gives it the server message, and a network failure or unusable
 * response gives it null. The two text edits use the common parameter map, while uploadAvatar
 * builds a multipart request with a file part.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.IReviseUserInfoView;

import com.app.micai.zalbera.entity.ReviseUserInfoEntity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoPresenter implements Presenter<IReviseUserInfoView>{

    private IReviseUserInfoView view;

    @Override
    public void attachView(IReviseUserInfoView view) {
        this.view = view;
    }

    public void updateNick(String nick) {
        CommonParams params = new CommonParams();
        params.putParam("nick", nick);
        params.putParam("uid", UserSession.getInstance().getUid());
        ApiServiceFactory.create().editNickname(params.getParams()).enqueue(new Callback<ReviseUserInfoEntity>() {
            @Override
            public void onFailure(Call<ReviseUserInfoEntity> call, Throwable t) {
                // null marks the case with no server message; the nonzero-code branch passes
                // entity.getMsg() instead.
                view.showNickname(null);
            }

            @Override
            public void onResponse(Call<ReviseUserInfoEntity> call, Response<ReviseUserInfoEntity> response) {
                ReviseUserInfoEntity entity = response.body();
                // Success and code are checked in separate steps so that a nonzero code can still
                // pass entity.getMsg() to the view.
                if (response.isSuccessful() && entity != null) {
                    if (entity.getCode() == 0){
                        view.showRevisedInfo(entity);
                    } else {
                        view.showNickname(entity.getMsg());
                    }
                } else {
                    view.showNickname(null);
                }
            }

        });
    }

    public void updateProfile(String profile) {
        CommonParams params = new CommonParams();
        params.putParam("profile", profile);
        params.putParam("uid", UserSession.getInstance().getUid());
        ApiServiceFactory.create().editProfile(params.getParams()).enqueue(new Callback<ReviseUserInfoEntity>() {
            @Override
            public void onFailure(Call<ReviseUserInfoEntity> call, Throwable t) {
                // Follows the same split as updateNick, but uses showRevisePrompt for errors and
                // showReviseResult for success.
                view.showRevisePrompt(null);
            }

            @Override
            public void onResponse(Call<ReviseUserInfoEntity> call, Response<ReviseUserInfoEntity> response) {
                ReviseUserInfoEntity entity = response.body();
                if (response.isSuccessful() && entity != null) {
                    if (entity.getCode() == 0){
                        view.showReviseResult(entity);
                    } else {
                        view.showRevisePrompt(entity.getMsg());
                    }
                } else {
                    view.showRevisePrompt(null);
                }
            }

        });
    }

    public void uploadAvatar(String path){
        File file = new File(path);
        // The body is always declared as image/jpeg, whatever the file's actual format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);

        // The file part uses the form field name imgName and keeps the file's own name, e.g.
        // /sdcard/a.jpg is sent as a.jpg.
        MultipartBody.Part partBody = MultipartBody.Part.createFormData("imgName", file.getName(), requestBody);

        // The common fields come as a map of RequestBody parts from CommonParams.buildCommonBody,
        // and uid is added to it in the same form through toRequestBody.
        Map<String, RequestBody> commonBodyMap = CommonParams.buildCommonBody();
        commonBodyMap.put("uid", CommonParams.toRequestBody(UserSession.getInstance().getUid()));

        // The form fields and the image part travel in one editAvatar call; the callback then
        // follows the same split as the text edits, with showUserInfo on success and showAvatar
        // for errors.
        ApiServiceFactory.create().editAvatar(commonBodyMap, partBody).enqueue(new Callback<ReviseUserInfoEntity>() {
            @Override
            public void onFailure(Call<ReviseUserInfoEntity> call, Throwable t) {
                view.showAvatar(null);
            }

            @Override
            public void onResponse(Call<ReviseUserInfoEntity> call, Response<ReviseUserInfoEntity> response) {
                ReviseUserInfoEntity entity = response.body();
                if (response.isSuccessful() && entity != null){
                    if (entity.getCode() == 0){
                        view.showUserInfo(entity);
                    }else {
                        view.showAvatar(entity.getMsg());
                    }
                }else {
                    view.showAvatar(null);
                }
            }
        });
    }
}
