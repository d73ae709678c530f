/*
 * Inflates the dialog_match_knockout layout and binds seven required child views (three
 * ImageViews, a RecyclerView and three TextViews) to public final fields under a LinearLayout
 * root. Every inflate call ends in bind, which finds each id in turn and builds the binding only
 * if all seven exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogMatchKnockoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuest;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView knockoutClose;

  @NonNull
  public final RecyclerView matchList;

  @NonNull
  public final TextView matchScore;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvHome;

  /**
   * Reached only from bind after each lookup has returned non-null, so no field of a returned
   * binding is null.
   */
  private DialogMatchKnockoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuest,
      @NonNull ImageView ivHome, @NonNull ImageView knockoutClose,
      @NonNull RecyclerView matchList, @NonNull TextView matchScore, @NonNull TextView tvGuest,
      @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.ivGuest = ivGuest;
    this.ivHome = ivHome;
    this.knockoutClose = knockoutClose;
    this.matchList = matchList;
    this.matchScore = matchScore;
    this.tvGuest = tvGuest;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchKnockoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchKnockoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout's own root,
    // which bind must receive. The optional attach happens afterwards through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_match_knockout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchKnockoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, guest before home. With iv_guest present but iv_home absent, id
    // is iv_home when the break jumps to the throw, and the remaining five ids are not checked.
    missingId: {
      id = R.id.iv_guest;
      ImageView ivGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivGuest == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.knockout_close;
      ImageView knockoutClose = ViewBindings.findChildViewById(rootView, id);
      if (knockoutClose == null) {
        break missingId;
      }

      id = R.id.match_list;
      RecyclerView matchList = ViewBindings.findChildViewById(rootView, id);
      if (matchList == null) {
        break missingId;
      }

      id = R.id.match_score;
      TextView matchScore = ViewBindings.findChildViewById(rootView, id);
      if (matchScore == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      // The LinearLayout cast depends on the layout's root element type; a different root would
      // throw ClassCastException instead of the missing-view message.
      return new DialogMatchKnockoutBinding((LinearLayout) rootView, ivGuest, ivHome, knockoutClose,
          matchList, matchScore, tvGuest, tvHome);
    }
    // The message takes getResourceName's "package:type/entry" form, e.g.
    // "com.bellatix.zdty:id/match_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
