/*
 * Bridges AddressActivity to an inner app.presenter.AddressPresenter. attachView keeps the
 * activity and registers this object, as an IAddressView, with a newly built inner presenter.
 * requestAddresses starts loadAddress there, and the two show methods forward to the activity.
 */
package app.presenter2;

import app.view.IAddressView;
import com.app.micai.zalbera.entity.AddressEntity;
import com.app.micai.zalbera.ui.activity.AddressActivity;

import java.util.List;

public class AddressPresenter implements Presenter<AddressActivity>, IAddressView {

    private AddressActivity view;
    private app.presenter.AddressPresenter presenter;

    @Override
    public void attachView(AddressActivity view) {
        this.view = view;
        // attachView must run before requestAddresses, which uses this field.
        presenter = new app.presenter.AddressPresenter();
        presenter.attachView(this);
    }

    public void requestAddresses() {
        presenter.loadAddress();

    }

    public void showLoading() {
        view.showLoadFailed();
    }

    /**
     * The list reaches showAreas as given, with no empty check.
     */
    public void showAddresses(List<AddressEntity.DataDTO> entity) {
        view.showAreas(entity);
    }
}
