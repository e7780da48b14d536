package app.presenter;

import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.IAddressView;
import c.b.a.c.t;

import com.app.micai.zalbera.entity.AddressEntity;

public class AddressPresenter implements Presenter<IAddressView>{

    private IAddressView view;

    @Override
    public void attachView(IAddressView view) {
        this.view = view;
    }

    /**
     * Sends only the common parameters. showAddresses is reached only when the response passes its
     * check, the code is 0 and t.r returns false for the data. Everything else falls back to
     * showLoading.
     */
    public void loadAddress(){
        CommonParams params = new CommonParams();
        ApiServiceFactory.create().getAddress(params.getParams()).v(new l.f_2<AddressEntity>() {
            @Override
            public void a(l.d_2<AddressEntity> call, Throwable throwable) {
                view.showLoading();
            }

            @Override
            public void b(l.d_2<AddressEntity> call, l.t<AddressEntity> response) {
                AddressEntity entity = response.a();
                if (response.g() && entity != null && entity.getCode() == 0 && !t.r(entity.getData())) {
                    view.showAddresses(entity.getData());
                } else {
                    view.showLoading();
                }
            }
        });
    }


}
