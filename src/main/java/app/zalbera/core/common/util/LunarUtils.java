/*
 * Produces the current time, the weekday and a Chinese lunar date label. The label comes from
 * counting days since lunar new year 1900 and then walking the packed YEARS table, first by whole
 * years and then by months. yearDays and the month loop in getDateText read the same bit layout,
 * so the two must change together.
 */
package app.zalbera.core.common.util;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.TimeZone;

public class LunarUtils {

    // One entry per lunar year from 1900 to 2100. Bits 0-12 are its months in order (a leap month
    // right after its namesake): set = 30 days, clear = 29. Bits 13-16 name the leap month, 0 = none.
    private static final int[] YEARS = {
            0x116d2, 0x752, 0xea5, 0xb64a, 0x64b, 0xa9b, 0x9556, 0x56a, 0xb59, 0x5752,
            0x752, 0xdb25, 0xb25, 0xa4b, 0xb4ab, 0x2ad, 0x56b, 0x6b69, 0xda9, 0xfd92,
            0xe92, 0xd25, 0xda4d, 0xa56, 0x2b6, 0x95b5, 0x6d4, 0xea9, 0x5e92, 0xe92,
            0xcd26, 0x52b, 0xa57, 0xb2b6, 0xb5a, 0x6d4, 0x6ec9, 0x749, 0xf693, 0xa93,
            0x52b, 0xca5b, 0xaad, 0x56a, 0x9b55, 0xba4, 0xb49, 0x5a93, 0xa95, 0xf52d,
            0x536, 0xaad, 0xb5aa, 0xdb2, 0xda4, 0x7d49, 0xd4a, 0x10a95, 0xa97, 0x556,
            0xcab5, 0xad5, 0x6d2, 0x8ea5, 0xea5, 0x64a, 0x6c97, 0xa9b, 0xf55a, 0x56a,
            0xb69, 0xb752, 0xb52, 0xb25, 0x964b, 0xa4b, 0x114ab, 0x2ad, 0x56d, 0xcb69,
            0xda9, 0xd92, 0x9d25, 0xd25, 0x15a4d, 0xa56, 0x2b6, 0xe5b5, 0x6d5, 0xea9,
            0xbe92, 0xe92, 0xd26, 0x6a56, 0xa57, 0x114d6, 0x35a, 0x6d5, 0xaec9, 0x749,
            0x693, 0x952b, 0x52b, 0xa5b, 0x555a, 0x56a, 0xfb55, 0xba4, 0xb49, 0xba93,
            0xa95, 0x52d, 0x8a6d, 0xab5, 0x135aa, 0x5d2, 0xda5, 0xdd4a, 0xe4a, 0xc95,
            0x952e, 0x556, 0xab5, 0x55b2, 0x6d2, 0xcea5, 0xf25, 0x64a, 0xac97, 0x4ab,
            0x55b, 0x6ad6, 0xb69, 0x17752, 0xb52, 0xb25, 0xda4b, 0xa4b, 0x4ab, 0xa55b,
            0x5ad, 0xb6a, 0x5b52, 0xd92, 0xfd25, 0xd25, 0xa55, 0xb4ad, 0x4b6, 0x5b5,
            0x6daa, 0xec9, 0x11e92, 0xe92, 0xd26, 0xca56, 0xa57, 0x4d6, 0x86d5, 0x755,
            0x749, 0x6e93, 0x693, 0xf52b, 0x52b, 0xa5b, 0xb55a, 0x56a, 0xb65, 0x974a,
            0xb49, 0x11a95, 0xa95, 0x52d, 0xcaad, 0xab5, 0x5aa, 0x8ba5, 0xda5, 0xd4a,
            0x7c95, 0xc96, 0xf94e, 0x556, 0xab5, 0xb5b2, 0x6d2, 0xea5, 0x8e4a, 0x68b,
            0x10c97, 0x4ab, 0x55b, 0xcad6, 0xb6a, 0x752, 0x9725, 0xb45, 0xa8b, 0x549b,
            0x4ab
    };
    // Lunar new year 1900 fell on 1900-01-31, 25537 days before 1970-01-01.
    private static final long FIRST_DAY = -25537L;
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] TENS = {"初", "十", "廿"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public static String getTimeText() {
        return TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm");
    }

    public static String getWeekText() {
        return TimeUtils.getChineseWeek(System.currentTimeMillis());
    }

    public static String getDateText() {
        Calendar now = Calendar.getInstance();
        return getDateText(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    static String getDateText(int year, int month, int day) {
        // A UTC calendar makes midnight an exact multiple of a day. The division below then yields
        // a whole day count that local offset or daylight saving cannot shift.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month - 1, day);
        // Subtracting the negative FIRST_DAY adds 25537, which gives the days elapsed since lunar
        // new year 1900. The date must lie within the years the table covers.
        long days = utc.getTimeInMillis() / 86400000L - FIRST_DAY;
        int y = 0;
        // Whole lunar years are removed while the remainder is at least a year's length. y ends as
        // the table index of the date's lunar year.
        while (days >= yearDays(YEARS[y])) {
            days -= yearDays(YEARS[y++]);
        }
        int info = YEARS[y], leap = info >> 13, k = 0;
        // Months are removed the same way. k ends as the 0-based month slot, with a leap month
        // counted as its own slot, and days ends as the offset within that month.
        while (days >= 29 + (info >> k & 1)) {
            days -= 29 + (info >> k++ & 1);
        }
        // Slots after a leap month shift down by one. With leap 6, slot 5 is month 6, slot 6 is
        // leap month 6 and slot 7 is month 7.
        int m = leap != 0 && k >= leap ? k : k + 1;
        int d = (int) days + 1;
        // Round tens use fixed words, and other days join a tens prefix to a digit. For example,
        // day 10 gives 初十, day 15 gives 十五 and day 21 gives 廿一.
        String dayText = d % 10 == 0 ? new String[]{"初十", "二十", "三十"}[d / 10 - 1] : TENS[d / 10] + DIGITS[d % 10 - 1];
        return "农历" + (leap != 0 && k == leap ? "闰" : "") + MONTHS[m - 1] + "月" + dayText;
    }

    private static int yearDays(int info) {
        int days = 0;
        // Counts twelve months, or thirteen when bits 13-16 name a leap month.
        for (int k = 0; k < (info >> 13 == 0 ? 12 : 13); k++) {
            days += 29 + (info >> k & 1);
        }
        return days;
    }
}
