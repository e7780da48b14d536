/*
 * Connects HistoryFragment to an inner app.presenter.HistoryPresenter, created and attached to
 * this object in attachView. requestHistory triggers loadHistories, and showHistory passes the
 * list of History items to the fragment.
 */
package app.presenter2;

import app.view.HistoryView;
import com.app.micai.zalbera.entity.History;
import com.app.micai.zalbera.ui.fragment.HistoryFragment;

import java.util.List;

public class HistoryPresenter implements Presenter<HistoryFragment>, HistoryView {

    private HistoryFragment view;
    private app.presenter.HistoryPresenter presenter;

    @Override
    public void attachView(HistoryFragment view) {
        this.view = view;
        presenter = new app.presenter.HistoryPresenter();
        presenter.attachView(this);
    }

    public void requestHistory() {
        presenter.loadHistories();
    }

    public void showHistory(List<History> histories) {
        view.showHistory(histories);
    }
}
