/*
 * Binds the fragment_camera layout, whose root is a RelativeLayout, to the controls of the camera
 * screen: the container for the camera view, the photo, switch and zoom buttons, the exposure and
 * alpha seek bars, the filter and picture areas, and their labels. Both inflate overloads hand the
 * tree to bind, which looks up 28 child views by id in a fixed order and calls the private
 * constructor only after all of them are found. Several lookups expect app-specific view types or
 * a third-party seek bar, so a layout that puts a different class under one of those ids fails at
 * the lookup with a ClassCastException, not later when the view is used. Many fields have names
 * that differ from their ids, so the constructor's assignments are the map between the two.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.ui.view.GestureImageView;
import com.app.micai.zalbera.ui.view.GestureLayout;
import com.app.micai.zalbera.ui.view.LongClickImageView;
import com.jaygoo.widget.VerticalRangeSeekBar;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewPic;

  /**
   * Taken from the view with id gL_cameraView_container; the field name does not follow the id.
   */
  @NonNull
  public final FrameLayout cameraViewContainer;

  /**
   * Bound from iv_camera_filter and typed as GestureImageView, so the view under that id must be
   * that class or a subclass.
   */
  @NonNull
  public final GestureImageView filterImage;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final ImageView takePhotoButton;

  @NonNull
  public final ImageView takePhotoSwitchButton;

  /**
   * zoomDownButton and zoomUpButton come from ivZoomDown and ivZoomUp and are typed as
   * LongClickImageView, not as a plain ImageView.
   */
  @NonNull
  public final LongClickImageView zoomDownButton;

  @NonNull
  public final LongClickImageView zoomUpButton;

  @NonNull
  public final LinearLayout alphaLayout;

  /**
   * Bound from layout_camera_filter_root, which must be a GestureLayout.
   */
  @NonNull
  public final GestureLayout cameraFilterRoot;

  @NonNull
  public final LinearLayout layoutExposure;

  @NonNull
  public final LinearLayout layoutFilter;

  /**
   * Unlike llLeft and llRight, this is looked up as a RelativeLayout, so the view under llBottom
   * must be one.
   */
  @NonNull
  public final RelativeLayout llBottom;

  /**
   * Filled from llExposure; it is a separate view from layoutExposure, which comes from
   * layout_exposure.
   */
  @NonNull
  public final LinearLayout exposureContainer;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Filled from llVideoTime, and its label videoTimeText comes from tvVideoTime.
   */
  @NonNull
  public final LinearLayout videoTimeLayout;

  /**
   * Bound from sbExposureCompensation and typed as the library's VerticalRangeSeekBar, while
   * alphaSeekBar, from seek_bar_alpha, is a platform SeekBar.
   */
  @NonNull
  public final VerticalRangeSeekBar exposureSeekBar;

  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvExposure;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView videoTimeText;

  /**
   * Filled from tvZoomNum, while tvZoomNumX keeps the name of its id.
   */
  @NonNull
  public final TextView zoomNumText;

  @NonNull
  public final TextView tvZoomNumX;

  /**
   * focusView comes from view_focus and redPointView from viewRedPoint; both are plain Views, so a
   * view of any type under those ids binds.
   */
  @NonNull
  public final View focusView;

  @NonNull
  public final View redPointView;

  /**
   * Parameters use names taken from the ids and are stored under the field names above, in the
   * order bind finds them; many parameters share a type, so a change in order at the call would
   * compile but put views in the wrong fields.
   */
  private FragmentCameraBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewPic,
      @NonNull FrameLayout glCameraViewContainer, @NonNull GestureImageView ivCameraFilter,
      @NonNull ImageView ivPicture, @NonNull ImageView ivTakePhoto,
      @NonNull ImageView ivTakePhotoSwitch, @NonNull LongClickImageView ivZoomDown,
      @NonNull LongClickImageView ivZoomUp, @NonNull LinearLayout layoutAlpha,
      @NonNull GestureLayout layoutCameraFilterRoot, @NonNull LinearLayout layoutExposure,
      @NonNull LinearLayout layoutFilter, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llExposure, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llVideoTime, @NonNull VerticalRangeSeekBar sbExposureCompensation,
      @NonNull SeekBar seekBarAlpha, @NonNull TextView tvAlpha, @NonNull TextView tvExposure,
      @NonNull TextView tvFilter, @NonNull TextView tvPicture, @NonNull TextView tvVideoTime,
      @NonNull TextView tvZoomNum, @NonNull TextView tvZoomNumX, @NonNull View viewFocus,
      @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.cardViewPic = cardViewPic;
    this.cameraViewContainer = glCameraViewContainer;
    this.filterImage = ivCameraFilter;
    this.pictureImage = ivPicture;
    this.takePhotoButton = ivTakePhoto;
    this.takePhotoSwitchButton = ivTakePhotoSwitch;
    this.zoomDownButton = ivZoomDown;
    this.zoomUpButton = ivZoomUp;
    this.alphaLayout = layoutAlpha;
    this.cameraFilterRoot = layoutCameraFilterRoot;
    this.layoutExposure = layoutExposure;
    this.layoutFilter = layoutFilter;
    this.llBottom = llBottom;
    this.exposureContainer = llExposure;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.videoTimeLayout = llVideoTime;
    this.exposureSeekBar = sbExposureCompensation;
    this.alphaSeekBar = seekBarAlpha;
    this.tvAlpha = tvAlpha;
    this.tvExposure = tvExposure;
    this.tvFilter = tvFilter;
    this.tvPicture = tvPicture;
    this.videoTimeText = tvVideoTime;
    this.zoomNumText = tvZoomNum;
    this.tvZoomNumX = tvZoomNumX;
    this.focusView = viewFocus;
    this.redPointView = viewRedPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by the addView below, and only
    // when attachToParent is true, so it is not added twice.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The ids mix naming styles, such as layout_alpha beside llLeft and gL_cameraView_container,
    // and each step must use the exact resource name; a lookup that returns null ends the block at
    // once with id still set to it.
    missingId: {
      id = R.id.cardViewPic;
      CardView cardViewPic = rootView.findViewById(id);
      if (cardViewPic == null) {
        break missingId;
      }

      id = R.id.gL_cameraView_container;
      FrameLayout glCameraViewContainer = rootView.findViewById(id);
      if (glCameraViewContainer == null) {
        break missingId;
      }

      id = R.id.iv_camera_filter;
      // findViewById is generic, so the cast to GestureImageView happens at this assignment; a
      // different view class under iv_camera_filter throws ClassCastException here, before any
      // later lookup runs.
      GestureImageView ivCameraFilter = rootView.findViewById(id);
      if (ivCameraFilter == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivTakePhoto;
      ImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.ivTakePhotoSwitch;
      ImageView ivTakePhotoSwitch = rootView.findViewById(id);
      if (ivTakePhotoSwitch == null) {
        break missingId;
      }

      id = R.id.ivZoomDown;
      LongClickImageView ivZoomDown = rootView.findViewById(id);
      if (ivZoomDown == null) {
        break missingId;
      }

      id = R.id.ivZoomUp;
      LongClickImageView ivZoomUp = rootView.findViewById(id);
      if (ivZoomUp == null) {
        break missingId;
      }

      id = R.id.layout_alpha;
      LinearLayout layoutAlpha = rootView.findViewById(id);
      if (layoutAlpha == null) {
        break missingId;
      }

      id = R.id.layout_camera_filter_root;
      GestureLayout layoutCameraFilterRoot = rootView.findViewById(id);
      if (layoutCameraFilterRoot == null) {
        break missingId;
      }

      id = R.id.layout_exposure;
      LinearLayout layoutExposure = rootView.findViewById(id);
      if (layoutExposure == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RelativeLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llExposure;
      LinearLayout llExposure = rootView.findViewById(id);
      if (llExposure == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llVideoTime;
      LinearLayout llVideoTime = rootView.findViewById(id);
      if (llVideoTime == null) {
        break missingId;
      }

      id = R.id.sbExposureCompensation;
      // Same typed lookup as above: the view under sbExposureCompensation must be a
      // VerticalRangeSeekBar, or the assignment throws before the remaining lookups.
      VerticalRangeSeekBar sbExposureCompensation = rootView.findViewById(id);
      if (sbExposureCompensation == null) {
        break missingId;
      }

      id = R.id.seek_bar_alpha;
      SeekBar seekBarAlpha = rootView.findViewById(id);
      if (seekBarAlpha == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = rootView.findViewById(id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tvExposure;
      TextView tvExposure = rootView.findViewById(id);
      if (tvExposure == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvPicture;
      TextView tvPicture = rootView.findViewById(id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tvZoomNum;
      TextView tvZoomNum = rootView.findViewById(id);
      if (tvZoomNum == null) {
        break missingId;
      }

      id = R.id.tvZoomNumX;
      TextView tvZoomNumX = rootView.findViewById(id);
      if (tvZoomNumX == null) {
        break missingId;
      }

      id = R.id.view_focus;
      View viewFocus = rootView.findViewById(id);
      if (viewFocus == null) {
        break missingId;
      }

      id = R.id.viewRedPoint;
      View viewRedPoint = rootView.findViewById(id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if a different top-level view
      // is passed to bind.
      return new FragmentCameraBinding((RelativeLayout) rootView, cardViewPic, glCameraViewContainer,
          ivCameraFilter, ivPicture, ivTakePhoto, ivTakePhotoSwitch, ivZoomDown, ivZoomUp,
          layoutAlpha, layoutCameraFilterRoot, layoutExposure, layoutFilter, llBottom, llExposure,
          llLeft, llRight, llVideoTime, sbExposureCompensation, seekBarAlpha, tvAlpha, tvExposure,
          tvFilter, tvPicture, tvVideoTime, tvZoomNum, tvZoomNumX, viewFocus, viewRedPoint);
    }
    // Reached only through a break, so id names the first of the 28 lookups that returned null,
    // and getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
