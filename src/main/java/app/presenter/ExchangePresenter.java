/*
 * Submits an exchange order for the goods id with the recipient's name, mobile, address and
 * specification, plus the session uid, and reports the outcome to the attached
 * ConfirmExchangePresenter view. A 2xx response whose body has code 0 passes its data to
 * showExchangeResult. A bad status, a null body, a nonzero code or a network failure all call
 * showExchangeLoading.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.presenter2.ConfirmExchangePresenter;
import com.app.micai.zalbera.entity.ExchangeResultEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExchangePresenter implements Presenter<ConfirmExchangePresenter> {

    private ConfirmExchangePresenter view;

    @Override
    public void attachView(ConfirmExchangePresenter view) {
        this.view = view;
    }

    public void exchange(long id, String name, String mobile, String address, String specif) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("uid", UserSession.getInstance().getUid());
        // The long id is sent as a decimal string. None of the form fields is validated or
        // null-checked here.
        commonParams.putParam("id", id + "");
        commonParams.putParam("name", name);
        commonParams.putParam("mobile", mobile);
        commonParams.putParam("address", address);
        commonParams.putParam("specif", specif);

        ApiServiceFactory.create().subBuy(commonParams.getParams()).enqueue(new Callback<ExchangeResultEntity>() {
            @Override
            public void onResponse(Call<ExchangeResultEntity> call, Response<ExchangeResultEntity> response) {
                ExchangeResultEntity result = response.body();
                if (response.isSuccessful() && result != null && result.getCode() == 0) {
                    view.showExchangeResult(result.getData());
                } else {
                    view.showExchangeLoading();
                }
            }

            @Override
            public void onFailure(Call<ExchangeResultEntity> call, Throwable t) {
                view.showExchangeLoading();
            }
        });
    }
}
