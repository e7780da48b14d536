/*
 * Binds R.layout.fragment_home_header to typed references for the header's weather, location,
 * level, moon watch, posts and no-network views. inflate builds the tree and passes its root to
 * bind. bind runs one findViewById per required view, 41 in all, in a fixed order and stops at the
 * first absent one. It then passes every view plus the root to a private constructor, which stores
 * them in public final fields. Callers only read those fields; nothing changes them after
 * construction, so a binding stays tied to the tree it was made from.
 */
package com.app.micai.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.micai.zalbera.R;

public final class FragmentHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cloudinessLayout;

  @NonNull
  public final LinearLayout pmGradeLayout;

  @NonNull
  public final LinearLayout temperatureLayout;

  /**
   * Assigned from the view with id cl_weather. It is a different view from weatherLayout, which
   * comes from layout_weather.
   */
  @NonNull
  public final LinearLayout weatherContainer;

  @NonNull
  public final TextView cloudinessText;

  @NonNull
  public final TextView condesText;

  @NonNull
  public final TextView conditionsText;

  @NonNull
  public final TextView dateText;

  /**
   * Typed as plain View, so the lookup for view_divider accepts any widget type for that id.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final LinearLayout levelInfoLayout;

  @NonNull
  public final TextView levelText;

  /**
   * Assigned from tv_level_text, not tv_level; tv_level feeds levelText.
   */
  @NonNull
  public final TextView levelDescText;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final TextView locationAltitudeText;

  @NonNull
  public final TextView locationCityText;

  @NonNull
  public final LinearLayout locationCityLayout;

  /**
   * Assigned from the view with id tv_location_longitude_latitude.
   */
  @NonNull
  public final TextView locationCoordsText;

  @NonNull
  public final TextView locationStreetText;

  @NonNull
  public final ImageView moonIcon;

  @NonNull
  public final LinearLayout moonWatchLayout;

  @NonNull
  public final TextView moonWatchText;

  @NonNull
  public final ImageView moonWatchMoreIcon;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView oneTitleText;

  @NonNull
  public final TextView pmGradeText;

  @NonNull
  public final TextView postsMoreText;

  @NonNull
  public final LinearLayout postsInfoOneLayout;

  @NonNull
  public final LinearLayout postsInfoLayout;

  @NonNull
  public final TextView recommendPostsTipText;

  @NonNull
  public final TextView stargazingTipText;

  /**
   * Found by id inside the tree, apart from rootView. The root is never looked up; it is only
   * cast.
   */
  @NonNull
  public final ConstraintLayout tabHomeHeader;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView twoTitleText;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final ConstraintLayout weatherLayout;

  @NonNull
  public final View weatherDividerView;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final View iconLocationView;

  /**
   * Every parameter is positional and many share a type, such as TextView. Two swapped arguments
   * of the same type would compile and bind the wrong views silently, so the call in bind must
   * keep this exact order.
   */
  private FragmentHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cloudinessLayout, @NonNull LinearLayout pmGradeLayout,
      @NonNull LinearLayout temperatureLayout, @NonNull LinearLayout weatherContainer,
      @NonNull TextView cloudinessText, @NonNull TextView condesText,
      @NonNull TextView conditionsText, @NonNull TextView dateText, @NonNull View dividerView,
      @NonNull ImageView levelIcon, @NonNull LinearLayout levelInfoLayout,
      @NonNull TextView levelText, @NonNull TextView levelDescText,
      @NonNull ConstraintLayout locationLayout, @NonNull TextView locationAltitudeText,
      @NonNull TextView locationCityText, @NonNull LinearLayout locationCityLayout,
      @NonNull TextView locationCoordsText, @NonNull TextView locationStreetText,
      @NonNull ImageView moonIcon, @NonNull LinearLayout moonWatchLayout,
      @NonNull TextView moonWatchText, @NonNull ImageView moonWatchMoreIcon,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView oneTitleText,
      @NonNull TextView pmGradeText, @NonNull TextView postsMoreText,
      @NonNull LinearLayout postsInfoOneLayout, @NonNull LinearLayout postsInfoLayout,
      @NonNull TextView recommendPostsTipText, @NonNull TextView stargazingTipText,
      @NonNull ConstraintLayout tabHomeHeader, @NonNull TextView temperatureText,
      @NonNull TextView timeText, @NonNull TextView twoTitleText, @NonNull TextView weatherText,
      @NonNull ImageView weatherIcon, @NonNull ConstraintLayout weatherLayout,
      @NonNull View weatherDividerView, @NonNull TextView weekText,
      @NonNull View iconLocationView) {
    this.rootView = rootView;
    this.cloudinessLayout = cloudinessLayout;
    this.pmGradeLayout = pmGradeLayout;
    this.temperatureLayout = temperatureLayout;
    this.weatherContainer = weatherContainer;
    this.cloudinessText = cloudinessText;
    this.condesText = condesText;
    this.conditionsText = conditionsText;
    this.dateText = dateText;
    this.dividerView = dividerView;
    this.levelIcon = levelIcon;
    this.levelInfoLayout = levelInfoLayout;
    this.levelText = levelText;
    this.levelDescText = levelDescText;
    this.locationLayout = locationLayout;
    this.locationAltitudeText = locationAltitudeText;
    this.locationCityText = locationCityText;
    this.locationCityLayout = locationCityLayout;
    this.locationCoordsText = locationCoordsText;
    this.locationStreetText = locationStreetText;
    this.moonIcon = moonIcon;
    this.moonWatchLayout = moonWatchLayout;
    this.moonWatchText = moonWatchText;
    this.moonWatchMoreIcon = moonWatchMoreIcon;
    this.noNetworkLayout = noNetworkLayout;
    this.oneTitleText = oneTitleText;
    this.pmGradeText = pmGradeText;
    this.postsMoreText = postsMoreText;
    this.postsInfoOneLayout = postsInfoOneLayout;
    this.postsInfoLayout = postsInfoLayout;
    this.recommendPostsTipText = recommendPostsTipText;
    this.stargazingTipText = stargazingTipText;
    this.tabHomeHeader = tabHomeHeader;
    this.temperatureText = temperatureText;
    this.timeText = timeText;
    this.twoTitleText = twoTitleText;
    this.weatherText = weatherText;
    this.weatherIcon = weatherIcon;
    this.weatherLayout = weatherLayout;
    this.weatherDividerView = weatherDividerView;
    this.weekText = weekText;
    this.iconLocationView = iconLocationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root keeps only the layout params its own XML can yield without a
    // container, and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the parent only informs layout params; attaching happens in
    // the next step. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of resource ids (cl_, iv_, layout_, ll_, tab_, tv_,
      // view_), not the field order. When several views are missing, the first in this order is
      // the one reported; for example, with both cl_weather and tv_week absent, the error names
      // cl_weather.
      id = R.id.cl_cloudiness;
      // findViewById is generic, so this assignment casts to LinearLayout. If the element with
      // this id is another type, it throws ClassCastException here rather than taking the
      // missing-view path. The same holds for every typed lookup below.
      LinearLayout cloudinessLayout = rootView.findViewById(id);
      if (cloudinessLayout == null) {
        break missingId;
      }

      id = R.id.cl_pm_grade;
      LinearLayout pmGradeLayout = rootView.findViewById(id);
      if (pmGradeLayout == null) {
        break missingId;
      }

      id = R.id.cl_temperature;
      LinearLayout temperatureLayout = rootView.findViewById(id);
      if (temperatureLayout == null) {
        break missingId;
      }

      // This id feeds weatherContainer; the similar-looking layout_weather further down feeds
      // weatherLayout.
      id = R.id.cl_weather;
      LinearLayout weatherContainer = rootView.findViewById(id);
      if (weatherContainer == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView levelIcon = rootView.findViewById(id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.iv_moon;
      ImageView moonIcon = rootView.findViewById(id);
      if (moonIcon == null) {
        break missingId;
      }

      id = R.id.iv_moon_watch_more;
      ImageView moonWatchMoreIcon = rootView.findViewById(id);
      if (moonWatchMoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView weatherIcon = rootView.findViewById(id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.layout_level_info;
      LinearLayout levelInfoLayout = rootView.findViewById(id);
      if (levelInfoLayout == null) {
        break missingId;
      }

      // Expects a ConstraintLayout under layout_location, while layout_location_city just below is
      // expected to be a LinearLayout.
      id = R.id.layout_location;
      ConstraintLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.layout_location_city;
      LinearLayout locationCityLayout = rootView.findViewById(id);
      if (locationCityLayout == null) {
        break missingId;
      }

      id = R.id.layout_moon_watch;
      LinearLayout moonWatchLayout = rootView.findViewById(id);
      if (moonWatchLayout == null) {
        break missingId;
      }

      id = R.id.layout_no_network;
      LinearLayout noNetworkLayout = rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.layout_posts_info_one;
      LinearLayout postsInfoOneLayout = rootView.findViewById(id);
      if (postsInfoOneLayout == null) {
        break missingId;
      }

      id = R.id.layout_weather;
      ConstraintLayout weatherLayout = rootView.findViewById(id);
      if (weatherLayout == null) {
        break missingId;
      }

      id = R.id.ll_posts_info;
      LinearLayout postsInfoLayout = rootView.findViewById(id);
      if (postsInfoLayout == null) {
        break missingId;
      }

      // Looked up like any child. The root itself is cast, not searched for, in the final
      // constructor call.
      id = R.id.tab_home_header;
      ConstraintLayout tabHomeHeader = rootView.findViewById(id);
      if (tabHomeHeader == null) {
        break missingId;
      }

      id = R.id.tv_cloudiness;
      TextView cloudinessText = rootView.findViewById(id);
      if (cloudinessText == null) {
        break missingId;
      }

      id = R.id.tv_condes;
      TextView condesText = rootView.findViewById(id);
      if (condesText == null) {
        break missingId;
      }

      id = R.id.tv_conditions;
      TextView conditionsText = rootView.findViewById(id);
      if (conditionsText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      // The id tv_level_text goes to levelDescText; the preceding tv_level went to levelText.
      id = R.id.tv_level_text;
      TextView levelDescText = rootView.findViewById(id);
      if (levelDescText == null) {
        break missingId;
      }

      id = R.id.tv_location_altitude;
      TextView locationAltitudeText = rootView.findViewById(id);
      if (locationAltitudeText == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      TextView locationCityText = rootView.findViewById(id);
      if (locationCityText == null) {
        break missingId;
      }

      // The id tv_location_longitude_latitude goes to the field locationCoordsText.
      id = R.id.tv_location_longitude_latitude;
      TextView locationCoordsText = rootView.findViewById(id);
      if (locationCoordsText == null) {
        break missingId;
      }

      id = R.id.tv_location_street;
      TextView locationStreetText = rootView.findViewById(id);
      if (locationStreetText == null) {
        break missingId;
      }

      id = R.id.tv_moon_watch;
      TextView moonWatchText = rootView.findViewById(id);
      if (moonWatchText == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView oneTitleText = rootView.findViewById(id);
      if (oneTitleText == null) {
        break missingId;
      }

      id = R.id.tv_pm_grade;
      TextView pmGradeText = rootView.findViewById(id);
      if (pmGradeText == null) {
        break missingId;
      }

      id = R.id.tv_posts_more;
      TextView postsMoreText = rootView.findViewById(id);
      if (postsMoreText == null) {
        break missingId;
      }

      id = R.id.tv_recommend_posts_tip;
      TextView recommendPostsTipText = rootView.findViewById(id);
      if (recommendPostsTipText == null) {
        break missingId;
      }

      id = R.id.tv_stargazing_tip;
      TextView stargazingTipText = rootView.findViewById(id);
      if (stargazingTipText == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView temperatureText = rootView.findViewById(id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_two_title;
      TextView twoTitleText = rootView.findViewById(id);
      if (twoTitleText == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView weatherText = rootView.findViewById(id);
      if (weatherText == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView weekText = rootView.findViewById(id);
      if (weekText == null) {
        break missingId;
      }

      // This lookup and the next two are typed as View, so only presence is checked, not widget
      // type.
      id = R.id.view_divider;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.view_icon_location;
      View iconLocationView = rootView.findViewById(id);
      if (iconLocationView == null) {
        break missingId;
      }

      id = R.id.view_weather_divider;
      View weatherDividerView = rootView.findViewById(id);
      if (weatherDividerView == null) {
        break missingId;
      }

      // Arguments are listed in constructor order, which differs from the lookup order above. The
      // cast requires the layout's root to be a ConstraintLayout.
      return new FragmentHomeHeaderBinding((ConstraintLayout) rootView, cloudinessLayout,
          pmGradeLayout, temperatureLayout, weatherContainer, cloudinessText, condesText,
          conditionsText, dateText, dividerView, levelIcon, levelInfoLayout, levelText,
          levelDescText, locationLayout, locationAltitudeText, locationCityText, locationCityLayout,
          locationCoordsText, locationStreetText, moonIcon, moonWatchLayout, moonWatchText,
          moonWatchMoreIcon, noNetworkLayout, oneTitleText, pmGradeText, postsMoreText,
          postsInfoOneLayout, postsInfoLayout, recommendPostsTipText, stargazingTipText, tabHomeHeader,
          temperatureText, timeText, twoTitleText, weatherText, weatherIcon, weatherLayout,
          weatherDividerView, weekText, iconLocationView);
    }
    // id still holds the failed lookup, so the NullPointerException message carries that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
