/*
 * Shows one goods item fetched by id and lets the user redeem it. The id from the launching intent
 * goes to GoodsDetailPresenter, which answers through showGoodsDetail or onRequestFailed.
 * showGoodsDetail fills the header, price block, detail images and inventory, then wires the
 * exchange button. The button takes one of two paths. If the item has options under its first
 * spec, a bottom-sheet dialog picks one before moving on. If not, a points check runs before
 * IntentNavigator opens the confirm screen with a GoodsExchangeEntity. goodsDetail holds the last
 * loaded item, and both paths read it.
 */
package com.app.micai.zalbera.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter2.GoodsDetailPresenter;
import app.util.GlideHelper;
import app.util.IntentNavigator;
import app.util.TextFormatUtils;
import app.view.BaseView;
import app.view.ItemClickListener;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.adapter.GoodsDetailImgsAdapter;
import com.app.micai.zalbera.adapter.GoodsOptionAdapter;
import com.app.micai.zalbera.databinding.ActivityGoodsDetailBinding;
import com.app.micai.zalbera.entity.GoodsDetailEntity;
import com.app.micai.zalbera.entity.GoodsExchangeEntity;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class GoodsDetailActivity extends BaseActivity implements BaseView {
    private ActivityGoodsDetailBinding binding;

    private GoodsDetailPresenter presenter;

    /**
     * Set only in showGoodsDetail. The exchange paths and the option dialog read it later.
     */
    private GoodsDetailEntity.DataDTO goodsDetail;
    /**
     * Built lazily by showExchangeDialog and kept so a hidden sheet can be shown again instead of
     * rebuilt.
     */
    private BottomSheetDialog exchangeDialog;

    @Override
    public View createContentView() {
        binding = ActivityGoodsDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new GoodsDetailPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // -1 is the marker for a missing id. Without an id no request is made and no loading
        // dialog is shown.
        long goodId = intent.getLongExtra("id", -1);
        if (goodId == -1) {
            return;
        }

        showLoadingDialog();
        presenter.requestGoodsDetail(goodId);
    }

    @Override
    public void bindListeners() {

    }

    public void onRequestFailed() {
        // A late response after the activity has begun finishing leaves the loading dialog and
        // views untouched.
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
    }

    public void showGoodsDetail(GoodsDetailEntity.DataDTO data) {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();

        goodsDetail = data;

        GlideHelper.loadImage(binding.ivPic, data.getLitpic());
        binding.tvGoodsTitle.setText(goodsDetail.getTitle());

//        1=金币类 2=现金类 其他=金币+现金
        int type = goodsDetail.getType();
        // Type picks which price views are visible. Type 1 shows only points, type 2 shows only
        // the price with its plus sign, and any other value shows both.
        if (type == 1) {
            binding.tvGoldCoinNum.setVisibility(View.VISIBLE);
            binding.tvGoldCoinNumSuffix.setVisibility(View.VISIBLE);
            binding.tvAdd.setVisibility(View.GONE);
            binding.tvPrice.setVisibility(View.GONE);
            binding.tvPriceSuffix.setVisibility(View.GONE);
            binding.tvGoldCoinNum.setText(goodsDetail.getPoints() + "");
        } else if (type == 2) {
            binding.tvGoldCoinNum.setVisibility(View.GONE);
            binding.tvGoldCoinNumSuffix.setVisibility(View.GONE);
            binding.tvAdd.setVisibility(View.VISIBLE);
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvPriceSuffix.setVisibility(View.VISIBLE);
            binding.tvPrice.setText(TextFormatUtils.formatPlainDecimal(goodsDetail.getPrice()));
        } else {
            binding.tvGoldCoinNum.setVisibility(View.VISIBLE);
            binding.tvGoldCoinNumSuffix.setVisibility(View.VISIBLE);
            binding.tvAdd.setVisibility(View.VISIBLE);
            binding.tvPrice.setVisibility(View.VISIBLE);
            binding.tvPriceSuffix.setVisibility(View.VISIBLE);
            binding.tvGoldCoinNum.setText(goodsDetail.getPoints() + "");
            binding.tvPrice.setText(TextFormatUtils.formatPlainDecimal(goodsDetail.getPrice()));
        }

        if (goodsDetail.getMarketPrice() != null) {
            // The strikethrough is only applied when a market price exists. Otherwise the view
            // keeps whatever the layout gives it.
            binding.tvMarketPrice.setText("原价: " + TextFormatUtils.formatPlainDecimal(goodsDetail.getMarketPrice().doubleValue()) + "元");
            // setFlags replaces every paint flag with strike-through, so anti-aliasing has to be
            // switched back on right after.
            binding.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvMarketPrice.getPaint().setAntiAlias(true);
        }

        GoodsDetailImgsAdapter imgsAdapter = new GoodsDetailImgsAdapter(goodsDetail.getDetails());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvImgs.setLayoutManager(layoutManager);
        binding.rvImgs.setAdapter(imgsAdapter);

        // Captured once here, so the click handler below uses this inventory even if goodsDetail
        // is later replaced.
        int inventory = goodsDetail.getInventory();
        binding.btnExchange.setOnClickListener(v -> {
            if (inventory == 0) {
                return;
            }

            List<GoodsDetailEntity.DataDTO.SpecifDTO> specif = goodsDetail.getSpecif();
            // The option dialog is used only when the first spec exists and has at least one
            // option. Further specs are ignored.
            if (!CollectionUtils.isEmpty(specif)
                    && specif.get(0) != null
                    && !CollectionUtils.isEmpty(specif.get(0).getSpecifParam())) {
                showExchangeDialog(specif.get(0));
                return;
            }

            // The direct path compares only points with the user's gold, whatever the item type.
            // For example, 500 points with 300 gold shows the shortage toast.
            int points = data.getPoints();
            if (goodsDetail.getUserGold() < points) {
                ToastUtils.showShort("金币不足");
                return;
            }

            // With no option chosen, the last two arguments, the option name and spec name, are
            // passed as null.
            GoodsExchangeEntity goodsInfo = new GoodsExchangeEntity(data.getId(), data.getTitle(), data.getLitpic(), data.getPrice(), data.getPoints(), data.getType(), data.getFreight(), null, null);
            IntentNavigator.openConfirmExchange(this, goodsInfo);
        });

        binding.tvInventory.setText("库存：" + inventory);
        binding.layoutBottom.setVisibility(View.VISIBLE);
        // At zero stock the button stays clickable but shows the out-of-stock text and a grey
        // background. The click handler above then returns early.
        binding.btnExchange.setText(inventory == 0 ? "库存不足" : "立即兑换");
        binding.btnExchange.setBackgroundResource(inventory == 0 ? R.drawable.shape_bg_999999_radius_20 : R.drawable.shape_bg_f9630e_radius_20);
    }

    /**
     * 展示选择规格对话框
     *
     * @param specifDTO 要选择的规格
     */
    private void showExchangeDialog(GoodsDetailEntity.DataDTO.SpecifDTO specifDTO) {
        // A hidden sheet from an earlier tap is shown again with its earlier selection. A new
        // sheet is built only when none exists or the current one is showing.
        if (exchangeDialog != null && !exchangeDialog.isShowing()) {
            exchangeDialog.show();
            return;
        }

        exchangeDialog = new BottomSheetDialog(this);
        exchangeDialog.setContentView(R.layout.dialog_exchange);
        exchangeDialog.show();

        RecyclerView rvOptions = exchangeDialog.findViewById(R.id.rv_options);
        TextView tvName = exchangeDialog.findViewById(R.id.tv_name);
        TextView tvGoldCoinNum = exchangeDialog.findViewById(R.id.tv_gold_coin_num);
        Button btnExchange = exchangeDialog.findViewById(R.id.btn_exchange);
        View viewClose = exchangeDialog.findViewById(R.id.view_close);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
//                设置主轴排列方式
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
//                设置主轴对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvOptions.setLayoutManager(flexboxLayoutManager);

        List<GoodsDetailEntity.DataDTO.SpecifDTO.SpecifParamDTO> options = specifDTO.getSpecifParam();
        GoodsOptionAdapter adapter = new GoodsOptionAdapter(options);
        // Tapping an option updates the sheet's price text and button from that option's own
        // points, price and inventory.
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GoodsDetailEntity.DataDTO.SpecifDTO.SpecifParamDTO item = options.get(position);
                tvGoldCoinNum.setText(TextFormatUtils.formatReward(item.getPoints(), item.getPrice(), goodsDetail.getType()));

                int inventory = item.getInventory();
                btnExchange.setText(inventory == 0 ? "库存不足" : "兑换");
                btnExchange.setBackgroundResource(inventory == 0 ? R.drawable.shape_bg_999999_radius_20 : R.drawable.shape_bg_f9630e_radius_20);
            }
        });
        rvOptions.setAdapter(adapter);

        // Added once per new sheet, because each rebuild creates a new RecyclerView from the
        // layout.
        rvOptions.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each option gets a left offset from SizeUtils.dp2px(10) and a top offset from SizeUtils.dp2px(16). No
                // right or bottom offset is added.
                outRect.left = SizeUtils.dp2px(10.0F);
                outRect.top = SizeUtils.dp2px(16.0F);
            }
        });

        tvName.setText(specifDTO.getSpecifName());

        viewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exchangeDialog.dismiss();
            }
        });

        btnExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no option has been picked yet, so a toast asks for the spec by name.
                int position = adapter.getSelectedPosition();
                if (position == -1) {
                    ToastUtils.showShort("请选择" + specifDTO.getSpecifName());
                    return;
                }

                GoodsDetailEntity.DataDTO.SpecifDTO.SpecifParamDTO specifParamDTO = options.get(position);
                int inventory = specifParamDTO.getInventory();
                // Options with zero stock are ignored silently. The button already shows the
                // out-of-stock text for them.
                if (inventory == 0) {
                    return;
                }

                int points = specifParamDTO.getPoints();
                // Gold is checked against the chosen option's points, not the item's base points.
                if (goodsDetail.getUserGold() < points) {
                    ToastUtils.showShort("金币不足");
                    return;
                }

                exchangeDialog.dismiss();

                // Price and points come from the option, and the rest comes from the item. The
                // option and spec names are passed on to the confirm screen.
                GoodsExchangeEntity goodsInfo = new GoodsExchangeEntity(goodsDetail.getId(), goodsDetail.getTitle(), goodsDetail.getLitpic(), specifParamDTO.getPrice(), specifParamDTO.getPoints(), goodsDetail.getType(), goodsDetail.getFreight(), specifParamDTO.getName(), specifDTO.getSpecifName());
                IntentNavigator.openConfirmExchange(GoodsDetailActivity.this, goodsInfo);
            }
        });
    }

}
