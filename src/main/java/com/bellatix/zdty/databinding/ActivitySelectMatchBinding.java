/*
 * Wraps one inflated activity_select_match tree, with a RelativeLayout root, and exposes its five
 * child views as typed final fields. inflate builds the tree and passes the root to bind. bind
 * looks up each id in turn and constructs the binding only when none is missing; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Immutable: fields are set once by the constructor and are non-null because bind checks each
 * before construction.
 */
public final class ActivitySelectMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView matchBack;

  @NonNull
  public final ImageView matchScreen;

  @NonNull
  public final TextView matchTitle;

  @NonNull
  public final ImageView matchTop;

  @NonNull
  public final RecyclerView mySettingsList;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivitySelectMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView matchBack, @NonNull ImageView matchScreen, @NonNull TextView matchTitle,
      @NonNull ImageView matchTop, @NonNull RecyclerView mySettingsList) {
    this.rootView = rootView;
    this.matchBack = matchBack;
    this.matchScreen = matchScreen;
    this.matchTitle = matchTitle;
    this.matchTop = matchTop;
    this.mySettingsList = mySettingsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout params and is not attached; the caller
   * places getRoot() itself.
   */
  @NonNull
  public static ActivitySelectMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that adding happens in the explicit step below, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_select_match, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks match_back, match_screen, match_title, match_top and my_settings_list in that order.
   * rootView must be a RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivitySelectMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    // On a break, id still holds the failed id. Example: if match_title is absent, match_top and
    // my_settings_list are never looked up and only match_title is reported.
    missingId: {
      id = R.id.match_back;
      ImageView matchBack = ViewBindings.findChildViewById(rootView, id);
      if (matchBack == null) {
        break missingId;
      }

      id = R.id.match_screen;
      ImageView matchScreen = ViewBindings.findChildViewById(rootView, id);
      if (matchScreen == null) {
        break missingId;
      }

      id = R.id.match_title;
      TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTitle == null) {
        break missingId;
      }

      id = R.id.match_top;
      ImageView matchTop = ViewBindings.findChildViewById(rootView, id);
      if (matchTop == null) {
        break missingId;
      }

      id = R.id.my_settings_list;
      RecyclerView mySettingsList = ViewBindings.findChildViewById(rootView, id);
      if (mySettingsList == null) {
        break missingId;
      }

      return new ActivitySelectMatchBinding((RelativeLayout) rootView, matchBack, matchScreen,
          matchTitle, matchTop, mySettingsList);
    }
    // Converts the int id to its resource name so the message reads as an id/match_title style
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
