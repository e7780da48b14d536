/*
 * Asks the server for version information about the installed app and reports the outcome to an
 * attached view. loadCheckVersion tags the common parameters with the local version code and name
 * and sends them asynchronously. On success the callback passes the whole entity on.
 */
package app.presenter;

import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.ICheckVersionView;

import com.app.micai.zalbera.entity.CheckVersionEntity;

import com.blankj.utilcode.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckVersionPresenter implements Presenter<ICheckVersionView>{

    /**
     * Must be set through attachView before loadCheckVersion's callback runs, since both branches
     * call it without a null check.
     */
    private ICheckVersionView view;

    @Override
    public void attachView(ICheckVersionView view) {
        this.view = view;
    }

    /**
     * The "versioncode" and "app_version" values come from AppUtils.getAppVersionCode() and AppUtils.getAppVersionName(). Every failure goes
     * to showLoading, so the view gets no separate error call.
     */
    public void loadCheckVersion() {
        CommonParams params = new CommonParams();
        // The int version code is concatenated onto an empty string to make a decimal string, e.g.
        // 42 becomes "42".
        params.putParam("versioncode", ""+ AppUtils.getAppVersionCode());
        params.putParam("app_version", AppUtils.getAppVersionName());

        ApiServiceFactory.create().getVersionInfo(params.getParams()).enqueue(new Callback<CheckVersionEntity>() {
            @Override
            public void onFailure(Call<CheckVersionEntity> call, Throwable t) {
                view.showLoading();
            }

            @Override
            public void onResponse(Call<CheckVersionEntity> call, Response<CheckVersionEntity> response) {
                CheckVersionEntity entity = response.body();
                if (response.isSuccessful() && entity != null && entity.getCode() == 0) {
                    view.showVersion(entity);
                }else {
                    view.showLoading();
                }

            }
        });
    }

}
