/*
 * Loads a user's collect list page by page for an attached view. Both methods send the same uid
 * and page request through getCollectList; they differ only in which view methods the callback
 * reaches. loadCollectList forwards a caller flag to showCollectList or showLoading, while
 * loadCollectListMore reports through showMoreCollects or showEmpty.
 */
package app.presenter;

import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.ICollectListView;

import com.app.micai.zalbera.entity.CollectListEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectListPresenter implements Presenter<ICollectListView> {

    private ICollectListView view;

    @Override
    public void attachView(ICollectListView view) {
        this.view = view;
    }

    /**
     * flag is final so the anonymous callback can read it; it is passed unchanged to both
     * showCollectList and showLoading.
     */
    public void loadCollectList(String uid, int page, final boolean flag){

        CommonParams params = new CommonParams();
        params.putParam("uid", uid);
        // Page is sent as a decimal string, e.g. 2 becomes "2".
        params.putParam("page", "" + page);

        ApiServiceFactory.create().getCollectList(params.getParams()).enqueue(new Callback<CollectListEntity>() {
            @Override
            public void onFailure(Call<CollectListEntity> call, Throwable t) {
                view.showLoading(flag);
            }

            @Override
            public void onResponse(Call<CollectListEntity> call, Response<CollectListEntity> response) {
                CollectListEntity entity = response.body();
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    view.showCollectList(entity.getData(), flag);
                } else {
                    view.showLoading(flag);
                }
            }
        });
    }

    public void loadCollectListMore(String uid, int page){

        CommonParams params = new CommonParams();
        params.putParam("uid", uid);
        params.putParam("page", "" + page);

        ApiServiceFactory.create().getCollectList(params.getParams()).enqueue(new Callback<CollectListEntity>() {
            @Override
            public void onFailure(Call<CollectListEntity> call, Throwable t) {
                // A network failure, an unsuccessful HTTP status, a null body and a nonzero code
                // all take this same showEmpty path, so the view cannot tell them apart.
                view.showEmpty();
            }

            @Override
            public void onResponse(Call<CollectListEntity> call, Response<CollectListEntity> response) {
                CollectListEntity entity = response.body();
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    view.showMoreCollects(entity.getData());
                } else {
                    view.showEmpty();
                }
            }
        });
    }
}
