/*
 * Holds typed references to the item_select_match layout: the LinearLayout root, exposed both
 * through getRoot and as matchLayout, plus nine child views. inflate creates the tree and passes
 * it to bind, which looks up each child by id in a fixed order. bind builds an instance only if
 * every child is found; otherwise it throws naming the first absent id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemSelectMatchBinding implements ViewBinding {
  /**
   * Same object as matchLayout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final ImageView ivGuest;

  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final TextView matchDate;

  /**
   * Set from the root itself rather than found by lookup.
   */
  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final TextView matchLeague;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final ImageView matchVs;

  /**
   * A CheckedTextView, so its checked state can be read and set on this field.
   */
  @NonNull
  public final CheckedTextView selectBox;

  /**
   * Called only from bind, after all children have been found.
   */
  private ItemSelectMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView guestName,
      @NonNull TextView hostName, @NonNull ImageView ivGuest, @NonNull ImageView ivHost,
      @NonNull TextView matchDate, @NonNull LinearLayout matchLayout,
      @NonNull TextView matchLeague, @NonNull TextView matchTime, @NonNull ImageView matchVs,
      @NonNull CheckedTextView selectBox) {
    this.rootView = rootView;
    this.guestName = guestName;
    this.hostName = hostName;
    this.ivGuest = ivGuest;
    this.ivHost = ivHost;
    this.matchDate = matchDate;
    this.matchLayout = matchLayout;
    this.matchLeague = matchLeague;
    this.matchTime = matchTime;
    this.matchVs = matchVs;
    this.selectBox = selectBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag below, not the inflater, decides whether the root is added to the parent.
    View root = inflater.inflate(R.layout.item_select_match, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMatchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Only the first missing child is reported. For example, if host_name and select_box were both
    // absent, the error would name host_name.
    missingId: {
      id = R.id.guest_name;
      TextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.host_name;
      TextView hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.iv_guest;
      ImageView ivGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivGuest == null) {
        break missingId;
      }

      id = R.id.iv_host;
      ImageView ivHost = ViewBindings.findChildViewById(rootView, id);
      if (ivHost == null) {
        break missingId;
      }

      id = R.id.match_date;
      TextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and would never match the root, so
      // the layout that carries this id is taken by casting the root directly. A root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout matchLayout = (LinearLayout) rootView;

      id = R.id.match_league;
      TextView matchLeague = ViewBindings.findChildViewById(rootView, id);
      if (matchLeague == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.match_vs;
      ImageView matchVs = ViewBindings.findChildViewById(rootView, id);
      if (matchVs == null) {
        break missingId;
      }

      id = R.id.select_box;
      // The result type follows the assignment, so a plain TextView under this id throws
      // ClassCastException rather than being reported as missing.
      CheckedTextView selectBox = ViewBindings.findChildViewById(rootView, id);
      if (selectBox == null) {
        break missingId;
      }

      // Passes the root twice, as the root and as matchLayout.
      return new ItemSelectMatchBinding((LinearLayout) rootView, guestName, hostName, ivGuest,
          ivHost, matchDate, matchLayout, matchLeague, matchTime, matchVs, selectBox);
    }
    // Reached only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
