/*
 * Binds the community screen's root to a send button, a divider view, a tab strip and a view
 * pager, exposing them as final fields. inflate builds the tree and delegates to bind, which looks
 * up the four children by id in order and throws on the first absent one. The tab strip and pager
 * are only stored side by side here; any linking between them is left to callers.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.micai.zalbera.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button sendButton, @NonNull View divider, @NonNull TabLayout tlCommunity,
      @NonNull ViewPager vpCommunity) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.divider = divider;
    this.tabLayout = tlCommunity;
    this.viewPager = vpCommunity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send_posts;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      // divider is typed as a plain View, so any widget carrying this id satisfies the lookup.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tl_community;
      TabLayout tlCommunity = rootView.findViewById(id);
      if (tlCommunity == null) {
        break missingId;
      }

      id = R.id.vp_community;
      ViewPager vpCommunity = rootView.findViewById(id);
      if (vpCommunity == null) {
        break missingId;
      }

      return new FragmentCommunityBinding((ConstraintLayout) rootView, sendButton, divider,
          tlCommunity, vpCommunity);
    }
    // Reached only through a break, so id holds whichever of btn_send_posts, divider, tl_community
    // or vp_community was searched last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
