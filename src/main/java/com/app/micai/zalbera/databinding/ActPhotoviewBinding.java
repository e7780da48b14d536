/*
 * Holds typed references to the views of the act_photoview layout: a title bar, an image pager, a
 * share row with two share icons and a delete icon, and a bottom bar with a text view. Instances
 * come only from bind, which both inflate methods call after inflating the layout. bind looks each
 * view up by id and throws if any is absent, so a constructed binding always has every field set.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.CommonTitle;

public final class ActPhotoviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitle commonTitle;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivWeChat;

    @NonNull
    public final ImageView ivWeChatFriend;

    @NonNull
    public final TextView tvViewOriginalImg;

    @NonNull
    public final RelativeLayout rlBottom;

    /**
     * Private so that every instance goes through bind's null checks; the commonTitle field
     * receives the view found under the mCommonTitle id.
     */
    private ActPhotoviewBinding(@NonNull LinearLayout rootView, @NonNull CommonTitle mCommonTitle,
            @NonNull ViewPager viewPager, @NonNull LinearLayout llShare, @NonNull ImageView ivDel,
            @NonNull ImageView ivWeChat, @NonNull ImageView ivWeChatFriend,
            @NonNull TextView tvViewOriginalImg, @NonNull RelativeLayout rlBottom) {
        this.rootView = rootView;
        this.commonTitle = mCommonTitle;
        this.viewPager = viewPager;
        this.llShare = llShare;
        this.ivDel = ivDel;
        this.ivWeChat = ivWeChat;
        this.ivWeChatFriend = ivWeChatFriend;
        this.tvViewOriginalImg = tvViewOriginalImg;
        this.rlBottom = rlBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the returned view is its own root rather
        // than the parent, which inflate returns when asked to attach.
        View root = inflater.inflate(R.layout.act_photoview, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPhotoviewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break out of the labeled block it
        // names the first view that was not found.
        int id;
        missingId: {
            id = R.id.ivDel;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.ivWeChat;
            ImageView ivWeChat = rootView.findViewById(id);
            if (ivWeChat == null) {
                break missingId;
            }

            id = R.id.ivWeChatFriend;
            ImageView ivWeChatFriend = rootView.findViewById(id);
            if (ivWeChatFriend == null) {
                break missingId;
            }

            id = R.id.llShare;
            LinearLayout llShare = rootView.findViewById(id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.mCommonTitle;
            CommonTitle mCommonTitle = rootView.findViewById(id);
            if (mCommonTitle == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.tv_view_original_img;
            TextView tvViewOriginalImg = rootView.findViewById(id);
            if (tvViewOriginalImg == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
            return new ActPhotoviewBinding((LinearLayout) rootView, mCommonTitle, viewPager,
                    llShare, ivDel, ivWeChat, ivWeChatFriend, tvViewOriginalImg, rlBottom);
        }
        // Turns the failing id into its full resource name for the error message; lookups stop at
        // the first missing view, so only that one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
