/*
 * Shows a table with a fixed vertical column of twelve row labels on the left and a horizontal
 * list built from qtzInfos on the right. setQtzInfos only stores data, so data can arrive before
 * the view exists; onViewCreated then builds both lists. updateQtzInfos stores the data and
 * redraws at once, creating the right-hand adapter on first use and swapping its data afterwards.
 */
package com.app.micai.zalbera.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.micai.zalbera.adapter.QtzLeftAdapter;
import com.app.micai.zalbera.adapter.QtzRightAdapter;
import com.app.micai.zalbera.databinding.FragmentQtzBinding;
import com.app.micai.zalbera.entity.StargazingEntity;

import java.util.ArrayList;
import java.util.List;

public class QTZFragment extends BaseFragment {
    private FragmentQtzBinding binding;
    private List<StargazingEntity.DataBeanXX.QtzInfoBean> qtzInfos;
    private QtzRightAdapter rightAdapter;

    private void setupViews() {
        setupLeftList();
        setupRightList();
    }

    private void setupLeftList() {
        // The labels are fixed, and their order here is the top-to-bottom row order in the left
        // column.
        List<String> leftData = new ArrayList<>();
        leftData.add("日期");
        leftData.add("时间");
        leftData.add("云量");
        leftData.add("视宁度");
        leftData.add("透明度");
        leftData.add("温度");
        leftData.add("湿度");
        leftData.add("降水");
        leftData.add("不稳定度");
        leftData.add("风向");
        leftData.add("大风");
        leftData.add("月亮");

        QtzLeftAdapter leftAdapter = new QtzLeftAdapter(leftData);
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        binding.rvQtzLeft.setLayoutManager(leftLayoutManager);
        binding.rvQtzLeft.setAdapter(leftAdapter);
    }

    private void setupRightList() {
        // Each guard turns an early or late call into a no-op: before data arrives, before the
        // view is inflated, or after the activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (qtzInfos == null) return;
        if (binding == null) return;
        // The first call builds the adapter and a horizontal layout manager; later calls only
        // replace the data in the existing adapter.
        if (rightAdapter == null) {
            rightAdapter = new QtzRightAdapter(qtzInfos);
            LinearLayoutManager rightLayoutManager = new LinearLayoutManager(getContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            binding.rvQtzRight.setLayoutManager(rightLayoutManager);
            binding.rvQtzRight.setAdapter(rightAdapter);
        } else {
            rightAdapter.setData(binding.rvQtzRight, qtzInfos);
        }
    }

    public void setQtzInfos(List<StargazingEntity.DataBeanXX.QtzInfoBean> qtzInfos) {
        // Only stores the list; nothing is drawn until onViewCreated runs setupRightList.
        this.qtzInfos = qtzInfos;
    }

    public void updateQtzInfos(List<StargazingEntity.DataBeanXX.QtzInfoBean> qtzInfos) {
        this.qtzInfos = qtzInfos;
        setupRightList();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cleared so that a recreated view gets a new adapter bound to the new RecyclerView
        // instead of updating one tied to the old view.
        rightAdapter = null;
        binding = FragmentQtzBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void initPresenter() {

    }
}
