/*
 * Callbacks for a gold-coin list: the first page, appended pages, and separate errors for the list
 * and for points.
 */
package app.view;

import com.app.micai.zalbera.entity.GoldCoinEntity;

import java.util.List;

public interface GoldCoinView extends BaseView {

    void showGoldCoins(List<GoldCoinEntity.DataDTO> data);

    void showMoreGoldCoins(List<GoldCoinEntity.DataDTO> data);

    void showGoldCoinError();

    void showPointsError();
}
