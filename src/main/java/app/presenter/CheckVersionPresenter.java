package app.presenter;

import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.ICheckVersionView;

import com.app.micai.zalbera.entity.CheckVersionEntity;

import c.b.a.c.d_2;

public class CheckVersionPresenter implements Presenter<ICheckVersionView>{

    private ICheckVersionView view;

    @Override
    public void attachView(ICheckVersionView view) {
        this.view = view;
    }

    /**
     * The "versioncode" and "app_version" values come from d_2.A() and d_2.C(). Every failure goes
     * to showLoading, so the view gets no separate error call.
     */
    public void loadCheckVersion() {
        CommonParams params = new CommonParams();
        params.putParam("versioncode", ""+ d_2.A());
        params.putParam("app_version", d_2.C());

        ApiServiceFactory.create().checkVersion(params.getParams()).v(new l.f_2<CheckVersionEntity>() {
            @Override
            public void a(l.d_2<CheckVersionEntity> call, Throwable t) {
                view.showLoading();
            }

            @Override
            public void b(l.d_2<CheckVersionEntity> call, l.t<CheckVersionEntity> response) {
                CheckVersionEntity entity = response.a();
                if (response.g() && entity != null && entity.getCode() == 0) {
                    view.showVersion(entity);
                }else {
                    view.showLoading();
                }

            }
        });
    }

}
