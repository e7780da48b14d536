/*
 * Binds R.layout.fragment_medal to its single RecyclerView. inflate builds the tree, and bind
 * looks up rv_medal and either wraps it with the root or throws naming that id.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class FragmentMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView medalRecyclerView;

  private FragmentMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView medalRecyclerView) {
    this.rootView = rootView;
    this.medalRecyclerView = medalRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error below can name it. With one lookup, that is
    // always rv_medal.
    int id;
    missingId: {
      id = R.id.rv_medal;
      RecyclerView medalRecyclerView = rootView.findViewById(id);
      if (medalRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is raised.
      return new FragmentMedalBinding((ConstraintLayout) rootView, medalRecyclerView);
    }
    // Reached only when rv_medal is absent; its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
