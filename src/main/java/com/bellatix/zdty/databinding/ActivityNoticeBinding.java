/*
 * Binds the four views of the activity_notice layout, whose root is a LinearLayout, to final typed
 * fields. inflate inflates the layout, attaches it by hand only when asked, and passes the root to
 * bind. bind looks up each id in turn, throws a NullPointerException naming the first one missing,
 * and otherwise returns a filled instance.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noticeBack;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final WebView noticeWeb;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private ActivityNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView noticeBack,
      @NonNull TextView noticeTime, @NonNull TextView noticeTitle, @NonNull WebView noticeWeb) {
    this.rootView = rootView;
    this.noticeBack = noticeBack;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
    this.noticeWeb = noticeWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated layout itself; a true attachToParent then
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.notice_back;
      ImageView noticeBack = ViewBindings.findChildViewById(rootView, id);
      if (noticeBack == null) {
        break missingId;
      }

      id = R.id.notice_time;
      TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.notice_web;
      // The generic lookup casts to WebView on assignment, so a view of another type under
      // notice_web throws ClassCastException instead of counting as missing.
      WebView noticeWeb = ViewBindings.findChildViewById(rootView, id);
      if (noticeWeb == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNoticeBinding((LinearLayout) rootView, noticeBack, noticeTime, noticeTitle,
          noticeWeb);
    }
    // id is the last one tried; if notice_back and notice_time exist but notice_title does not,
    // the message names notice_title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
