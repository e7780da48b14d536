/*
 * Connects SplashActivity to a ConfigPresenter, created and attached to this object in attachView.
 * requestSplash triggers loadConfig, and this class declares no result callbacks.
 */
package app.presenter2;

import app.presenter.ConfigPresenter;
import app.view.ISplashView;
import com.app.micai.zalbera.ui.activity.SplashActivity;

public class SplashPresenter implements Presenter<SplashActivity>, ISplashView {

    private SplashActivity view;
    private ConfigPresenter presenter;

    @Override
    public void attachView(SplashActivity view) {
        this.view = view;
        presenter = new ConfigPresenter();
        presenter.attachView(this);
    }


    public void requestSplash() {
        presenter.loadConfig();
    }


}
