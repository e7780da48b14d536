/*
 * Confirms the exchange of one goods item. It reads the item from the intent and shows its price
 * both without and with freight. It collects a receiver address from AddressActivity and submits
 * the exchange through the presenter. If the result carries no WeChat pay sign, it opens the
 * success screen; otherwise it launches payment and waits for "pay_success" or "pay_failed" events
 * on LiveEventBus. Those events are matched by orderId, which stays -1 until a result arrives. The
 * exchange button is made unclickable while a request is in flight, and the handlers that finish
 * the flow make it clickable again.
 */
package com.app.micai.zalbera.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.constant.SoundState;
import app.presenter2.ConfirmExchangePresenter;
import app.view.IdActionView;
import app.util.IntentNavigator;
import app.util.GlideHelper;
import app.util.TextFormatUtils;
import app.util.PayLauncher;

import com.app.micai.zalbera.databinding.ActivityConfirmExchangeBinding;
import com.app.micai.zalbera.entity.ExchangeResultEntity;
import com.app.micai.zalbera.entity.GoodsExchangeEntity;
import com.app.micai.zalbera.entity.PayResultEntity;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;

/**
 * Describe:确认兑换界面
 */
public class ConfirmExchangeActivity extends BaseActivity implements IdActionView {
    private ActivityConfirmExchangeBinding binding;
    private ConfirmExchangePresenter presenter;
    /**
     * Request code for AddressActivity; onActivityResult only reads a result that carries this
     * same code.
     */
    private int requestCode = 1;
    private GoodsExchangeEntity goods;
    private String receiverAddress;
    private String receiverName;
    private String receiverPhone;
    private String receiverArea;
    /**
     * Holds -1 until onExchangeResult stores the created order. The pay observers and the
     * finishing handlers ignore every event while it is still -1.
     */
    private long orderId = -1;

    @Override
    public View createContentView() {
        binding = ActivityConfirmExchangeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new ConfirmExchangePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The lines below use goods directly, so this screen needs the "goods_info" extra to be
        // present.
        goods = intent.getParcelableExtra("goods_info");
        // 展示商品封面
        GlideHelper.loadImage(binding.ivPic, goods.getLitpic());
        binding.tvGoodsTitle.setText(goods.getTitle());

        // 未包含邮费
        binding.tvGoldCoinNum.setText(TextFormatUtils.formatReward(
                goods.getPoints(), goods.getPrice(), goods.getType()));

        // 提示信息
        double totalPrice = BigDecimal.valueOf(goods.getPrice()).add(BigDecimal.valueOf(goods.getFreight())).doubleValue();
        // The price and freight are summed with BigDecimal to avoid binary rounding; for example
        // 0.1 plus 0.2 gives 0.3 rather than 0.30000000000000004. The total is then formatted with
        // the item's points and type.
        String rewardTextWithFreight = TextFormatUtils.formatReward(
                goods.getPoints(), totalPrice, goods.getType()
        );
        String tip = "本次兑换需消耗" + rewardTextWithFreight + "，一经兑换成功，概不退换";
        binding.tvTip.setText(tip);

        // 合计兑换数量，需要加上邮费
        binding.tvTotalGoldCoinNum.setText(rewardTextWithFreight);
        // Freight is shown as a plain decimal followed by the yuan unit.
        binding.tvFreight.setText(TextFormatUtils.formatPlainDecimal(goods.getFreight()) + "元");

        // 规格
        if (TextUtils.isEmpty(goods.getSpecifName()) || TextUtils.isEmpty(goods.getSpecif())) {
            // The row is hidden when either the specification name or its value is empty, so a
            // half-filled "name：value" line is never shown.
            binding.specifText.setVisibility(View.GONE);
        } else {
            binding.specifText.setText(goods.getSpecifName() + "：" + goods.getSpecif());
        }

        // Both observers are bound to this activity's lifecycle. A success event whose orderId
        // matches the stored one, compared as text, reports the order to the presenter.
        LiveEventBus.get("pay_success", PayResultEntity.class)
                .observe(this, new Observer<PayResultEntity>() {
                    @Override
                    public void onChanged(PayResultEntity entity) {
                        if (orderId == -1) {
                            return;
                        }
                        if (!String.valueOf(orderId).equals(entity.orderId)) {
                            return;
                        }
                        showLoadingDialog();
                        presenter.report(orderId);
                    }
                });

        LiveEventBus.get("pay_failed", PayResultEntity.class)
                .observe(this, new Observer<PayResultEntity>() {
                    @Override
                    public void onChanged(PayResultEntity entity) {
                        if (orderId == -1) {
                            return;
                        }
                        if (!String.valueOf(orderId).equals(entity.orderId)) {
                            return;
                        }
                        // -2: the user cancelled the payment
                        boolean isUserCancelled = entity.errorCode == -2;
                        // A payment failure or cancellation closes this screen and opens the
                        // order's detail page.
                        finishOnPayFailed(orderId, isUserCancelled);
                    }
                });
    }

    @Override
    public void bindListeners() {
        binding.layoutAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfirmExchangeActivity.this, AddressActivity.class);
                // The chosen address comes back through onActivityResult.
                startActivityForResult(intent, requestCode);
            }
        });

        binding.btnExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods == null) {
                    return;
                }
                if (TextUtils.isEmpty(receiverAddress)) {
                    ToastUtils.showShort("请填写收货地址");
                    return;
                }
                showLoadingDialog();
                String specifValue = goods.getSpecif();
                // An empty specification is sent as "默认".
                if (TextUtils.isEmpty(specifValue)) {
                    specifValue = "默认";
                }
                // The area and the detailed address are joined into one string; for example, area
                // "A" and address "B" are sent as "AB".
                presenter.requestExchange(goods.getId(), receiverName, receiverPhone,
                        receiverArea + receiverAddress, specifValue);
                // This blocks duplicate submissions until a result handler makes the button
                // clickable again.
                binding.btnExchange.setClickable(false);
            }
        });
    }

    public void onExchangeFailed() {
        // The toast is shown before the finishing check, so it still appears while the screen is
        // closing.
        ToastUtils.showShort("兑换失败");
        if (isFinishing()) {
            return;
        }
        binding.btnExchange.setClickable(true);
        dismissLoadingDialog();
    }

    public void onExchangeResult(ExchangeResultEntity.DataDTO data) {
        if (data == null) {
            return;
        }
        // If the screen is already closing and no payment is needed, this only sets
        // SoundState.shown and shows a success toast; a result that needs payment is dropped.
        if (isFinishing()) {
            if (data.getWxPaySign() == null) {
                SoundState.shown = true;
                ToastUtils.showShort("兑换成功");
            }
            return;
        }
        dismissLoadingDialog();
        // The order id is stored before payment starts so that the bus observers can match the
        // events that follow.
        orderId = data.getOrderId();
        if (data.getWxPaySign() == null) {
            binding.btnExchange.setClickable(true);
            IntentNavigator.openExchangeSuccess(this, data.getOrderId());
            finish();
        } else {
            PayLauncher.launchWxPay(this, data);
        }
    }

    public void finishOnPayFailed(long orderId, boolean isUserCancelled) {
        if (isFinishing()) {
            return;
        }
        if (this.orderId == -1) {
            return;
        }
        if (this.orderId != orderId) {
            return;
        }
        binding.btnExchange.setClickable(true);
        dismissLoadingDialog();
        // The pay state passed is 1 when the user cancelled and 2 otherwise.
        IntentNavigator.openOrderDetailWithPayState(this, orderId, false,
                true, isUserCancelled ? 1 : 2);
        finish();
    }

    /**
     * For the matching order this opens the success screen and closes this one. If the screen is
     * already finishing, it only shows the success toast.
     */
    @Override
    public void favorite(long orderId) {
        if (this.orderId == -1) {
            return;
        }
        if (this.orderId != orderId) {
            return;
        }
        if (isFinishing()) {
            ToastUtils.showShort("兑换成功");
            return;
        }
        dismissLoadingDialog();
        binding.btnExchange.setClickable(true);
        IntentNavigator.openExchangeSuccess(this, orderId);
        finish();
    }

    @Override
    public void unfavorite(long orderId) {
        // This takes the same path as a payment failure that was not cancelled by the user, so the
        // pay state is 2.
        finishOnPayFailed(orderId, false);
    }

    /**
     * Opens the order detail page with pay state 2 for the stored order, after the same finishing
     * and orderId checks as finishOnPayFailed.
     */
    @Override
    public void delete(long orderId) {
        if (isFinishing()) {
            return;
        }
        if (this.orderId == -1) {
            return;
        }
        if (this.orderId != orderId) {
            return;
        }
        dismissLoadingDialog();
        binding.btnExchange.setClickable(true);
        IntentNavigator.openOrderDetailWithPayState(this, this.orderId, false,
                true, 2);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.requestCode == requestCode) {
            // Only result code 1 with non-null data counts. It fills the receiver fields and swaps
            // the empty address layout for the filled one.
            if (resultCode == 1) {
                if (data != null) {
                    receiverName = data.getStringExtra("name");
                    receiverPhone = data.getStringExtra("phone_num");
                    receiverArea = data.getStringExtra("area");
                    receiverAddress = data.getStringExtra("address");
                    binding.layoutNoEditAddress.setVisibility(View.GONE);
                    binding.layoutEditedAddress.setVisibility(View.VISIBLE);
                    binding.tvName.setText(receiverName);
                    binding.tvPhoneNum.setText(receiverPhone);
                    binding.tvAddress.setText(receiverArea + receiverAddress);
                }
            }
        }
    }
}
