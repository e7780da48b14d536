/*
 * Drives a topic detail screen: it loads a topic by id, changes its collected state and sends a
 * praise request, each as an asynchronous Retrofit call whose result goes to the attached
 * DetailPresenter view. Every request carries the current user's uid from UserSession. Each method
 * treats a non-2xx status, a null body, a nonzero code and a network failure alike, and calls one
 * fallback view method for all of them. attachView must run before any request, because every
 * callback dereferences view.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.presenter2.DetailPresenter;
import com.app.micai.zalbera.entity.DetailEntity;
import com.app.micai.zalbera.entity.ResultEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectPresenter implements Presenter<DetailPresenter> {

    private DetailPresenter view;

    @Override
    public void attachView(DetailPresenter view) {
        this.view = view;
    }


    /**
     * 详情
     * @param id
     */

    // 根据id 获取详情
    public void loadDetail(String id) {
        CommonParams params = new CommonParams();
        params.putParam("id",id);
        params.putParam("uid",UserSession.getInstance().getUid());

        // Success needs all three checks to pass: a 2xx status, a parsed body and code 0. Anything
        // else, including onFailure, ends in showEmptyDetail.
        ApiServiceFactory.create().getTopicDetail(params.getParams()).enqueue(new Callback<DetailEntity>() {
            @Override
            public void onResponse(Call<DetailEntity> call, Response<DetailEntity> response) {
                DetailEntity body = response.body();
                if (response.isSuccessful() && body != null && body.getCode() == 0) {
                    view.showDetail(body.getData());
                } else {
                    view.showEmptyDetail();
                }
            }

            @Override
            public void onFailure(Call<DetailEntity> call, Throwable t) {
                view.showEmptyDetail();
            }
        });
    }


    /**
     * 收藏/取消收藏
     *
     * @param id
     * @param type 1:收藏  2:取消收藏
     */
    // 点击收藏时  LiveEventBus 拿 1和2做判断
    public void collect(String id,int type) {
        CommonParams params = new CommonParams();
        params.putParam("uid",UserSession.getInstance().getUid());
        params.putParam("id",id);
        // type is sent as its decimal string, so 1 becomes "1". The callbacks below reuse the same
        // int that was captured here.
        params.putParam("type",type+"");

        ApiServiceFactory.create().collectTopic(params.getParams()).enqueue(new Callback<ResultEntity>() {
            @Override
            public void onResponse(Call<ResultEntity> call, Response<ResultEntity> response) {
                ResultEntity body = response.body();
                if (response.isSuccessful() && body != null && body.getCode() == 0) {
                    // On success the view is updated first and then the bus is notified. Type 1
                    // posts true on the "collect" channel and type 2 posts the topic id on
                    // "collect_cancel". Any other type updates the view but posts nothing.
                    view.showFanCount2(type);
                    if(1==type){
                        LiveEventBus.get("collect",Boolean.class).post(true);
                    }
                    if(2==type){
                        LiveEventBus.get("collect_cancel",String.class).post(id);
                    }
                } else {
                    // A bad status, a null body or a nonzero code takes this branch, which is the
                    // same as the network-failure path below.
                    view.showFollowCount2(type);
                }
            }

            @Override
            public void onFailure(Call<ResultEntity> call, Throwable t) {
                view.showFollowCount2(type);
            }
        });
    }


    /**
     * 点赞
     *
     * @param id
     * @param type
     */

    public void updateCollected(String id,int type) {
        CommonParams params = new CommonParams();
        params.putParam("uid",UserSession.getInstance().getUid());
        params.putParam("id",id);
        params.putParam("type",type+"");

        // Sends the same uid, id and type parameters as collect, but to praiseTopic. Success calls
        // showCommentCount, and every failure path calls showLikeCount with the same type.
        ApiServiceFactory.create().praiseTopic(params.getParams()).enqueue(new Callback<ResultEntity>() {
            @Override
            public void onResponse(Call<ResultEntity> call, Response<ResultEntity> response) {
                ResultEntity body = response.body();
                if (response.isSuccessful() && body != null && body.getCode() == 0) {
                    view.showCommentCount(type);
                } else {
                    view.showLikeCount(type);
                }
            }

            @Override
            public void onFailure(Call<ResultEntity> call, Throwable t) {
                view.showLikeCount(type);
            }
        });
    }


}
