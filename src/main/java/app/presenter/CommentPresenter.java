/*
 * Loads a paged comment list for a topic and sends replies or new comments, routing each
 * asynchronous result to the attached CommentPresenter2 view. fetchComments uses its loadMore flag
 * to pick the view method on both success and failure, so a paging call and a first load report
 * through separate methods. On success, sendComment also hands the returned mission to
 * TaskRewardHelper and posts true on the "send_comment_success" bus channel. attachView must be
 * called first, because every callback uses view.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.util.TaskRewardHelper;
import app.view.CommentPresenter2;
import com.app.micai.zalbera.entity.CommentEntity;
import com.app.micai.zalbera.entity.SendPostsEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentPresenter implements Presenter<CommentPresenter2> {

    private CommentPresenter2 view;

    @Override
    public void attachView(CommentPresenter2 view) {
        this.view = view;
    }


    /**
     * 评论详情
     *
     * @param id       id
     * @param page     页码
     * @param cmt      cmt
     * @param loadMore 是否加载更多
     */

    public void fetchComments(String id, final int page, String cmt, final boolean loadMore) {
        CommonParams params = new CommonParams();
        params.putParam("id", id);
        // page is sent as a string, so 2 becomes "2". The caller's page is passed through
        // unchanged, with no range check here.
        params.putParam("page", page + "");
        params.putParam("cmt", cmt);
        params.putParam("uid", UserSession.getInstance().getUid());

        ApiServiceFactory.create().getTopicComments(params.getParams()).enqueue(new Callback<CommentEntity>() {
            @Override
            public void onResponse(Call<CommentEntity> call, Response<CommentEntity> response) {
                CommentEntity body = response.body();
                if (response.isSuccessful() && body != null && body.getCode() == 0) {
                    // The loadMore flag, not the page number, decides which view method receives
                    // the data.
                    if (loadMore) {
                        view.showMoreComment(body.getData());
                    } else {
                        view.showComment(body.getData());
                    }
                } else {
                    // The failure branch mirrors success: loadMore calls showLoading, and
                    // otherwise showCommentSent runs. onFailure below repeats the same split.
                    if (loadMore) {
                        view.showLoading();
                    } else {
                        view.showCommentSent();
                    }
                }
            }

            @Override
            public void onFailure(Call<CommentEntity> call, Throwable t) {
                if (loadMore) {
                    view.showLoading();
                } else {
                    view.showCommentSent();
                }
            }
        });
    }

    /**
     * 跟帖/回复
     *
     * @param content   跟帖内容
     * @param toUid     被跟帖人id
     * @param commentId 被跟帖评论id
     * @param rootPid   跟帖主评论id
     * @param focmt     focmt
     */
    //回复,评论
    public void sendComment(String content, int toUid, String commentId, String rootPid, String focmt) {
        CommonParams params = new CommonParams();
        params.putParam("content", content);
        // toUid is an int converted with String.valueOf, so 42 becomes "42". The sender is always
        // the session uid, never a parameter.
        params.putParam("toUid", String.valueOf(toUid));
        params.putParam("commentId", commentId);
        params.putParam("rootPid", rootPid);
        params.putParam("fromUid", UserSession.getInstance().getUid());
        params.putParam("focmt", focmt);
        ApiServiceFactory.create().pushTopic(params.getParams()).enqueue(new Callback<SendPostsEntity>() {
            @Override
            public void onResponse(Call<SendPostsEntity> call, Response<SendPostsEntity> response) {
                SendPostsEntity sendPostsEntity = response.body();
                if (response.isSuccessful() && sendPostsEntity != null && sendPostsEntity.getCode() == 0) {
                    view.showReplyResult(sendPostsEntity);
                    // The reward step is skipped when data is null, but the view update above and
                    // the bus post below still happen.
                    if (sendPostsEntity.getData() != null) {
                        TaskRewardHelper.handleTaskResult("task_comment", sendPostsEntity.getData().getMission(), "评论成功");
                    }
                    // This post is reached only after a code-0 reply, never on an error or a
                    // network failure.
                    LiveEventBus.get("send_comment_success").post(true);
                } else {
                    view.showReplyError();
                }
            }

            @Override
            public void onFailure(Call<SendPostsEntity> call, Throwable t) {
                view.showReplyError();
            }
        });
    }


}
