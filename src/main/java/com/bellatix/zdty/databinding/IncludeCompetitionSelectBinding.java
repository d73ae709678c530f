/*
 * Gives typed access to the six children of the include_competition_select layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree and hand its root to bind. bind looks up
 * each child by ID in field order and either returns a fully populated binding or throws, naming
 * the first ID it could not find.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeCompetitionSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView selectBt;

  @NonNull
  public final TextView selectInvert;

  /**
   * The only field typed CheckedTextView rather than TextView; the view under R.id.select_level
   * must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckedTextView selectLevel;

  @NonNull
  public final TextView selectLine;

  @NonNull
  public final TextView selectNum;

  private IncludeCompetitionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectAll, @NonNull TextView selectBt, @NonNull TextView selectInvert,
      @NonNull CheckedTextView selectLevel, @NonNull TextView selectLine,
      @NonNull TextView selectNum) {
    this.rootView = rootView;
    this.selectAll = selectAll;
    this.selectBt = selectBt;
    this.selectInvert = selectInvert;
    this.selectLevel = selectLevel;
    this.selectLine = selectLine;
    this.selectNum = selectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompetitionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompetitionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.include_competition_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompetitionSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id set to that lookup's ID. If, say, select_line is absent,
    // the four earlier lookups succeed, the break leaves id at R.id.select_line, and the message
    // below names it.
    missingId: {
      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_bt;
      TextView selectBt = ViewBindings.findChildViewById(rootView, id);
      if (selectBt == null) {
        break missingId;
      }

      id = R.id.select_invert;
      TextView selectInvert = ViewBindings.findChildViewById(rootView, id);
      if (selectInvert == null) {
        break missingId;
      }

      id = R.id.select_level;
      CheckedTextView selectLevel = ViewBindings.findChildViewById(rootView, id);
      if (selectLevel == null) {
        break missingId;
      }

      id = R.id.select_line;
      TextView selectLine = ViewBindings.findChildViewById(rootView, id);
      if (selectLine == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all six lookups have succeeded.
      return new IncludeCompetitionSelectBinding((LinearLayout) rootView, selectAll, selectBt,
          selectInvert, selectLevel, selectLine, selectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
