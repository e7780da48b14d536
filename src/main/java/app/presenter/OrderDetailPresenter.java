/*
 * Checks whether an order has been paid by fetching its detail for the session user, then signals
 * the attached LongActionPresenter view. The result is exactly one of three view calls. Any
 * failure calls delete with the requested id. Pay status 1 calls favorite, and any other status
 * calls unfavorite, both with the id the server reports.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.presenter2.LongActionPresenter;
import com.app.micai.zalbera.entity.OrderDetailEntity;
import com.app.micai.zalbera.entity.ResultEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailPresenter implements Presenter<LongActionPresenter> {
    private LongActionPresenter view;

    @Override
    public void setView(LongActionPresenter view) {
        this.view = view;
    }

    public void checkOrderPayment(long orderId) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("uid", UserSession.getInstance().getUid());
        commonParams.putParam("id", "" + orderId);

        ApiServiceFactory.create()
                .getOrderDetail(commonParams.getParams())
                .enqueue(new Callback<ResultEntity<OrderDetailEntity>>() {

                    @Override
                    public void onResponse(
                            Call<ResultEntity<OrderDetailEntity>> call,
                            Response<ResultEntity<OrderDetailEntity>> response
                    ) {
                        ResultEntity<OrderDetailEntity> entity = response.body();
                        if (!response.isSuccessful()
                                || entity == null
                                || entity.getCode() != 0
                                || entity.getData() == null) {
                            // Failure paths use the orderId captured from the argument, because no
                            // server data is available.
                            view.delete(orderId);
                            return;
                        }

                        // Only payStatus 1 counts as paid; 0 or any other value goes to
                        // unfavorite.
                        if (entity.getData().getPayStatus() == 1) {
                            view.favorite(entity.getData().getOrderId());
                        } else {
                            view.unfavorite(entity.getData().getOrderId());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultEntity<OrderDetailEntity>> call, Throwable t) {
                        view.delete(orderId);
                    }
                });
    }
}
