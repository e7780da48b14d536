/*
 * Callbacks that show a day's calendar event data or an empty state.
 */
package app.view;

import com.app.micai.zalbera.entity.CalendarEventEntity;

public interface ICalendarView extends BaseView {

    void showCalendarEvent(CalendarEventEntity.DataBean data);

    void showEmptyEvent();
}
