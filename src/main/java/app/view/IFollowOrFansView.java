/*
 * Callbacks for a follow or fans list: the first page, appended pages, an error, and a
 * loading-more indicator.
 */
package app.view;

import com.app.micai.zalbera.entity.FollowEntity;

import java.util.List;

public interface IFollowOrFansView extends BaseView {

    void showFollowOrFans(List<FollowEntity.DataDTO> data);

    void showMoreFollowOrFans(List<FollowEntity.DataDTO> data);

    void showFollowOrFansError();

    void showFollowLoadingMore();
}
