/*
 * Binds the activity_notice_settings layout, whose root is a RelativeLayout, to final fields:
 * three views and one included sub-layout wrapped in its own binding. The inflate overloads
 * inflate the layout and pass its root to bind. bind first finds and binds the included layout,
 * then looks up the remaining ids in order. It throws a NullPointerException naming the first id
 * it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityNoticeSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object rather than a view; the included layout's views are reached through it.
   */
  @NonNull
  public final FragmentCompetitionNotificationBinding includeNotice;

  @NonNull
  public final ImageView noticeBack;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final RelativeLayout rlNotice;

  private ActivityNoticeSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentCompetitionNotificationBinding includeNotice,
      @NonNull ImageView noticeBack, @NonNull TextView noticeTitle,
      @NonNull RelativeLayout rlNotice) {
    this.rootView = rootView;
    this.includeNotice = includeNotice;
    this.noticeBack = noticeBack;
    this.noticeTitle = noticeTitle;
    this.rlNotice = rlNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout itself; attaching is done by
    // hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notice_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.include_notice;
      View includeNotice = ViewBindings.findChildViewById(rootView, id);
      if (includeNotice == null) {
        break missingId;
      }
      // Bound before any other view is checked, so an exception from this nested bind ends the
      // method before notice_back is looked up.
      FragmentCompetitionNotificationBinding binding_includeNotice = FragmentCompetitionNotificationBinding
          .bind(includeNotice);

      id = R.id.notice_back;
      ImageView noticeBack = ViewBindings.findChildViewById(rootView, id);
      if (noticeBack == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityNoticeSettingsBinding((RelativeLayout) rootView, binding_includeNotice,
          noticeBack, noticeTitle, rlNotice);
    }
    // id is the one that failed; if include_notice and notice_back are found but notice_title is
    // not, the message names notice_title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
