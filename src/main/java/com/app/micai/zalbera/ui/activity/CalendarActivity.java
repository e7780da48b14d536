/*
 * Shows a month calendar with that month's events listed below it. initData labels the current
 * month and requests events for the current time. Every later month change, from the arrow views
 * or from paging, relabels the title, hides the list and requests events again through
 * CalendarPresenter. The presenter answers with showEvents, which builds the RecyclerView setup
 * once and afterwards only swaps the data.
 */
package com.app.micai.zalbera.ui.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter2.CalendarPresenter;
import app.util.DateUtils;
import app.view.BaseView;
import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;

import com.app.micai.zalbera.adapter.BaseRVAdapter;
import com.app.micai.zalbera.adapter.CalendarEventAdapter;
import com.app.micai.zalbera.databinding.ActivityCalendarBinding;
import com.app.micai.zalbera.entity.CalendarEventEntity;
import com.haibin.calendarview.CalendarView;

public class CalendarActivity extends BaseActivity implements BaseView {

    private ActivityCalendarBinding binding;
    private CalendarPresenter calendarPresenter;
    private CalendarEventAdapter eventAdapter;

    @Override
    public View createContentView() {
        binding = ActivityCalendarBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        calendarPresenter = new CalendarPresenter();
        calendarPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // The title is built as getCurYear() + "年" + getCurMonth() + "月". "年" means year and "月"
        // means month.
        binding.tvCurrentMonth.setText(binding.viewCalendar.getCurYear() + "年" + binding.viewCalendar.getCurMonth() + "月");
        // The list stays hidden until showEvents receives non-null data, so the previous month's
        // events are not shown while loading.
        binding.rvEvent.setVisibility(View.GONE);
        showLoadingDialog();
        calendarPresenter.requestCalendar(System.currentTimeMillis());
    }

    @Override
    public void bindListeners() {
        binding.viewCalendar.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Returning true for every day intercepts all dates, so no day in the calendar can
                // be selected.
                return true;
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

            }
        });

        binding.viewLastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewCalendar.scrollToPre();
            }
        });

        binding.viewLastYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each page of the month pager is one month, so moving 12 pages jumps a year. For
                // example, current item 30 becomes 18.
                binding.viewCalendar.getMonthViewPager()
                        .setCurrentItem(binding.viewCalendar.getMonthViewPager().getCurrentItem() - 12);
            }
        });

        binding.viewNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewCalendar.scrollToNext();
            }
        });

        binding.viewNextYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewCalendar.getMonthViewPager()
                        .setCurrentItem(binding.viewCalendar.getMonthViewPager().getCurrentItem() + 12);
            }
        });

        binding.viewCalendar.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Runs for any month change, including the year jumps above, so the title, list
                // and request always follow the visible month.
                binding.tvCurrentMonth.setText(year + "年" + month + "月");
                binding.rvEvent.setVisibility(View.GONE);
                showLoadingDialog();
                // The request time for the new month is taken from DateUtils.getSchemeDate for its
                // 2nd day.
                calendarPresenter.requestCalendar(DateUtils.getSchemeDate(year, month, 2));
            }
        });
    }

    public void showEvents(CalendarEventEntity.DataBean data) {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        // With null data the loading dialog is dismissed but the list stays hidden.
        if (data == null) {
            return;
        }
        binding.rvEvent.setVisibility(View.VISIBLE);
        BaseRVAdapter adapter = eventAdapter;
        // Only the first result creates the adapter, layout manager and decoration. Later months
        // reuse the adapter through setData, so the spacing decoration is added only once.
        if (adapter == null) {
            eventAdapter = new CalendarEventAdapter(data.getMonthCal());
            LinearLayoutManager manager = new LinearLayoutManager(CalendarActivity.this,
                    RecyclerView.VERTICAL, false);
            binding.rvEvent.setLayoutManager(manager);
            binding.rvEvent.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every item, including the first, gets a 20 dp gap above it.
                    outRect.top = SizeUtils.dp2px(20.0F);
                }
            });
            binding.rvEvent.setAdapter(eventAdapter);
        } else {
            adapter.setData(binding.rvEvent, data.getMonthCal());
        }
    }
}
