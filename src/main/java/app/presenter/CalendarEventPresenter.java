package app.presenter;

import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.ICalendarView;

import com.app.micai.zalbera.entity.CalendarEventEntity;

public class CalendarEventPresenter implements Presenter<ICalendarView>{

    private ICalendarView view;

    @Override
    public void attachView(ICalendarView view) {
        this.view = view;
    }

    /**
     * time is sent as its decimal string. Failures and nonzero codes are dropped without any call
     * to the view.
     */
    public void loadCalendarEvent(long time) {

        CommonParams params = new CommonParams();
        params.putParam("time", "" + time);

        ApiServiceFactory.create().getCalendarEvent(params.getParams()).v(new l.f_2<CalendarEventEntity>() {
            @Override
            public void a(l.d_2<CalendarEventEntity> call, Throwable t) {
                // ignore
            }

            @Override
            public void b(l.d_2<CalendarEventEntity> call, l.t<CalendarEventEntity> response) {
                CalendarEventEntity entity = response.a();
                if (response.g() && entity != null && entity.getCode() == 0) {
                    view.showCalendarEvent(entity.getData());
                }
            }

        });
    }
}
