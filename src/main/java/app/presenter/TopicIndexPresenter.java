package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.ITopicIndexView;

import com.app.micai.zalbera.entity.TopicIndexEntity;

public class TopicIndexPresenter implements Presenter<ITopicIndexView> {

    private ITopicIndexView view;

    @Override
    public void attachView(ITopicIndexView view) {
        this.view = view;
    }

    /**
     * First-page load. isShowError and isPullRefresh are handed back unchanged to both showTopics
     * and showLoading, so the view receives the same flags it started the request with.
     */
    public void loadTopicIndex(String type, String cateId, int page, final boolean isShowError, final boolean isPullRefresh){
        CommonParams params = new CommonParams();
        params.putParam("type", type);
        params.putParam("cateid", cateId);
        params.putParam("page", String.valueOf(page));
        params.putParam("uid", UserSession.getInstance().getUid());
        ApiServiceFactory.create().getTopicIndex(params.getParams()).v(new l.f_2<TopicIndexEntity>() {
            @Override
            public void a(l.d_2<TopicIndexEntity> call, Throwable t) {
                view.showLoading(isShowError, isPullRefresh);
            }

            @Override
            public void b(l.d_2<TopicIndexEntity> call, l.t<TopicIndexEntity> response) {
                TopicIndexEntity entity = response.a();
                if (response.g() && entity != null && entity.getCode() == 0) {
                    // Only the code is checked here, so getData() reaches the view without a null
                    // check.
                    view.showTopics(entity.getData(), isShowError, isPullRefresh);
                } else {
                    view.showLoading(isShowError, isPullRefresh);
                }
            }
        });
    }

    /**
     * Paged load on the same endpoint as loadTopicIndex, with flag and lastTimeFormat added.
     * Failures show empty rather than loading, and no flags are passed back.
     */
    public void loadTopicIndexPage(String type, String cateId, String flag, int page, String lastTimeFormat){
        CommonParams params = new CommonParams();
        params.putParam("type", type);
        params.putParam("cateid", cateId);
        params.putParam("page", String.valueOf(page));
        params.putParam("uid", UserSession.getInstance().getUid());
        params.putParam("flag", flag);
        params.putParam("lastTimeFormat", lastTimeFormat);
        ApiServiceFactory.create().getTopicIndex(params.getParams()).v(new l.f_2<TopicIndexEntity>() {
            @Override
            public void a(l.d_2<TopicIndexEntity> call, Throwable t) {
                view.showEmpty();
            }

            @Override
            public void b(l.d_2<TopicIndexEntity> call, l.t<TopicIndexEntity> response) {
                TopicIndexEntity entity = response.a();
                if (response.g() && entity != null && entity.getCode() == 0) {
                    view.showMoreTopics(entity.getData());
                } else {
                    view.showEmpty();
                }
            }
        });
    }
}
