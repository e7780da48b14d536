/*
 * Connects CalendarActivity to a CalendarEventPresenter that attachView creates and registers this
 * object with. requestCalendar passes a timestamp to loadCalendarEvent, and both show methods end
 * in the activity's showEvents.
 */
package app.presenter2;

import app.presenter.CalendarEventPresenter;
import app.view.ICalendarView;
import com.app.micai.zalbera.entity.CalendarEventEntity;
import com.app.micai.zalbera.ui.activity.CalendarActivity;

public class CalendarPresenter implements Presenter<CalendarActivity>, ICalendarView {

    private CalendarActivity view;
    private CalendarEventPresenter presenter;

    @Override
    public void attachView(CalendarActivity view) {
        this.view = view;
        presenter = new CalendarEventPresenter();
        presenter.attachView(this);
    }

    public void requestCalendar(long timestamp) {
        presenter.loadCalendarEvent(timestamp);
    }

    /**
     * An empty result is signalled by passing null to showEvents.
     */
    public void showEmptyEvent() {
        view.showEvents(null);
    }

    public void showCalendarEvent(CalendarEventEntity.DataBean dataBean) {
        view.showEvents(dataBean);
    }
}
