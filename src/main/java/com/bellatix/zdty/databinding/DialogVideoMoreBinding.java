/*
 * Binds dialog_video_more: a LinearLayout root with six speed-option text views plus download and
 * report text views. inflate creates the tree and hands it to bind, which looks up the eight
 * children and builds the binding only when all of them are found. Fields, constructor parameters
 * and lookups are ordered alphabetically by name (five, four, one, six, three, two), not by the
 * numbers in the names, and all three orders match one another.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogVideoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six speed fields are all TextView, so the compiler cannot catch two of them being swapped
   * anywhere in this class. Only the matching names and positions keep each field tied to its own
   * view.
   */
  @NonNull
  public final TextView tvSpeedFive;

  @NonNull
  public final TextView tvSpeedFour;

  @NonNull
  public final TextView tvSpeedOne;

  @NonNull
  public final TextView tvSpeedSix;

  @NonNull
  public final TextView tvSpeedThree;

  @NonNull
  public final TextView tvSpeedTwo;

  @NonNull
  public final TextView tvVideoDownload;

  @NonNull
  public final TextView tvVideoReport;

  /**
   * The parameters follow the alphabetical field order, so the second argument is tvSpeedFour and
   * the third is tvSpeedOne. A call that passes views in numeric order would silently bind the
   * wrong speed options.
   */
  private DialogVideoMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSpeedFive,
      @NonNull TextView tvSpeedFour, @NonNull TextView tvSpeedOne, @NonNull TextView tvSpeedSix,
      @NonNull TextView tvSpeedThree, @NonNull TextView tvSpeedTwo,
      @NonNull TextView tvVideoDownload, @NonNull TextView tvVideoReport) {
    this.rootView = rootView;
    this.tvSpeedFive = tvSpeedFive;
    this.tvSpeedFour = tvSpeedFour;
    this.tvSpeedOne = tvSpeedOne;
    this.tvSpeedSix = tvSpeedSix;
    this.tvSpeedThree = tvSpeedThree;
    this.tvSpeedTwo = tvSpeedTwo;
    this.tvVideoDownload = tvVideoDownload;
    this.tvVideoReport = tvVideoReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters and never attaches the root itself.
    // The addView below does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoMoreBinding bind(@NonNull View rootView) {
    int id;
    // The search order starts at tv_speed_five and ends at tv_video_report. For example, if
    // tv_speed_five and tv_speed_four exist but tv_speed_one does not, the break leaves id at
    // tv_speed_one and the remaining five ids are never checked.
    missingId: {
      id = R.id.tv_speed_five;
      TextView tvSpeedFive = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedFive == null) {
        break missingId;
      }

      id = R.id.tv_speed_four;
      TextView tvSpeedFour = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedFour == null) {
        break missingId;
      }

      id = R.id.tv_speed_one;
      TextView tvSpeedOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedOne == null) {
        break missingId;
      }

      id = R.id.tv_speed_six;
      TextView tvSpeedSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedSix == null) {
        break missingId;
      }

      id = R.id.tv_speed_three;
      TextView tvSpeedThree = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedThree == null) {
        break missingId;
      }

      id = R.id.tv_speed_two;
      TextView tvSpeedTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTwo == null) {
        break missingId;
      }

      id = R.id.tv_video_download;
      // The download and report views are checked after all six speed views. A layout missing both
      // a speed view and one of these is reported by the speed view.
      TextView tvVideoDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDownload == null) {
        break missingId;
      }

      id = R.id.tv_video_report;
      TextView tvVideoReport = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoReport == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded. The root must itself be a
      // LinearLayout or this cast throws ClassCastException.
      return new DialogVideoMoreBinding((LinearLayout) rootView, tvSpeedFive, tvSpeedFour,
          tvSpeedOne, tvSpeedSix, tvSpeedThree, tvSpeedTwo, tvVideoDownload, tvVideoReport);
    }
    // id still holds the last lookup attempted, which is the missing one, so its resource name
    // identifies exactly which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
