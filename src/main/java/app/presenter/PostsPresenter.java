/*
 * Loads a user's topic list page by page and performs an action on a single item, reporting both
 * to the attached view. The type fixed at construction is sent with every list request. loadPosts
 * picks its view calls from the refresh flag and passes loadMore along for non-refresh loads.
 * likeComment identifies the item by list position for the view and by cid for the server.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import com.app.micai.zalbera.entity.PostsEntity;
import com.app.micai.zalbera.entity.ResultEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostsPresenter implements Presenter<app.presenter2.PostsPresenter> {
    private app.presenter2.PostsPresenter view;
    /**
     * Set once in the constructor and sent as a string, so 3 becomes "3".
     */
    private int type;

    public PostsPresenter(int type) {
        this.type = type;
    }

    @Override
    public void setView(app.presenter2.PostsPresenter view) {
        this.view = view;
    }

    /**
     * The pad argument is sent as the page value, and uid is sent as given rather than read from
     * the session.
     */
    public void loadPosts(String pad, boolean refresh, String uid, boolean loadMore) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("uid", uid);
        commonParams.putParam("page", pad);
        commonParams.putParam("type", String.valueOf(type));
        ApiServiceFactory.create()
                .getUserTopics(commonParams.getParams())
                .enqueue(new Callback<PostsEntity>() {

                    @Override
                    public void onResponse(Call<PostsEntity> call, Response<PostsEntity> response) {
                        PostsEntity postsEntity = response.body();
                        if (postsEntity == null
                                || !response.isSuccessful()
                                || postsEntity.getCode() != 0) {
                            // A refresh failure shows the empty state; any other failure calls
                            // showRefreshing with loadMore. onFailure repeats this same branch.
                            if (refresh) {
                                view.showEmpty();
                            } else {
                                view.showRefreshing(loadMore);
                            }
                            return;
                        }
                        // On success a refresh goes to showPost; otherwise showPostsDetail
                        // receives the page together with loadMore.
                        if (refresh) {
                            view.showPost(postsEntity);
                        } else {
                            view.showPostsDetail(postsEntity, loadMore);
                        }
                    }

                    @Override
                    public void onFailure(Call<PostsEntity> call, Throwable t) {
                        if (refresh) {
                            view.showEmpty();
                        } else {
                            view.showRefreshing(loadMore);
                        }
                    }
                });
    }

    public void likeComment(int position, long cid) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("uid", UserSession.getInstance().getUid());
        commonParams.putParam("cid", String.valueOf(cid));
        // Sends the session uid and cid to the deleteTopic endpoint; the position is kept only for
        // the view callbacks.
        ApiServiceFactory.create()
                .deleteTopic(commonParams.getParams())
                .enqueue(new Callback<ResultEntity>() {

                    @Override
                    public void onResponse(Call<ResultEntity> call, Response<ResultEntity> response) {
                        ResultEntity entity = response.body();
                        if (entity == null
                                || !response.isSuccessful()
                                || entity.getCode() != 0) {
                            // Failure reports the position through showPostsPage, and success
                            // reports it through showPostsError.
                            view.showPostsPage(position);
                            return;
                        }

                        // 更新点赞状态
                        view.showPostsError(position);
                    }

                    @Override
                    public void onFailure(Call<ResultEntity> call, Throwable t) {
                        view.showPostsPage(position);
                    }
                });
    }
}
