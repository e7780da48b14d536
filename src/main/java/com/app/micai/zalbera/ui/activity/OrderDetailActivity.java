/*
 * Shows one exchange order, whose id comes from the "id" intent extra, and runs its payment flow
 * through ExchangePresenter, which answers through the ExchangeView callbacks this activity
 * implements. showOrderDetail caches the order in orderDetail, fills the views and calls
 * refreshPayButtons. The click handlers read that cached status pair to choose between
 * exchangeGoods and queryOrder, and showOrderStatus rewrites the pair afterwards. Each request
 * shows the loading dialog and makes btnAction unclickable; the result callbacks dismiss the
 * dialog and make btnAction clickable again. Payment outcomes arrive as pay_success and pay_failed
 * events on LiveEventBus and are matched against the cached order id.
 */
package com.app.micai.zalbera.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.presenter2.ExchangePresenter;
import app.util.Dialogs;
import app.util.GlideHelper;
import app.util.IntentNavigator;
import app.util.PayLauncher;
import app.util.TextFormatUtils;
import app.view.ExchangeView;
import app.view.ExchangeViewKt;
import app.widget.gesture.ViewLongClickListener;

import com.app.micai.zalbera.databinding.ActivityOrderDetailBinding;
import com.app.micai.zalbera.entity.ExchangeRecordsEntity;
import com.app.micai.zalbera.entity.ExchangeResultEntity;
import com.app.micai.zalbera.entity.OrderDetailEntity;
import com.app.micai.zalbera.entity.OrderStatusEntity;
import com.app.micai.zalbera.entity.PayResultEntity;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class OrderDetailActivity extends BaseActivity implements ExchangeView {

    private ActivityOrderDetailBinding binding;

    private ExchangePresenter exchangePresenter;

    // data
    private long mOrderId;
    /**
     * Set only by showOrderDetail. The address and action clicks and the payment callbacks return
     * early while it is null, so none of them act before the detail has loaded.
     */
    private OrderDetailEntity orderDetail;
    /**
     * Request code that onActivityResult matches for the AddressActivity pick.
     */
    private int addressRequestCode = 1;
    /**
     * Keep the last address picked in AddressActivity. The text views these fields fill are what
     * the action button later sends to exchangeGoods.
     */
    private String mReceiverName;
    private String mReceiverPhone;
    private String mReceiverAddress;
    /**
     * Read from the launching intent. When true, both the title-bar back and the system back also
     * open the exchange center.
     */
    private boolean mBackToExchangeCenter;
    /**
     * Together with mPayFailedType (1 or 2), decides which dialog showOrderDetail offers for an
     * unpaid order.
     */
    private boolean mShowPayFailedDialog;
    private int mPayFailedType;

    @Override
    public View createContentView() {
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        exchangePresenter = new ExchangePresenter();
        exchangePresenter.attachView(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing "id" extra leaves -1, which the check below treats as no order: no request is
        // sent and no payment observers are registered.
        mOrderId = intent.getLongExtra("id", -1L);
        mBackToExchangeCenter = intent.getBooleanExtra("is_back_to_exchange_center", false);
        mShowPayFailedDialog = intent.getBooleanExtra("is_show_pay_failed_dialog", false);
        mPayFailedType = intent.getIntExtra("type_pay_failed", 0);
        if (mOrderId == -1) return;
        // Dismissed by whichever of the view callbacks below answers the request.
        showLoadingDialog();
        exchangePresenter.cancelOrder(mOrderId);
        // Both observers are bound to this activity's lifecycle and drop events for other orders.
        // The event carries the id as a string, so the cached long is converted before comparing;
        // for example, 123L becomes "123".
        LiveEventBus.get("pay_success", PayResultEntity.class)
                .observe(this, new Observer<PayResultEntity>() {
                    @Override
                    public void onChanged(PayResultEntity payResultEntity) {
                        if (orderDetail == null) return;
                        if (!String.valueOf(orderDetail.getOrderId()).equals(payResultEntity.orderId)) return;
                        showLoadingDialog();
                        // A matching success is reported to the presenter, with the loading dialog
                        // shown again.
                        exchangePresenter.report(orderDetail.getOrderId());
                    }
                });
        LiveEventBus.get("pay_failed", PayResultEntity.class)
                .observe(this, new Observer<PayResultEntity>() {
                    @Override
                    public void onChanged(PayResultEntity payResultEntity) {
                        if (orderDetail == null) return;
                        if (!String.valueOf(orderDetail.getOrderId()).equals(payResultEntity.orderId)) return;
                        // An errorCode of -2 is passed on as a cancel, and any other code as a
                        // failure.
                        boolean isCancel = payResultEntity.errorCode == -2;
                        handlePayFailure(orderDetail.getOrderId(), isCancel);
                    }
                });
    }

    @Override
    public void bindListeners() {
        binding.layoutAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderDetail == null) return;
                int payStatus = orderDetail.getPayStatus();
                int orderStatus = orderDetail.getOrderStatus();
                // Only an order with payStatus 0 and orderStatus 1 lets the receiver address be
                // changed.
                if ((payStatus == 0) && (orderStatus == 1)) {
                    startActivityForResult(new Intent(OrderDetailActivity.this, AddressActivity.class), addressRequestCode);
                }
            }
        });
        binding.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderDetail == null) return;
                int payStatus = orderDetail.getPayStatus();
                int orderStatus = orderDetail.getOrderStatus();
                // The two branches match different status pairs, so one click sends at most one
                // request. btnAction stays unclickable until a callback restores it, which also
                // keeps the pay-failed dialogs from re-clicking it.
                if ((payStatus == 0) && (orderStatus == 1)) {
                    showLoadingDialog();
                    // The receiver values are read from the text views, so an address picked in
                    // onActivityResult is the one submitted.
                    exchangePresenter.exchangeGoods(
                            orderDetail.getOrderId(),
                            binding.tvName.getText().toString(),
                            binding.tvMobile.getText().toString(),
                            binding.tvAddress.getText().toString()
                    );
                    binding.btnAction.setClickable(false);
                }
                if ((payStatus == 1) && (orderStatus == 5)) {
                    showLoadingDialog();
                    exchangePresenter.queryOrder(mOrderId, "2");
                    binding.btnAction.setClickable(false);
                }
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                // Needs only mOrderId from the intent, so it does not check orderDetail. It
                // disables btnAction rather than btnCancel itself.
                exchangePresenter.queryOrder(mOrderId, "1");
                binding.btnAction.setClickable(false);
            }
        });
        binding.commonTitle.setInterceptBackClickListener(new ViewLongClickListener() {
            @Override
            public boolean onClick(View v) {
                // Gives the title-bar back control the same routing as onBackPressed.
                if (mBackToExchangeCenter) {
                    IntentNavigator.openExchangeCenter(OrderDetailActivity.this);
                }

                return false;
            }
        });
    }

    @Override
    public void showRefreshComplete() {
        // A finishing activity skips the view work; most callbacks below open with the same guard.
        if (isFinishing()) return;
        dismissLoadingDialog();
    }

    @Override
    public void showRecords(@Nullable List<ExchangeRecordsEntity.DataDTO> recordList) {
        ExchangeViewKt.showRecordList(this, recordList);
    }

    @Override
    public void showOrders(@Nullable List<ExchangeRecordsEntity.DataDTO> recordList) {
        ExchangeViewKt.showOrderList(this, recordList);
    }

    @Override
    public void showLoading() {
        // The toast comes before the finishing check, so it still appears while the activity
        // closes. The remaining lines return the action button to its idle state.
        ToastUtils.showShort("支付失败");
        if (isFinishing()) return;
        dismissLoadingDialog();
        binding.btnAction.setClickable(true);
    }

    @Override
    public void hideLoading() {
        ExchangeViewKt.hideLoadingView(this);
    }

    @Override
    public void showMessage(String message) {
        if (isFinishing()) return;
        binding.btnAction.setClickable(true);
        dismissLoadingDialog();
        // The passed message is not shown; a fixed toast is used instead.
        ToastUtils.showShort("加载失败");
    }

    @Override
    public void showEmptyView() {
        ExchangeViewKt.showNoRecords(this);
    }

    @Override
    public void showExchangeResult(ExchangeResultEntity.DataDTO reportResultEntity) {
        if (isFinishing()) return;
        // A response that carries a WeChat pay sign launches the payment. The pay_success and
        // pay_failed observers in initData then handle the outcome for this order id.
        if(reportResultEntity != null && reportResultEntity.getWxPaySign() != null){
            dismissLoadingDialog();
            PayLauncher.launchWxPay(this, reportResultEntity);
            return;
        }
        // Without a sign the attempt counts as failed, and btnAction is re-enabled for a retry.
        ToastUtils.showShort("支付失败");
        binding.btnAction.setClickable(true);
    }

    public void handlePayFailure(long orderId, boolean isCancel) {
        // Shared by the pay_failed observer and unfavorite. A result for another order, or one
        // that arrives before the detail has loaded, is dropped.
        if (orderDetail == null || orderDetail.getOrderId() != orderId) return;
        if (isFinishing()) return;
        dismissLoadingDialog();
        binding.btnAction.setClickable(true);
        ToastUtils.showShort(isCancel ? "支付取消" : "支付失败");
    }

    @Override
    public void showOrderStatus(OrderStatusEntity orderStatus, String message) {
        if (isFinishing()) return;
        binding.btnAction.setClickable(true);
        dismissLoadingDialog();
        // The button is restored before the null check, so a query with no status never leaves it
        // disabled.
        if (orderStatus == null) return;
        if (orderDetail != null) {
            // Only the two status fields change in place before the buttons are redrawn, so the
            // rest of the shown detail stays as loaded.
            orderDetail.setPayStatus(orderStatus.getPayStatus());
            orderDetail.setOrderStatus(orderStatus.getOrderStatus());
            refreshPayButtons();
        }
        // Posts the new status so observers of order_status_changed elsewhere receive it.
        LiveEventBus.get("order_status_changed", OrderStatusEntity.class)
                .post(orderStatus);
    }

    @Override
    public void showOrderDetail(OrderDetailEntity orderDetail) {
        if (isFinishing()) return;
        if (orderDetail == null) return;
        dismissLoadingDialog();
        // Stored before the views are filled, so refreshPayButtons and the click handlers see the
        // new status.
        this.orderDetail = orderDetail;
        GlideHelper.loadImage(binding.ivPic, orderDetail.getLitpic());
        binding.tvGoodsTitle.setText(orderDetail.getTitle());
        // The goods value and the order value are each formatted from points, price and type. The
        // order value appears both in the tip and as the total.
        binding.tvGoldCoinNum.setText(TextFormatUtils.formatReward(orderDetail.getGoodsPoints(), orderDetail.getGoodsPrice(), orderDetail.getType()));
        String price = TextFormatUtils.formatReward(orderDetail.getOrderPoints(), orderDetail.getOrderPrice(), orderDetail.getType());
        binding.tvTip.setText("本次兑换需消耗" + price + "，一经兑换成功，概不退换");
        binding.tvTotalGoldCoinNum.setText(price);
        binding.tvFreight.setText(TextFormatUtils.formatPlainDecimal(orderDetail.getFreight()) + "元");
        binding.tvName.setText(orderDetail.getName());
        binding.tvMobile.setText(orderDetail.getMobile());
        binding.tvAddress.setText(orderDetail.getAddress());
        // The express block is shown only when a carrier name is present.
        if (TextUtils.isEmpty(orderDetail.getExpress())) {
            binding.layoutExpress.setVisibility(View.GONE);
        } else {
            binding.layoutExpress.setVisibility(View.VISIBLE);
            binding.tvExpress.setText(orderDetail.getExpress());
            binding.tvExpressNum.setText(orderDetail.getExpressNumber());
        }
        binding.tvOrderTime.setText(orderDetail.getAddTime());
        if (!TextUtils.isEmpty(this.orderDetail.getSpecif())) {
            binding.tvSpecif.setText(this.orderDetail.getSpecif());
        } else {
            binding.tvSpecif.setVisibility(View.GONE);
        }
        refreshPayButtons();
        // Runs after the buttons are set, so a dialog that re-clicks btnAction finds it in its
        // current state.
        showPayFailedDialogIfNeeded(orderDetail.getPayStatus());
    }

    /**
     * Maps the cached status pair to the action label. payStatus 0 handles orderStatus 1 and 2,
     * payStatus 1 handles 4, 5 and 6, and any other pair hides btnAction. For example, payStatus 1
     * with orderStatus 5 shows 确认收货, which the action click turns into queryOrder(mOrderId, "2").
     */
    private void refreshPayButtons() {
        if (orderDetail == null) return;
        int payStatus = orderDetail.getPayStatus();
        int orderStatus = orderDetail.getOrderStatus();
        // Cancel is hidden first, so only the 0/1 pair shows it, together with layoutBottom.
        binding.btnCancel.setVisibility(View.GONE);
        if (payStatus == 0) {
            if (orderStatus == 1) {
                binding.btnCancel.setVisibility(View.VISIBLE);
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.btnAction.setText("去支付");
            } else if (orderStatus == 2) {
                binding.btnAction.setText("已取消");
            } else {
                binding.btnAction.setVisibility(View.GONE);
            }
        } else if (payStatus == 1) {
            if (orderStatus == 4) {
                binding.btnAction.setText("未发货");
            } else if (orderStatus == 5) {
                binding.btnAction.setText("确认收货");
            } else if (orderStatus == 6) {
                binding.btnAction.setText("已完成");
            } else {
                binding.btnAction.setVisibility(View.GONE);
            }
        } else {
            binding.btnAction.setVisibility(View.GONE);
        }
    }

    private void showPayFailedDialogIfNeeded(int payStatus) {
        // A dialog appears only for an unpaid order (payStatus 0) opened with the flag set. Types
        // other than 1 and 2 show nothing.
        if (!mShowPayFailedDialog || payStatus != 0) return;
        switch (mPayFailedType) {
            case 1:
                Dialogs.showCancelPaymentDialog(OrderDetailActivity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // performClick runs the listener even on an unclickable view, so the
                        // isClickable check keeps a request already in progress from being sent
                        // twice.
                        if (binding.btnAction.isClickable()) binding.btnAction.performClick();
                    }
                });
                break;
            case 2:
                Dialogs.showPaymentFailedDialog(OrderDetailActivity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (binding.btnAction.isClickable()) binding.btnAction.performClick();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                break;
        }
    }

    @Override
    public void favorite(long orderId) {
        // Only the loaded order's id is accepted. If the activity is already finishing, just a
        // toast is shown.
        if (orderDetail == null || orderDetail.getOrderId() != orderId) return;
        if (isFinishing()) {
            ToastUtils.showShort("兑换成功");
            return;
        }
        dismissLoadingDialog();
        binding.btnAction.setClickable(true);
        // Opens the success screen and closes this one.
        IntentNavigator.openExchangeSuccess(this, orderId);
        finish();
    }

    @Override
    public void unfavorite(long orderId) {

        // Always reported as a failure, never as a cancel.
        handlePayFailure(orderId, false);
    }

    @Override
    public void delete(long deleteItemId) {
        if (orderDetail == null || orderDetail.getOrderId() != deleteItemId) return;
        if (isFinishing()) return;
        dismissLoadingDialog();
        binding.btnAction.setClickable(true);
        // Replaces this screen with a new detail screen for the same id.
        IntentNavigator.openOrderDetail(this, deleteItemId, false);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the address request with result code 1 and non-null data. The area and
        // address extras are joined with no separator.
        if ((addressRequestCode == requestCode) && (resultCode == 1) && data != null) {
            mReceiverName = data.getStringExtra("name");
            mReceiverPhone = data.getStringExtra("phone_num");
            mReceiverAddress = data.getStringExtra("area") + data.getStringExtra("address");
            binding.tvName.setText(mReceiverName);
            binding.tvMobile.setText(mReceiverPhone);
            binding.tvAddress.setText(mReceiverAddress);
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first, then the exchange center opens when the launching intent asked for it.
        super.onBackPressed();
        if (mBackToExchangeCenter) IntentNavigator.openExchangeCenter(OrderDetailActivity.this);
    }
}
