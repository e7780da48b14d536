/*
 * Publishes a new post for the signed-in user and reports the outcome to an attached view.
 * sendPost packs the text, position and image list into the common parameters and sends them
 * asynchronously. On an accepted response it notifies the view and then passes the returned
 * mission data to TaskRewardHelper under the "task_posts" key.
 */
package app.presenter;

import android.text.TextUtils;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.util.TaskRewardHelper;
import app.view.ISendPostsView;

import com.app.micai.zalbera.entity.ImageEntity;
import com.app.micai.zalbera.entity.SendPostsEntity;
import com.google.gson.Gson;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendPostsPresenter implements Presenter<ISendPostsView> {

    private ISendPostsView view;

    @Override
    public void attachView(ISendPostsView view) {
        this.view = view;
    }

    public void sendPost(String content, List<ImageEntity> list, String position){
        CommonParams params = new CommonParams();
        params.putParam("content", content);
        params.putParam("fromUid", UserSession.getInstance().getUid());
        params.putParam("commentId", "0");
        params.putParam("rootPid", "0");
        params.putParam("position", position);
        // The image list is serialized to one JSON string with Gson and sent as a single
        // parameter, e.g. an empty list becomes "[]".
        params.putParam("imgList", new Gson().toJson(list));
        ApiServiceFactory.create().sendPosts(params.getParams()).enqueue(new Callback<SendPostsEntity>() {
            @Override
            public void onFailure(Call<SendPostsEntity> call, Throwable t) {
                view.showSending();
            }

            @Override
            public void onResponse(Call<SendPostsEntity> call, Response<SendPostsEntity> response) {
                SendPostsEntity entity = response.body();
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    // showSendResult runs before the reward step, whether or not data is present.
                    view.showSendResult(entity);
                    if (entity.getData() != null) {
                        String msg = entity.getMsg();
                        // When the server message is empty or null, the fixed fallback text is
                        // passed to TaskRewardHelper instead.
                        TaskRewardHelper.handleTaskResult("task_posts", entity.getData()
                                .getMission(), TextUtils.isEmpty(msg) ? "发布成功，等待审核" : msg);
                    }
                } else {
                    view.showSending();
                }
            }
        });
    }
}
