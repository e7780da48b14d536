/*
 * Fetches start-up configuration from the server and stores its values through SPUtils. loadConfig
 * sends only the common parameters. The callback writes ten keys when the response is accepted and
 * does nothing otherwise, so any previously stored values stay in place after a failed call.
 */
package app.presenter;

import com.blankj.utilcode.util.SPUtils;

import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.ISplashView;

import com.app.micai.zalbera.entity.ConfigEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 配置相关加载，如APP内跳转的一些链接地址等配置
 */
public class ConfigPresenter implements Presenter<ISplashView> {

    private ISplashView view;

    @Override
    public void attachView(ISplashView view) {
        this.view = view;
    }

    /**
     * A failed call, a nonzero code or null data skips every SPUtils.getInstance().put call below. The attached
     * view is never called either way.
     */
    public void loadConfig(){
        CommonParams params = new CommonParams();

        ApiServiceFactory.create().getStartConfig(params.getParams()).enqueue(new Callback<ConfigEntity>() {
            @Override
            public void onFailure(Call<ConfigEntity> call, Throwable t) {
                // 请求失败不做任何处理
            }

            @Override
            public void onResponse(Call<ConfigEntity> call, Response<ConfigEntity> response) {
                ConfigEntity entity = response.body();
                // entity.getData() is checked for null here because every put below dereferences
                // it.
                if (response.isSuccessful() && entity != null && entity.getCode() == 0 && entity.getData() != null) {
                    // Each put goes through SPUtils.getInstance() with the key spelled exactly as
                    // written; any code reading these values must use the same strings.
                    SPUtils.getInstance().put("private_agreement_url", entity.getData().getPrivateAgreementUrl());
                    SPUtils.getInstance().put("user_agreement_url", entity.getData().getUserAgreementUrl());
                    SPUtils.getInstance().put("about_url", entity.getData().getAboutUsUrl());

                    SPUtils.getInstance().put("share_url", entity.getData().getShareUrl());
                    SPUtils.getInstance().put("share_tile", entity.getData().getShareTile());
                    SPUtils.getInstance().put("share_dec", entity.getData().getShareDec());
                    SPUtils.getInstance().put("share_img", entity.getData().getShareImg());

                    // SPUtils.put is overloaded by value type, so indexShowPos and the values
                    // below are stored with whatever type their getters return.
                    SPUtils.getInstance().put("indexShowPos", entity.getData().getIndexShowPos());
                    SPUtils.getInstance().put("xt_down_url", entity.getData().getxTDownUrl());
                    // 启动广告ID
                    SPUtils.getInstance().put("start_ad_id", entity.getData().getStartAdId());
                }
            }
        });
    }
}
