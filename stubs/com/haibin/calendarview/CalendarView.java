// Stand-in for haibin CalendarView (not served by any registry): only the members this app calls.
// A month pager (one page per month, 1971-01 to 2100-12) that opens at the current month. Each page
// is a week-day header and a 6 x 7 grid of days (Sunday first); a tap on a day selects it unless the
// intercept listener takes the tap.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A plain month pager standing in for haibin's CalendarView: one page per month from 1971 through
 * 2100, Sunday first. Every page is rebuilt after each selection. It has none of the library's
 * week and year views, scheme markers or select listener.
 */
public class CalendarView extends FrameLayout {
    private static final int MIN_YEAR = 1971;
    private static final int MONTHS = (2100 - MIN_YEAR + 1) * 12;
    private static final String WEEK = "日一二三四五六";
    private final ViewPager pager;
    private final int curYear;
    private final int curMonth;
    private Calendar selected;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach only FrameLayout, so the library's XML styling attributes, such as calendar
     * height and colours, are ignored and each row is a fixed 44dp.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 7 * rowHeight()));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MONTHS;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = monthPage(MIN_YEAR + position / 12, position % 12 + 1);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        pager.setCurrentItem((curYear - MIN_YEAR) * 12 + curMonth - 1, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (monthChangeListener != null) {
                    monthChangeListener.onMonthChange(MIN_YEAR + position / 12, position % 12 + 1);
                }
            }
        });
    }

    private int rowHeight() {
        return (int) (44 * getResources().getDisplayMetrics().density);
    }

    private View monthPage(int year, int month) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        for (int row = -1; row < 6; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int col = 0; col < 7; col++) {
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                int day = row * 7 + col - offset + 1;
                if (row < 0) {
                    cell.setText(WEEK.substring(col, col + 1));
                } else if (day >= 1 && day <= days) {
                    cell.setText(String.valueOf(day));
                    Calendar calendar = new Calendar(year, month, day);
                    if (selected != null && selected.year == year && selected.month == month && selected.day == day) {
                        cell.setBackgroundColor(Color.LTGRAY);
                    }
                    cell.setOnClickListener(v -> onDayClick(calendar));
                }
                line.addView(cell, new LinearLayout.LayoutParams(0, rowHeight(), 1));
            }
            page.addView(line);
        }
        return page;
    }

    private void onDayClick(Calendar calendar) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        selected = calendar;
        pager.getAdapter().notifyDataSetChanged();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public ViewPager getMonthViewPager() {
        return pager;
    }

    public void scrollToPre() {
        pager.setCurrentItem(pager.getCurrentItem() - 1);
    }

    public void scrollToNext() {
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
