/*
 * Claims and unclaims medals for the signed-in user through one medalAction endpoint. Each call
 * passes the session uid, the medal id and an action type: 2 for claim, 3 for unclaim. Each action
 * reports to the attached view through its own pair of view methods. A failed check on status,
 * body or code is handled the same way as a network failure.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import com.app.micai.zalbera.entity.MedalEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MedalPresenter implements Presenter<app.presenter2.MedalPresenter> {
    private app.presenter2.MedalPresenter view;

    @Override
    public void setView(app.presenter2.MedalPresenter view) {
        this.view = view;
    }

    public void claimMedal(int medalId) {
        CommonParams commonParams = new CommonParams();
        // The uid is read from the session at call time. The medal id becomes a string by
        // concatenation, so 42 becomes "42".
        commonParams.putParam("uid", UserSession.getInstance().getUid());
        commonParams.putParam("type", "2");
        commonParams.putParam("medalId", medalId + "");
        ApiServiceFactory.create()
                .medalAction(commonParams.getParams())
                .enqueue(new Callback<MedalEntity>() {

                    @Override
                    public void onResponse(Call<MedalEntity> call, Response<MedalEntity> response) {
                        MedalEntity body = response.body();
                        if (!response.isSuccessful()
                                || body == null
                                || body.getCode() != 0) {
                            // Claim failures show the empty state; successes go to showMedal.
                            view.showEmpty();
                            return;
                        }

                        view.showMedal(body);
                    }

                    @Override
                    public void onFailure(Call<MedalEntity> call, Throwable t) {
                        view.showEmpty();
                    }
                });

    }

    public void unclaimMedal(int medalId) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("uid", UserSession.getInstance().getUid());
        // Same request as claimMedal apart from type 3. Its failure path calls showLoadMore, and a
        // success calls showMedalDetail.
        commonParams.putParam("type", "3");
        commonParams.putParam("medalId", medalId + "");
        ApiServiceFactory.create()
                .medalAction(commonParams.getParams())
                .enqueue(new Callback<MedalEntity>() {

                    @Override
                    public void onResponse(Call<MedalEntity> call, Response<MedalEntity> response) {
                        MedalEntity body = response.body();
                        if (!response.isSuccessful()
                                || body == null
                                || body.getCode() != 0) {
                            view.showLoadMore();
                            return;
                        }

                        view.showMedalDetail(body);
                    }

                    @Override
                    public void onFailure(Call<MedalEntity> call, Throwable t) {
                        view.showLoadMore();
                    }
                });
    }
}
