package app.presenter;

import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.IAddressView;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.entity.AddressEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressPresenter implements Presenter<IAddressView>{

    private IAddressView view;

    @Override
    public void attachView(IAddressView view) {
        this.view = view;
    }

    /**
     * Sends only the common parameters. showAddresses is reached only when the response passes its
     * check, the code is 0 and CollectionUtils.isEmpty returns false for the data. Everything else falls back to
     * showLoading.
     */
    public void loadAddress(){
        CommonParams params = new CommonParams();
        ApiServiceFactory.create().getProvinces(params.getParams()).enqueue(new Callback<AddressEntity>() {
            @Override
            public void onFailure(Call<AddressEntity> call, Throwable throwable) {
                view.showLoading();
            }

            @Override
            public void onResponse(Call<AddressEntity> call, Response<AddressEntity> response) {
                AddressEntity entity = response.body();
                if (response.isSuccessful() && entity != null && entity.getCode() == 0 && !CollectionUtils.isEmpty(entity.getData())) {
                    view.showAddresses(entity.getData());
                } else {
                    view.showLoading();
                }
            }
        });
    }


}
