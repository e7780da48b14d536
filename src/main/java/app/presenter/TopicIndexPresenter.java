/*
 * Loads topic lists filtered by type and category for an attached view. Both methods send type,
 * cateid, page and the UserSession uid to getTopicIndex. loadTopicIndex forwards two caller flags
 * to showTopics or showLoading. loadTopicIndexPage also sends flag and lastTimeFormat and reports
 * through showMoreTopics or showEmpty.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.ITopicIndexView;

import com.app.micai.zalbera.entity.TopicIndexEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopicIndexPresenter implements Presenter<ITopicIndexView> {

    private ITopicIndexView view;

    @Override
    public void attachView(ITopicIndexView view) {
        this.view = view;
    }

    /**
     * isShowError and isPullRefresh are not sent to the server; the callback captures them and
     * passes them unchanged to whichever view method runs.
     */
    public void loadTopicIndex(String type, String cateId, int page, final boolean isShowError, final boolean isPullRefresh){
        CommonParams params = new CommonParams();
        params.putParam("type", type);
        // The server key is the lower-case cateid, although the parameter is named cateId.
        params.putParam("cateid", cateId);
        params.putParam("page", String.valueOf(page));
        params.putParam("uid", UserSession.getInstance().getUid());
        ApiServiceFactory.create().getTopicIndex(params.getParams()).enqueue(new Callback<TopicIndexEntity>() {
            @Override
            public void onFailure(Call<TopicIndexEntity> call, Throwable t) {
                view.showLoading(isShowError, isPullRefresh);
            }

            @Override
            public void onResponse(Call<TopicIndexEntity> call, Response<TopicIndexEntity> response) {
                TopicIndexEntity entity = response.body();
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    view.showTopics(entity.getData(), isShowError, isPullRefresh);
                } else {
                    view.showLoading(isShowError, isPullRefresh);
                }
            }
        });
    }

    /**
     * Here flag is a String sent to the server rather than a local switch; it and lastTimeFormat
     * are handed to putParam as given.
     */
    public void loadTopicIndexPage(String type, String cateId, String flag, int page, String lastTimeFormat){
        CommonParams params = new CommonParams();
        params.putParam("type", type);
        params.putParam("cateid", cateId);
        params.putParam("page", String.valueOf(page));
        params.putParam("uid", UserSession.getInstance().getUid());
        params.putParam("flag", flag);
        params.putParam("lastTimeFormat", lastTimeFormat);
        ApiServiceFactory.create().getTopicIndex(params.getParams()).enqueue(new Callback<TopicIndexEntity>() {
            @Override
            public void onFailure(Call<TopicIndexEntity> call, Throwable t) {
                // Any failure of a further page ends in showEmpty; unlike loadTopicIndex, no
                // caller flags reach the view.
                view.showEmpty();
            }

            @Override
            public void onResponse(Call<TopicIndexEntity> call, Response<TopicIndexEntity> response) {
                TopicIndexEntity entity = response.body();
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    view.showMoreTopics(entity.getData());
                } else {
                    view.showEmpty();
                }
            }
        });
    }
}
