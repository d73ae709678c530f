/*
 * Binds the R.layout.include_time_select tree: a LinearLayout root, an ImageView, a nested
 * LinearLayout, a RecyclerView and two TextViews. Either inflate overload produces the view and
 * hands it to bind, which runs the id lookups in order and throws on the first one that is
 * missing. The root is held both as the private rootView behind getRoot() and as the public
 * clAllTime field.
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

public final class IncludeTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind sets it from rootView rather than finding it by id.
   */
  @NonNull
  public final LinearLayout clAllTime;

  @NonNull
  public final ImageView ivAllCalendar;

  @NonNull
  public final LinearLayout layoutToday;

  @NonNull
  public final RecyclerView recycleAllTime;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvToday;

  private IncludeTimeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clAllTime, @NonNull ImageView ivAllCalendar,
      @NonNull LinearLayout layoutToday, @NonNull RecyclerView recycleAllTime,
      @NonNull TextView tvSelectTime, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.clAllTime = clAllTime;
    this.ivAllCalendar = ivAllCalendar;
    this.layoutToday = layoutToday;
    this.recycleAllTime = recycleAllTime;
    this.tvSelectTime = tvSelectTime;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens through addView afterwards.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTimeSelectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Set before id is first assigned. This compiles because every break below follows an
      // assignment to id. Being the root, it needs no lookup and cannot be missing, but the cast
      // throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout clAllTime = (LinearLayout) rootView;

      id = R.id.iv_all_calendar;
      ImageView ivAllCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCalendar == null) {
        break missingId;
      }

      id = R.id.layout_today;
      // findChildViewById never matches the root itself, so layout_today has to be a LinearLayout
      // somewhere below the root for this lookup to succeed.
      LinearLayout layoutToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutToday == null) {
        break missingId;
      }

      id = R.id.recycle_all_time;
      // The RecyclerView is only referenced here. Nothing in this class sets an adapter or layout
      // manager, so callers must configure it before it shows items.
      RecyclerView recycleAllTime = ViewBindings.findChildViewById(rootView, id);
      if (recycleAllTime == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // All five lookups succeeded. rootView is passed twice, once as the root and once as
      // clAllTime.
      return new IncludeTimeSelectBinding((LinearLayout) rootView, clAllTime, ivAllCalendar,
          layoutToday, recycleAllTime, tvSelectTime, tvToday);
    }
    // The failing id is converted to its package:id/entry resource name, so the message identifies
    // the first view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
