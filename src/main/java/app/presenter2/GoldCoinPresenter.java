/*
 * Connects GoldCoinOrPointsActivity to an inner app.presenter.GoldCoinPresenter, which attachView
 * builds and attaches this object to as a GoldCoinView. requestGoldCoins loads by type and
 * distance. The callbacks show coins, append coins or stop loading on the activity.
 */
package app.presenter2;

import app.view.GoldCoinView;
import com.app.micai.zalbera.entity.GoldCoinEntity;
import com.app.micai.zalbera.ui.activity.GoldCoinOrPointsActivity;

import java.util.List;

public class GoldCoinPresenter implements Presenter<GoldCoinOrPointsActivity>, GoldCoinView {

    private GoldCoinOrPointsActivity view;
    private app.presenter.GoldCoinPresenter presenter;

    @Override
    public void attachView(GoldCoinOrPointsActivity view) {
        this.view = view;
        presenter = new app.presenter.GoldCoinPresenter();
        presenter.attachView(this);
    }

    public void requestGoldCoins(String type, int distance) {
        presenter.loadGoldCoins(type, distance);
    }

    public void showGoldCoinError() {
        view.showError();
    }

    public void showGoldCoins(List<GoldCoinEntity.DataDTO> entity) {
        view.showCoins(entity);
    }

    public void showPointsError() {
        view.stopLoadMore();
    }

    /**
     * Further results use appendCoins, while showGoldCoins uses showCoins.
     */
    public void showMoreGoldCoins(List<GoldCoinEntity.DataDTO> entity) {
        view.appendCoins(entity);
    }
}
