/*
 * Loads comments addressed to the signed-in user, one page at a time, for an attached view.
 * loadCommentMe reads the uid from UserSession and sends it with the page number. On every outcome
 * the loadMore flag then chooses between the first-load and more-page view methods.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.ICommentMeView;

import com.app.micai.zalbera.entity.CommentMeEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentMePresenter implements Presenter<ICommentMeView>{

    private ICommentMeView view;

    @Override
    public void attachView(ICommentMeView view) {
        this.view = view;
    }

    public void loadCommentMe(final int page, final boolean loadMore){
        CommonParams params = new CommonParams();
        // The uid is read from the UserSession singleton at call time, so the request carries
        // whoever is signed in when loadCommentMe is called.
        params.putParam("uid", UserSession.getInstance().getUid());
        params.putParam("page", String.valueOf(page));
        ApiServiceFactory.create().getCommentMe(params.getParams()).enqueue(new Callback<CommentMeEntity>() {
            @Override
            public void onFailure(Call<CommentMeEntity> call, Throwable t) {
                // A failure on a further page ends in showEmpty, while a failure on a first load
                // ends in showLoading; the rejected-response branch below mirrors this.
                if (loadMore){
                    view.showEmpty();
                }else {
                    view.showLoading();
                }

            }
            @Override
            public void onResponse(Call<CommentMeEntity> call, Response<CommentMeEntity> response) {
                CommentMeEntity entity = response.body();
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    if (loadMore){
                        view.showMoreCommentMe(entity.getData());
                    }else {
                        view.showCommentMe(entity.getData());
                    }
                }else {
                    if (loadMore){
                        view.showEmpty();
                    }else {
                        view.showLoading();
                    }
                }
            }
        });
    }
}
