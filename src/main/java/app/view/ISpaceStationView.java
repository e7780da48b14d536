/*
 * Callbacks for a space station screen: loading, then the response entity.
 */
package app.view;

import com.app.micai.zalbera.entity.SpaceStationEntity;

public interface ISpaceStationView extends BaseView {

    void showLoading();

    void showStation(SpaceStationEntity entity);
}
