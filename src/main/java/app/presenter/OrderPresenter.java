/*
 * Handles the exchange and order screens for the signed-in user: order status operations, paged
 * exchange records, order detail, and submitting an exchange with shipping details. Every request
 * carries the session uid, is sent asynchronously and reports to the attached ExchangePresenter
 * view. Each request has its own fallback view method for responses that are unsuccessful, empty
 * or carry a non-zero code. loadExchangeRecords is the only method whose view calls depend on an
 * argument: it chooses its success and failure calls by page number.
 */
package app.presenter;

import app.zalbera.data.UserSession;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import com.app.micai.zalbera.entity.ExchangeRecordsEntity;
import com.app.micai.zalbera.entity.ExchangeResultEntity;
import com.app.micai.zalbera.entity.OrderDetailEntity;
import com.app.micai.zalbera.entity.OrderStatusEntity;
import com.app.micai.zalbera.entity.ResultEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderPresenter implements Presenter<app.presenter2.ExchangePresenter> {
    private app.presenter2.ExchangePresenter view;

    @Override
    public void setView(app.presenter2.ExchangePresenter view) {
        this.view = view;
    }

    /**
     * The pay string is sent as the type parameter and handed back to the view on both paths, so
     * the view can tell which operation a result belongs to.
     */
    public void loadOrderStatus(long oid, String pay) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("uid", UserSession.getInstance().getUid());
        commonParams.putParam("id", "" + oid);
        commonParams.putParam("type", pay);
        ApiServiceFactory.create()
                .operateOrder(commonParams.getParams())
                .enqueue(new Callback<ResultEntity<OrderStatusEntity>>() {

                    @Override
                    public void onResponse(Call<ResultEntity<OrderStatusEntity>> call, Response<ResultEntity<OrderStatusEntity>> response) {
                        ResultEntity<OrderStatusEntity> entity = response.body();
                        // Data is not null-checked here, so with code 0 and no data,
                        // showOrderStatus2 receives null.
                        if (!response.isSuccessful()
                                || entity == null
                                || entity.getCode() != 0) {
                            view.showMessage2(pay);
                            return;
                        }
                        // 更新UI状态
                        view.showOrderStatus2(entity.getData(), pay);
                    }

                    @Override
                    public void onFailure(Call<ResultEntity<OrderStatusEntity>> call, Throwable t) {
                        view.showMessage2(pay);
                    }
                });
    }

    //加载兑换记录
    public void loadExchangeRecords(int type) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("uid", UserSession.getInstance().getUid());
        // The argument is sent as the page number, so type 1 means the first page.
        commonParams.putParam("page", "" + type);
        ApiServiceFactory.create()
                .getExchangeRecords(commonParams.getParams())
                .enqueue(new Callback<ExchangeRecordsEntity>() {
                    @Override
                    public void onResponse(Call<ExchangeRecordsEntity> call, Response<ExchangeRecordsEntity> response) {
                        ExchangeRecordsEntity entity = response.body();
                        if (!response.isSuccessful()
                                || entity == null
                                || entity.getCode() != 0) {
                            showTab(type);
                            return;
                        }
                        // Page 1 goes to showRecords2; any other page, such as 2, goes to
                        // showOrders2.
                        if (type == 1) {
                            // 刷新记录
                            view.showRecords2(entity.getData());
                        } else {
                            // 加载更多订单
                            view.showOrders2(entity.getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<ExchangeRecordsEntity> call, Throwable t) {
                        showTab(type);
                    }
                });
    }

    /**
     * Shared failure handler for the records call: page 1 falls back to showLoading2, and later
     * pages to showNoData.
     */
    private void showTab(int type) {
        if (type == 1) {
            view.showLoading2();
        } else {
            view.showNoData();
        }
    }

    // 加载订单详情
    public void loadOrderDetail(long oid) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("uid", UserSession.getInstance().getUid());
        commonParams.putParam("id", "" + oid);

        ApiServiceFactory.create()
                .getOrderDetail(commonParams.getParams())
                .enqueue(new Callback<ResultEntity<OrderDetailEntity>>() {

                    @Override
                    public void onResponse(
                            Call<ResultEntity<OrderDetailEntity>> call,
                            Response<ResultEntity<OrderDetailEntity>> response
                    ) {
                        ResultEntity<OrderDetailEntity> entity = response.body();
                        // Requires non-null data as well as code 0. Any failure only ends the
                        // refresh indicator.
                        if (!response.isSuccessful()
                                || entity == null
                                || entity.getCode() != 0
                                || entity.getData() == null) {
                            view.showRefreshComplete2();
                            return;
                        }
                        view.showOrderDetail2(entity.getData());
                    }

                    @Override
                    public void onFailure(Call<ResultEntity<OrderDetailEntity>> call, Throwable t) {
                        view.showRefreshComplete2();
                    }
                });
    }

    // 订单兑换
    public void submitExchange(long oid, String name, String phone, String address) {
        // Sends the order id with the recipient name, phone and address; the phone argument goes
        // out under the key mobile.
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("uid", UserSession.getInstance().getUid());
        commonParams.putParam("id", "" + oid);
        commonParams.putParam("name", name);
        commonParams.putParam("mobile", phone);
        commonParams.putParam("address", address);

        ApiServiceFactory.create()
                .payOrder(commonParams.getParams())
                .enqueue(new Callback<ExchangeResultEntity>() {

                    @Override
                    public void onResponse(Call<ExchangeResultEntity> call, Response<ExchangeResultEntity> response
                    ) {
                        ExchangeResultEntity entity = response.body();
                        // A success needs data as well as code 0; otherwise only the loading
                        // indicator is hidden.
                        if (!response.isSuccessful()
                                || entity == null
                                || entity.getCode() != 0
                                || entity.getData() == null) {
                            view.hideLoading2();
                            return;
                        }
                        view.showExchangeResult2(entity.getData());
                    }

                    @Override
                    public void onFailure(Call<ExchangeResultEntity> call, Throwable t) {
                        view.hideLoading2();
                    }
                });
    }
}
