package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.IReviseUserInfoView;

import com.app.micai.zalbera.entity.ReviseUserInfoEntity;

import i.j0;

import java.io.File;
import java.util.Map;

public class UserInfoPresenter implements Presenter<IReviseUserInfoView>{

    private IReviseUserInfoView view;

    @Override
    public void attachView(IReviseUserInfoView view) {
        this.view = view;
    }

    /**
     * A checked response with a nonzero code passes the server message to showNickname. A failed
     * call or a missing body passes null, so showNickname must accept null.
     */
    public void updateNick(String nick) {
        CommonParams params = new CommonParams();
        params.putParam("nick", nick);
        params.putParam("uid", UserSession.getInstance().getUid());
        ApiServiceFactory.create().reviseNick(params.getParams()).v(new l.f_2<ReviseUserInfoEntity>() {
            @Override
            public void a(l.d_2<ReviseUserInfoEntity> call, Throwable t) {
                view.showNickname(null);
            }

            @Override
            public void b(l.d_2<ReviseUserInfoEntity> call, l.t<ReviseUserInfoEntity> response) {
                ReviseUserInfoEntity entity = response.a();
                if (response.g() && entity != null) {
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

    /**
     * Same shape as updateNick. Code 0 goes to showReviseResult, and a server message or null goes
     * to showRevisePrompt.
     */
    public void updateProfile(String profile) {
        CommonParams params = new CommonParams();
        params.putParam("profile", profile);
        params.putParam("uid", UserSession.getInstance().getUid());
        ApiServiceFactory.create().reviseProfile(params.getParams()).v(new l.f_2<ReviseUserInfoEntity>() {
            @Override
            public void a(l.d_2<ReviseUserInfoEntity> call, Throwable t) {
                view.showRevisePrompt(null);
            }

            @Override
            public void b(l.d_2<ReviseUserInfoEntity> call, l.t<ReviseUserInfoEntity> response) {
                ReviseUserInfoEntity entity = response.a();
                if (response.g() && entity != null) {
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

    /**
     * The part uses the field name "imgName", the file's own name and the fixed type string
     * "image/jpeg", whatever the file's extension.
     */
    public void uploadAvatar(String path){
        File file = new File(path);
        j0 requestBody = j0.create(i.d0.d("image/jpeg"), file);

        i.e0.b_2 partBody = i.e0.b_2.e("imgName", file.getName(), requestBody);

        // uid is added to the map returned by buildCommonBody, so it travels with the common
        // fields in the same multipart request.
        Map<String, j0> commonBodyMap = CommonParams.buildCommonBody();
        commonBodyMap.put("uid", CommonParams.toRequestBody(UserSession.getInstance().getUid()));

        ApiServiceFactory.create().uploadAvatar(commonBodyMap, partBody).v(new l.f_2<ReviseUserInfoEntity>() {
            @Override
            public void a(l.d_2<ReviseUserInfoEntity> call, Throwable t) {
                view.showAvatar(null);
            }

            @Override
            public void b(l.d_2<ReviseUserInfoEntity> call, l.t<ReviseUserInfoEntity> response) {
                // Same outcome split as the other updates. Code 0 goes to showUserInfo, otherwise
                // showAvatar gets the server message, or null when there is none.
                ReviseUserInfoEntity entity = response.a();
                if (response.g() && entity != null){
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
