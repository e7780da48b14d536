/*
 * Three-step province, city and district picker shown as a bottom-end dialog, working on the data
 * passed to setData. Each level fills its own RecyclerView with an AreaAdapter of labels, and
 * switchLevel shows only that list with a matching title. Picking a row stores its label and moves
 * down one level. The district pick joins province, city and district into one string, hands it to
 * the host AddressActivity and dismisses. The back view climbs one level at a time and closes the
 * dialog from the province level.
 */
package com.app.micai.zalbera.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.IntentNavigator;
import app.view.ItemClickListener;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.adapter.AreaAdapter;
import com.app.micai.zalbera.adapter.BaseRVAdapter;
import com.app.micai.zalbera.databinding.DialogFragmentAreaBinding;
import com.app.micai.zalbera.databinding.ItemAreaBinding;
import com.app.micai.zalbera.entity.AddressEntity;
import com.app.micai.zalbera.ui.activity.AddressActivity;

import java.util.ArrayList;
import java.util.List;

public class AreaDialogFragment extends BaseDialogFragment {

    /**
     * Set by setData and returned as the dialog height by getDialogHeight.
     */
    private int selectedPosition;
    private DialogFragmentAreaBinding binding;

    private List<AddressEntity.DataDTO> dataList;

    private final int LEVEL_PROVINCE = 0;
    private final int LEVEL_CITY = 1;
    private final int LEVEL_DISTRICT = 2;

    /**
     * Current level; only switchLevel changes it, and the back view reads it to choose where to
     * go.
     */
    private int level = LEVEL_PROVINCE;

    /**
     * Labels of the picks made so far; the final pick concatenates them with no separator.
     */
    private String province;

    private String city;

    private String district;


    /**
     * Must be called before the view is created, since onViewCreated builds the province list from
     * dataList.
     */
    public void setData(List<AddressEntity.DataDTO> dataList, int selectedPosition) {
        this.dataList = dataList;
        this.selectedPosition = selectedPosition;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentAreaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public int getDialogWidth() {
        // 90 percent of the app screen width, truncated to int; e.g. 1080 px gives 972.
        return (int) (ScreenUtils.getAppScreenWidth() * 0.9);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM | Gravity.END;
    }

    @Override
    public int getDialogHeight() {
        return selectedPosition;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadProvinces();

        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back from district shows the city list already built, and back from city shows
                // the province list; the existing adapters are not rebuilt.
                if (level == LEVEL_DISTRICT) {
                    switchLevel(LEVEL_CITY);
                } else if (level == LEVEL_CITY) {
                    switchLevel(LEVEL_PROVINCE);
                } else {
                    dismiss();
                }
            }
        });
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void loadProvinces() {
        // When CollectionUtils.isEmpty(dataList) is true no adapter is set, and level stays LEVEL_PROVINCE.
        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }
        switchLevel(LEVEL_PROVINCE);
        List<String> labels = new ArrayList<>();
        // Null entries are skipped, so the label list can be shorter than dataList.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) != null) {
                labels.add(dataList.get(i).getLabel());
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.provinceList.setLayoutManager(manager);
        BaseRVAdapter<ItemAreaBinding, String> itemAreaBindingStringBaseRVAdapter = new AreaAdapter(labels);


        itemAreaBindingStringBaseRVAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the tapped entry from dataList by adapter position. A province with no
                // cities keeps the province list showing, although province has already been
                // updated.
                province = dataList.get(position).getLabel();
                showCities(dataList.get(position).getChildren());
            }
        });
        binding.provinceList.setAdapter(itemAreaBindingStringBaseRVAdapter);
    }

    private void switchLevel(int level) {
        // When IntentNavigator reports the activity invalid, level and view visibility are left
        // unchanged.
        if (IntentNavigator.isActivityInvalid(getActivity())) {
            return;
        }
        this.level = level;
        // Each branch shows one of the three lists, hides the other two and sets the title; any
        // other value changes level but leaves the views as they are.
        if (level == LEVEL_PROVINCE) {
            binding.provinceList.setVisibility(View.VISIBLE);
            binding.cityList.setVisibility(View.GONE);
            binding.countyList.setVisibility(View.GONE);
            binding.titleText.setText("选择省份");
        } else if (level == LEVEL_CITY) {
            binding.cityList.setVisibility(View.VISIBLE);
            binding.provinceList.setVisibility(View.GONE);
            binding.countyList.setVisibility(View.GONE);
            binding.titleText.setText("选择城市");
        } else if (level == LEVEL_DISTRICT) {
            binding.countyList.setVisibility(View.VISIBLE);
            binding.cityList.setVisibility(View.GONE);
            binding.provinceList.setVisibility(View.GONE);
            binding.titleText.setText("选择区/县");
        }
    }

    private void showCities(List<AddressEntity.DataDTO.ChildrenDTO> cities) {
        // An empty or null list returns before switchLevel, so the level does not advance.
        if (CollectionUtils.isEmpty(cities)) {
            return;
        }
        switchLevel(LEVEL_CITY);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i) != null) {
                labels.add(cities.get(i).getLabel());
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.cityList.setLayoutManager(manager);
        BaseRVAdapter<ItemAreaBinding, String> itemAreaBindingStringBaseRVAdapter = new AreaAdapter(labels);


        itemAreaBindingStringBaseRVAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // As with provinces, a city without districts keeps the city list visible.
                city = cities.get(position).getLabel();
                showDistricts(cities.get(position).getChildren());
            }
        });
        binding.cityList.setAdapter(itemAreaBindingStringBaseRVAdapter);
    }


    private void showDistricts(List<AddressEntity.DataDTO.ChildrenDTO.ChildrenDTO1> districts) {
        if (CollectionUtils.isEmpty(districts)) {
            return;
        }
        switchLevel(LEVEL_DISTRICT);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < districts.size(); i++) {
            if (districts.get(i) != null) {
                labels.add(districts.get(i).getLabel());
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.countyList.setLayoutManager(manager);
        BaseRVAdapter<ItemAreaBinding, String> itemAreaBindingStringBaseRVAdapter = new AreaAdapter(labels);


        itemAreaBindingStringBaseRVAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Unlike the two upper levels, the district label comes from the built labels list
                // rather than the source entries.
                district = labels.get(position);
                // Outside AddressActivity the pick is stored but nothing is sent, and the dialog
                // stays open.
                if(getActivity()!=null && getActivity() instanceof  AddressActivity){
                    // Example: province "A", city "B" and district "C" give "ABC".
                    String areaStr = province + city + district;
                    ((AddressActivity)getActivity()).setSelectedArea(areaStr);
                    dismiss();
                }
            }
        });
        binding.countyList.setAdapter(itemAreaBindingStringBaseRVAdapter);
    }

}
