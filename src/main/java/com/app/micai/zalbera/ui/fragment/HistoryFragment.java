/*
 * Shows the user's history records in a two-column staggered grid and asks HistoryPresenter for
 * them each time the fragment resumes. The presenter's result comes back through showHistory. That
 * method shows an empty state when there are no records. Otherwise it creates the adapter on the
 * first data and only updates it on later loads.
 */
package com.app.micai.zalbera.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.presenter2.HistoryPresenter;
import app.view.BaseView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.adapter.HistoryAdapter;
import com.app.micai.zalbera.databinding.FragmentHistoryBinding;
import com.app.micai.zalbera.entity.History;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends BaseFragment implements BaseView {

    /**
     * Starts empty and is replaced by each non-empty result. The adapter is built on the list held
     * at that moment.
     */
    private List<History> histories = new ArrayList<>();
    private HistoryAdapter adapter;
    private FragmentHistoryBinding binding;
    private HistoryPresenter presenter;

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHistoryBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting here rather than once in initView means the list is fetched again each time
        // the screen comes back to the foreground.
        loadHistory();
    }

    /**
     * 加载历史记录
     */
    private void loadHistory() {
        presenter.requestHistory();
    }

    @Override
    public void initPresenter() {
        presenter = new HistoryPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initView(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.initView(root, savedInstanceState);
        // Gives every item a 5dp bottom and left gap, added once when the view is set up.
        binding.rvHistory.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = SizeUtils.dp2px(5.0F);
                outRect.left = SizeUtils.dp2px(5.0F);
            }
        });
    }


    public void showHistory(List<History> histories) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // An empty or null result only switches the state view to its empty display. Any previous
        // adapter data and the stored list are left as they were.
        if (CollectionUtils.isEmpty(histories)) {
            binding.stateView.showEmpty();
            return;
        }
        binding.stateView.setVisibility(View.GONE);
        this.histories = histories;
        if (adapter != null) {
            adapter.updateData(binding.rvHistory, histories, true);
            return;
        }
        // Reached only on the first non-empty result, so the layout manager and adapter are set up
        // once.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvHistory.setLayoutManager(layoutManager);
        adapter = new HistoryAdapter(this.histories);
        binding.rvHistory.setAdapter(adapter);
    }
}
