/*
 * Binds the view_play_record layout: its root LinearLayout, also exposed as layoutPlayerStat, plus
 * seven text views found by id. inflate builds the layout and passes its root to bind. bind casts
 * the root first, then looks up the text views one at a time and throws a NullPointerException
 * naming the first id that is absent. Because the root is cast before any lookup, a root of the
 * wrong type fails with a ClassCastException before any child is searched.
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

public final class ViewPlayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind never looks it up as a child.
   */
  @NonNull
  public final LinearLayout layoutPlayerStat;

  @NonNull
  public final TextView tvChooseOne;

  @NonNull
  public final TextView tvChooseThree;

  @NonNull
  public final TextView tvChooseTwo;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvIssueName;

  @NonNull
  public final TextView tvLetNum;

  /**
   * Receives the root twice, once as rootView and once as layoutPlayerStat.
   */
  private ViewPlayRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPlayerStat, @NonNull TextView tvChooseOne,
      @NonNull TextView tvChooseThree, @NonNull TextView tvChooseTwo, @NonNull TextView tvGuestName,
      @NonNull TextView tvHomeName, @NonNull TextView tvIssueName, @NonNull TextView tvLetNum) {
    this.rootView = rootView;
    this.layoutPlayerStat = layoutPlayerStat;
    this.tvChooseOne = tvChooseOne;
    this.tvChooseThree = tvChooseThree;
    this.tvChooseTwo = tvChooseTwo;
    this.tvGuestName = tvGuestName;
    this.tvHomeName = tvHomeName;
    this.tvIssueName = tvIssueName;
    this.tvLetNum = tvLetNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root, not the parent, is returned; with attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_play_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayRecordBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // Done before id is first set; no break can happen until a lookup has assigned id, which the
      // message below needs.
      LinearLayout layoutPlayerStat = (LinearLayout) rootView;

      // The lookups follow the alphabetical order of the ids, so tv_choose_three is checked before
      // tv_choose_two; if both are missing, the error names tv_choose_three.
      id = R.id.tv_choose_one;
      TextView tvChooseOne = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOne == null) {
        break missingId;
      }

      id = R.id.tv_choose_three;
      TextView tvChooseThree = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseThree == null) {
        break missingId;
      }

      id = R.id.tv_choose_two;
      TextView tvChooseTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTwo == null) {
        break missingId;
      }

      id = R.id.tv_guest_name;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_issue_name;
      TextView tvIssueName = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueName == null) {
        break missingId;
      }

      id = R.id.tv_let_num;
      TextView tvLetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLetNum == null) {
        break missingId;
      }

      return new ViewPlayRecordBinding((LinearLayout) rootView, layoutPlayerStat, tvChooseOne,
          tvChooseThree, tvChooseTwo, tvGuestName, tvHomeName, tvIssueName, tvLetNum);
    }
    // id still holds the failed lookup's id, and getResourceName gives its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
