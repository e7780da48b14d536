/*
 * Fetches calendar events for one point in time and hands the result to an attached view.
 * loadCalendarEvent builds the request from the shared common parameters plus the time and
 * enqueues it asynchronously. The callback then picks either the event display or the empty state.
 */
package app.presenter;

import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.ICalendarView;

import com.app.micai.zalbera.entity.CalendarEventEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarEventPresenter implements Presenter<ICalendarView>{

    /**
     * Set by attachView; both callbacks dereference it, so attachView must run before any response
     * arrives.
     */
    private ICalendarView view;

    @Override
    public void attachView(ICalendarView view) {
        this.view = view;
    }

    /**
     * time is sent as its decimal string. Failures and nonzero codes end in showEmptyEvent.
     */
    public void loadCalendarEvent(long time) {

        CommonParams params = new CommonParams();
        params.putParam("time", "" + time);

        ApiServiceFactory.create().getAstroCalendar(params.getParams()).enqueue(new Callback<CalendarEventEntity>() {
            @Override
            public void onFailure(Call<CalendarEventEntity> call, Throwable t) {
                view.showEmptyEvent();
            }

            @Override
            public void onResponse(Call<CalendarEventEntity> call, Response<CalendarEventEntity> response) {
                CalendarEventEntity entity = response.body();
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    // On a zero code, entity.getData() is passed on without a null check of its
                    // own.
                    view.showCalendarEvent(entity.getData());
                } else {
                    view.showEmptyEvent();
                }
            }

        });
    }
}
