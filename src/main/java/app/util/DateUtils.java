package app.util;

import java.util.Calendar;

public class DateUtils {

    // Local midnight of the given day in epoch ms; month is 1-based.
    public static long getSchemeDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }
}
