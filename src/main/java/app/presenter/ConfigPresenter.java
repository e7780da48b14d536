package app.presenter;

import c.b.a.c.a1;

import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.view.ISplashView;

import com.app.micai.zalbera.entity.ConfigEntity;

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
     * A failed call, a nonzero code or null data skips every a1.i().B call below. The attached
     * view is never called either way.
     */
    public void loadConfig(){
        CommonParams params = new CommonParams();

        ApiServiceFactory.create().getConfig(params.getParams()).v(new l.f_2<ConfigEntity>() {
            @Override
            public void a(l.d_2<ConfigEntity> call, Throwable t) {
                // 请求失败不做任何处理
            }

            @Override
            public void b(l.d_2<ConfigEntity> call, l.t<ConfigEntity> response) {
                ConfigEntity entity = response.a();
                // Each value from getData() is passed under a fixed key string, including
                // "share_tile" and "share_dec". Renaming a key changes what any lookup by the old
                // string finds.
                if (response.g() && entity != null && entity.getCode() == 0 && entity.getData() != null) {
                    a1.i().B("private_agreement_url", entity.getData().getPrivateAgreementUrl());
                    a1.i().B("user_agreement_url", entity.getData().getUserAgreementUrl());
                    a1.i().B("about_url", entity.getData().getAboutUsUrl());

                    a1.i().B("share_url", entity.getData().getShareUrl());
                    a1.i().B("share_tile", entity.getData().getShareTile());
                    a1.i().B("share_dec", entity.getData().getShareDec());
                    a1.i().B("share_img", entity.getData().getShareImg());

                    a1.i().B("indexShowPos", entity.getData().getIndexShowPos());
                    a1.i().B("xt_down_url", entity.getData().getxTDownUrl());
                    // 启动广告ID
                    a1.i().B("start_ad_id", entity.getData().getStartAdId());
                }
            }
        });
    }
}
