/*
 * Binds the item_recent_course layout to final fields. Its LinearLayout root holds a collect
 * ImageView and TextViews for date, hide, interval, score and the two teams. Either inflate
 * overload passes the new root to bind. bind looks up the seven children by id in order and throws
 * on the first one absent. layoutCourse is not a separate child: it is the root again, so
 * getRoot() and layoutCourse return the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemRecentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseCollect;

  @NonNull
  public final TextView courseDate;

  @NonNull
  public final TextView courseHide;

  @NonNull
  public final TextView courseInterval;

  @NonNull
  public final TextView courseScore;

  @NonNull
  public final TextView guestTeam;

  @NonNull
  public final TextView hostTeam;

  @NonNull
  public final LinearLayout layoutCourse;

  /**
   * Reached only from bind after all lookups succeed; rootView and layoutCourse arrive as the same
   * object.
   */
  private ItemRecentCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView courseCollect,
      @NonNull TextView courseDate, @NonNull TextView courseHide, @NonNull TextView courseInterval,
      @NonNull TextView courseScore, @NonNull TextView guestTeam, @NonNull TextView hostTeam,
      @NonNull LinearLayout layoutCourse) {
    this.rootView = rootView;
    this.courseCollect = courseCollect;
    this.courseDate = courseDate;
    this.courseHide = courseHide;
    this.courseInterval = courseInterval;
    this.courseScore = courseScore;
    this.guestTeam = guestTeam;
    this.hostTeam = hostTeam;
    this.layoutCourse = layoutCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added to the parent only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_recent_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentCourseBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.course_collect;
      // findChildViewById searches below the root, so course_collect must sit on a child view, not
      // on the root.
      ImageView courseCollect = ViewBindings.findChildViewById(rootView, id);
      if (courseCollect == null) {
        break missingId;
      }

      id = R.id.course_date;
      TextView courseDate = ViewBindings.findChildViewById(rootView, id);
      if (courseDate == null) {
        break missingId;
      }

      id = R.id.course_hide;
      TextView courseHide = ViewBindings.findChildViewById(rootView, id);
      if (courseHide == null) {
        break missingId;
      }

      id = R.id.course_interval;
      TextView courseInterval = ViewBindings.findChildViewById(rootView, id);
      if (courseInterval == null) {
        break missingId;
      }

      id = R.id.course_score;
      TextView courseScore = ViewBindings.findChildViewById(rootView, id);
      if (courseScore == null) {
        break missingId;
      }

      id = R.id.guest_team;
      TextView guestTeam = ViewBindings.findChildViewById(rootView, id);
      if (guestTeam == null) {
        break missingId;
      }

      id = R.id.host_team;
      TextView hostTeam = ViewBindings.findChildViewById(rootView, id);
      if (hostTeam == null) {
        break missingId;
      }

      // The root is reused because the child lookup never returns the root itself; a root of
      // another type throws ClassCastException here.
      LinearLayout layoutCourse = (LinearLayout) rootView;

      return new ItemRecentCourseBinding((LinearLayout) rootView, courseCollect, courseDate,
          courseHide, courseInterval, courseScore, guestTeam, hostTeam, layoutCourse);
    }
    // Example: if course_date is found but course_hide is not, id is R.id.course_hide at the
    // break, so the message names course_hide and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
