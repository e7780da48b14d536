/*
 * Stores viewed items in the local history table and reads them back for the attached HistoryView
 * view. saveHistory and loadHistories each run their database work on a new background thread.
 * loadHistories stores the rows in a field and then signals handler, which calls showHistory on
 * the thread that created the presenter.
 */
package app.presenter;

import android.os.Handler;
import android.os.Message;

import app.view.HistoryView;
import com.app.micai.zalbera.AppDatabase;
import com.app.micai.zalbera.entity.History;

import java.util.List;

public class HistoryPresenter implements Presenter<HistoryView> {

    /**
     * 历史记录 池大小 100
     */
    public static final int MAX_HISTORY = 100;

    private HistoryView view;
    private List<History> histories;

    @Override
    public void attachView(HistoryView view) {
        this.view = view;
    }

    /**
     * 保存历史记录
     *
     * @param item
     */
    public static void saveHistory(final History item) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                //保存历史记录
                AppDatabase.getInstance().historyDao().insert(item);

                //超出上限时移除最后一条记录
                List<History> histories = AppDatabase.getInstance().historyDao().getAll();
                // The table is trimmed after the insert. When getAll returns more than 100 rows,
                // the last row in its order is deleted, so 101 rows become 100. Only one row is
                // removed per save.
                if (histories.size() > MAX_HISTORY) {
                    AppDatabase.getInstance().historyDao().delete(histories.get(histories.size() - 1));
                }
            }
        }.start();

    }

    public void loadHistories() {
        //查询历史记录
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The worker thread writes this field and handleMessage reads it after the message
                // arrives. Message 0 is the only signal used.
                histories = AppDatabase.getInstance().historyDao().getAll();
                handler.sendEmptyMessage(0);
            }
        }.start();

    }

    /**
     * The Handler is created in a field initializer, so it binds to the Looper of the thread that
     * constructs the presenter. That thread must have a Looper.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                view.showHistory(histories);
            }
        }
    };
}
