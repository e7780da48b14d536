/*
 * Extends FollowView2 with one callback for a failed follow-status lookup.
 */
package app.view;

public interface OtherUserView extends FollowView2 {

    void onFollowStatusError();
}
