/*
 * Relays medal requests from a MedalFragment to app.presenter.MedalPresenter and routes its
 * answers back. loadMedals claims a medal for a user and unlockMedal unclaims one. showMedal and
 * showEmpty map to the fragment's claim success and failure, and showMedalDetail and showLoadMore
 * map to its wear success and failure. The model is created in attachView, which must run first.
 */
package app.presenter2;

import com.app.micai.zalbera.entity.MedalEntity;
import com.app.micai.zalbera.ui.fragment.MedalFragment;

public class MedalPresenter implements Presenter<MedalFragment> {

    private MedalFragment view;
    private app.presenter.MedalPresenter model;

    @Override
    public void attachView(MedalFragment view) {
        this.view=view;
        model = new app.presenter.MedalPresenter();
        model.setView(this);
    }

    public void loadMedals(int userId) {
        model.claimMedal(userId);
    }

    public void showEmpty() {
        view.onClaimFailed();
    }

    public void showMedal(MedalEntity data) {
        view.onClaimSuccess(data);
    }

    public void unlockMedal(int medalId) {
        model.unclaimMedal(medalId);
    }

    public void showLoadMore() {
        view.onWearFailed();
    }

    public void showMedalDetail(MedalEntity data) {
        view.onWearSuccess(data);
    }
}
