/*
 * Static follow-state helpers that the FollowView2 default methods call, passing the view itself.
 */
package app.view;

public final class FollowViewKt {

    public static void updateFollowState(FollowView2 view, int follow) {}

    public static void resetFollowState(FollowView2 view) {}
}
