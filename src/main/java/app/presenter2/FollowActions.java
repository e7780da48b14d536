/*
 * Stateless static calls that take a FollowView2, two of them also a fan count.
 */
package app.presenter2;

public final class FollowActions {

    public static void attachFollowView(FollowView2 view) {
    }

    public static void followFan(FollowView2 view, int numberOfFans) {
    }

    public static void unfollowFan(FollowView2 view, int numberOfFans) {
    }
}
