/*
 * Collects a shipping address: receiver name, phone number, an area picked from
 * AreaDialogFragment, and a detailed address. On the first tap of the area row, the area list is
 * fetched through AddressPresenter. The presenter answers with showAreas, which caches the list
 * and opens the dialog, or with showLoadFailed. setSelectedArea writes the chosen area into
 * tvArea. Tapping the title bar's click target validates all four fields in order, stops at the
 * first failure with a toast, and otherwise returns them with result code 1.
 */
package com.app.micai.zalbera.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.presenter2.AddressPresenter;
import app.view.BaseView;
import app.widget.gesture.ViewClickListener;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.databinding.ActivityAddressBinding;
import com.app.micai.zalbera.entity.AddressEntity;
import com.app.micai.zalbera.ui.fragment.AreaDialogFragment;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class AddressActivity extends BaseActivity implements BaseView {

    private ActivityAddressBinding binding;
    private AddressPresenter presenter2;
    /**
     * Cached area list. It stays null until showAreas runs, so only the first tap triggers a
     * request.
     */
    private List<AddressEntity.DataDTO> areas;

    @Override
    public View createContentView() {
        binding = ActivityAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter2 = new AddressPresenter();
        presenter2.attachView(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {
        binding.layoutArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When CollectionUtils.isNotEmpty accepts the cached list, the dialog opens at once. Otherwise the list
                // is fetched and showAreas opens the dialog.
                if (CollectionUtils.isNotEmpty(areas)) {
                    AreaDialogFragment fragment = new AreaDialogFragment();
                    // The dialog gets the content height below the title bar. For example, a root
                    // of 1920 px and a title of 144 px gives 1776 px.
                    fragment.setData(areas, binding.getRoot().getHeight() - binding.commonTitle.getHeight());
                    fragment.show(getSupportFragmentManager(), AreaDialogFragment.class.getSimpleName());
                } else {
                    showLoadingDialog();
                    presenter2.requestAddresses();
                }
            }
        });

        binding.commonTitle.setClickListener(new ViewClickListener() {
            @Override
            public void onClick(View view) {
                String name = binding.etName.getText().toString().trim();
                String phoneNum = binding.etPhoneNum.getText().toString().trim();
                String area = binding.tvArea.getText().toString().trim();
                String address = binding.etAddress.getText().toString().trim();
                // Every field is trimmed first, so input made only of spaces counts as empty.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请填写收货人姓名");
                    return;
                }
                // Only the length is checked. "1380013800" (10 chars) is rejected and any
                // 11-character string passes.
                if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
                    ToastUtils.showShort("请填写11位的手机号");
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    ToastUtils.showShort("请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.showShort("请填写收货人详细地址");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("phone_num", phoneNum);
                intent.putExtra("area", area);
                intent.putExtra("address", address);
                // The caller must compare the result code against 1 and read the extras "name",
                // "phone_num", "area" and "address".
                setResult(1, intent);
                finish();
            }
        });
    }

    public void showLoadFailed() {
        // The presenter can answer after the user has left. The guard skips touching dialogs and
        // toasts on a finishing activity.
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        ToastUtils.showShort("数据加载失败");
    }

    public void showAreas(List<AddressEntity.DataDTO> data) {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        // Caching here lets later taps open the dialog without a new request or loading dialog.
        areas = data;
        AreaDialogFragment fragment = new AreaDialogFragment();
        fragment.setData(data, binding.getRoot().getHeight() - binding.commonTitle.getHeight());
        fragment.show(getSupportFragmentManager(), AreaDialogFragment.class.getSimpleName());
    }

    /**
     * tvArea is what the save handler reads as the area, so this is the only way the area check
     * can pass.
     */
    public void setSelectedArea(String area) {
        binding.tvArea.setText(area);
    }
}
