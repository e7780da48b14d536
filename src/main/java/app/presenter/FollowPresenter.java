/*
 * Loads the signed-in user's follow or fans list for an attached view. loadFollow sends uid, type
 * and page. Both the success path and the error path branch on whether page equals 1, so page 1
 * acts as the first load and any other value as a further page.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.IFollowOrFansView;

import com.app.micai.zalbera.entity.FollowEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowPresenter implements Presenter<IFollowOrFansView> {

    private IFollowOrFansView view;

    @Override
    public void attachView(IFollowOrFansView view) {
        this.view = view;
    }

    public void loadFollow(final String type, final int page){
        CommonParams params = new CommonParams();
        params.putParam("uid", UserSession.getInstance().getUid());
        params.putParam("type", type);
        params.putParam("page", ""+page);

        ApiServiceFactory.create().getFollowList(params.getParams()).enqueue(new Callback<FollowEntity>() {
            @Override
            public void onFailure(Call<FollowEntity> call, Throwable t) {
                showFollowResult(page);
            }

            @Override
            public void onResponse(Call<FollowEntity> call, Response<FollowEntity> response) {
                FollowEntity entity = response.body();
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    // Only page 1 goes to showFollowOrFans; page 0 or any page above 1 goes to
                    // showMoreFollowOrFans.
                    if (page == 1){
                        view.showFollowOrFans(entity.getData());
                    }else {
                        view.showMoreFollowOrFans(entity.getData());
                    }
                } else {
                    showFollowResult(page);
                }
            }
        });
    }

    /**
     * Shared by onFailure and the rejected-response branch; e.g. page 1 reaches
     * showFollowOrFansError, while page 3 reaches showFollowLoadingMore.
     */
    private void showFollowResult(int page) {
        if (page == 1) {
            view.showFollowOrFansError();
        } else {
            view.showFollowLoadingMore();
        }
    }

}
