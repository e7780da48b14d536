/*
 * Shows up to fifteen daily stargazing weather forecasts in a five-column grid. Forecasts can be
 * stored with setForecasts before the view exists, and onViewCreated then builds the grid.
 * showForecasts stores them and builds or updates the grid immediately. onCreateView drops any
 * previous adapter, so each new view gets its own adapter, layout manager and decoration.
 */
package com.app.micai.zalbera.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import com.app.micai.zalbera.adapter.FifteenDayForecastAdapter;
import com.app.micai.zalbera.databinding.FragmentForecastFifteenDayBinding;
import com.app.micai.zalbera.entity.StargazingEntity;

import java.util.List;

public class FifteenDayForecastFragment extends BaseFragment {
    private FragmentForecastFifteenDayBinding binding;
    private FifteenDayForecastAdapter adapter;
    private List<StargazingEntity.DataBeanXX.FifteenWeatherBean> forecasts;
    private int spanCount = 5;

    /**
     * Returns without change when there is no view or no forecasts. A list longer than 15 is cut
     * with subList to its first 15 items, which is a view over the caller's list: for 20 items,
     * positions 0 to 14 are shown.
     */
    private void updateAdapter() {
        if (binding == null || forecasts == null || forecasts.size() <= 0) {
            return;
        }
        if (adapter == null) {
            if (forecasts.size() > 15){
                adapter = new FifteenDayForecastAdapter(forecasts.subList(0,15));
            }else {
                adapter = new FifteenDayForecastAdapter(forecasts);
            }
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = layoutManager.getPosition(view);
                    // Every row after the first gets a 23dp top gap. With 5 columns, positions 0
                    // to 4 give row 0 and get no gap, while position 5 gives 5 / 5 = 1 and gets
                    // one.
                    if (position / spanCount > 0) {
                        outRect.top = SizeUtils.dp2px(23.0F);
                    }
                }
            });
            binding.recyclerView.setAdapter(adapter);
        } else {
            if (forecasts.size() > 15){
                adapter.setData(binding.recyclerView, forecasts.subList(0,15));
            }else {
                adapter.setData(binding.recyclerView, forecasts);
            }
        }
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Only stores the list and does not redraw, so it suits calls made before the view exists.
     */
    public void setForecasts(List<StargazingEntity.DataBeanXX.FifteenWeatherBean> forecasts) {
        this.forecasts = forecasts;
    }

    public void showForecasts(List<StargazingEntity.DataBeanXX.FifteenWeatherBean> forecasts) {
        this.forecasts = forecasts;
        updateAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cleared because the newly inflated RecyclerView has no adapter yet. Keeping the old one
        // would make updateAdapter only call setData on an adapter the new view never received.
        adapter = null;
        binding = FragmentForecastFifteenDayBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateAdapter();
    }
}
