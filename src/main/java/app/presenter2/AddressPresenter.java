package app.presenter2;

import com.app.micai.zalbera.entity.AddressEntity;
import com.app.micai.zalbera.ui.activity.AddressActivity;

import java.util.List;

/**
 * Bridges AddressActivity and app.presenter.AddressPresenter.
 */
public class AddressPresenter implements Presenter<AddressActivity> {

    private AddressActivity view;
    private app.presenter.AddressPresenter presenter;

    @Override
    public void attachView(AddressActivity view) {
        this.view = view;
        // attachView must run before requestAddress, which uses this field.
        presenter = new app.presenter.AddressPresenter();
        presenter.attachView(this);
    }

    public void requestAddress() {
        presenter.loadAddress();

    }

    public void showAddressError() {
        view.showLoadFailed();
    }

    public void showAddress(List<AddressEntity.DataDTO> entity) {
        view.showAreas(entity);
    }
}
