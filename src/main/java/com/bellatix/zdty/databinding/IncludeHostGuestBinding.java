/*
 * Wraps the host/guest record layout: inflate builds R.layout.include_host_guest and bind resolves
 * eleven child views plus the root. Each lookup sets id before searching, and the first one that
 * returns null leaves the labeled block and throws with that id's resource name. If all are found,
 * the private constructor stores them in final fields, so a caller gets either a complete binding
 * or an exception. The root is cast to LinearLayout before any lookup, and the same object is
 * stored both as the root and as dataLayout.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeHostGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind uses the root view itself, so getRoot() and this field return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView dataLine;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView hostGuestLine;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final LinearLayout layoutHomeTeam;

  @NonNull
  public final CheckedTextView recordCompetition;

  @NonNull
  public final CheckedTextView recordHostGuest;

  /**
   * The group and the two radio buttons, recordTen and recordTwenty, are each found by their own
   * id, so callers can reach a button without going through the group.
   */
  @NonNull
  public final RadioGroup recordNum;

  @NonNull
  public final TextView recordTeam;

  @NonNull
  public final RadioButton recordTen;

  @NonNull
  public final RadioButton recordTwenty;

  /**
   * Private so the only path in is bind, which has already checked every argument for null.
   */
  private IncludeHostGuestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataLayout,
      @NonNull TextView dataLine, @NonNull TextView dataText, @NonNull TextView hostGuestLine,
      @NonNull ImageView ivHomeTeam, @NonNull LinearLayout layoutHomeTeam,
      @NonNull CheckedTextView recordCompetition, @NonNull CheckedTextView recordHostGuest,
      @NonNull RadioGroup recordNum, @NonNull TextView recordTeam, @NonNull RadioButton recordTen,
      @NonNull RadioButton recordTwenty) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.dataLine = dataLine;
    this.dataText = dataText;
    this.hostGuestLine = hostGuestLine;
    this.ivHomeTeam = ivHomeTeam;
    this.layoutHomeTeam = layoutHomeTeam;
    this.recordCompetition = recordCompetition;
    this.recordHostGuest = recordHostGuest;
    this.recordNum = recordNum;
    this.recordTeam = recordTeam;
    this.recordTen = recordTen;
    this.recordTwenty = recordTwenty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHostGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent, and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHostGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while parent still shapes the root's
    // layout params. Attaching is done by hand only when asked.
    View root = inflater.inflate(R.layout.include_host_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing the root may already be in parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static IncludeHostGuestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast is the first step, so a root of another type throws ClassCastException before
      // any id is checked.
      LinearLayout dataLayout = (LinearLayout) rootView;

      // The lookup order from data_line to record_twenty decides which id is reported. For
      // example, if data_line and data_text exist but host_guest_line does not, the message names
      // host_guest_line even if later ids are missing too.
      id = R.id.data_line;
      TextView dataLine = ViewBindings.findChildViewById(rootView, id);
      if (dataLine == null) {
        break missingId;
      }

      id = R.id.data_text;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.host_guest_line;
      TextView hostGuestLine = ViewBindings.findChildViewById(rootView, id);
      if (hostGuestLine == null) {
        break missingId;
      }

      id = R.id.iv_home_team;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.layout_home_team;
      LinearLayout layoutHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTeam == null) {
        break missingId;
      }

      id = R.id.record_competition;
      CheckedTextView recordCompetition = ViewBindings.findChildViewById(rootView, id);
      if (recordCompetition == null) {
        break missingId;
      }

      id = R.id.record_host_guest;
      CheckedTextView recordHostGuest = ViewBindings.findChildViewById(rootView, id);
      if (recordHostGuest == null) {
        break missingId;
      }

      id = R.id.record_num;
      RadioGroup recordNum = ViewBindings.findChildViewById(rootView, id);
      if (recordNum == null) {
        break missingId;
      }

      id = R.id.record_team;
      TextView recordTeam = ViewBindings.findChildViewById(rootView, id);
      if (recordTeam == null) {
        break missingId;
      }

      id = R.id.record_ten;
      RadioButton recordTen = ViewBindings.findChildViewById(rootView, id);
      if (recordTen == null) {
        break missingId;
      }

      id = R.id.record_twenty;
      RadioButton recordTwenty = ViewBindings.findChildViewById(rootView, id);
      if (recordTwenty == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views. rootView fills both the root
      // and dataLayout.
      return new IncludeHostGuestBinding((LinearLayout) rootView, dataLayout, dataLine, dataText,
          hostGuestLine, ivHomeTeam, layoutHomeTeam, recordCompetition, recordHostGuest, recordNum,
          recordTeam, recordTen, recordTwenty);
    }
    // id still holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
