/*
 * Callbacks for an address list: a loading state, then the addresses.
 */
package app.view;

import com.app.micai.zalbera.entity.AddressEntity;

import java.util.List;

public interface IAddressView extends BaseView {

    void showLoading();

    void showAddresses(List<AddressEntity.DataDTO> data);
}
