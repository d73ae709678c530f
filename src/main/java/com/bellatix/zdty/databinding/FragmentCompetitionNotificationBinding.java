/*
 * Gives typed, non-null references to the five required views inside the
 * fragment_competition_notification layout, whose root is a NestedScrollView. The inflate
 * overloads build the tree and pass its root to bind. bind looks up notice_layout, notice_list,
 * notice_message, notice_open and notice_set in that order, and only then builds the holder
 * through the private constructor. A missing ID ends binding with a NullPointerException that
 * names it.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class FragmentCompetitionNotificationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the NestedScrollView that bind casts the passed root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final TextView noticeMessage;

  @NonNull
  public final TextView noticeOpen;

  @NonNull
  public final TextView noticeSet;

  private FragmentCompetitionNotificationBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout noticeLayout, @NonNull RecyclerView noticeList,
      @NonNull TextView noticeMessage, @NonNull TextView noticeOpen, @NonNull TextView noticeSet) {
    this.rootView = rootView;
    this.noticeLayout = noticeLayout;
    this.noticeList = noticeList;
    this.noticeMessage = noticeMessage;
    this.noticeOpen = noticeOpen;
    this.noticeSet = noticeSet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so inflate returns the layout's root instead of
    // parent. The root is then added by hand when asked, and bind searches from it.
    View root = inflater.inflate(R.layout.fragment_competition_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups run in the same order as the fields. If both notice_list and notice_set are missing,
    // the break happens at notice_list and only that ID is reported.
    missingId: {
      id = R.id.notice_layout;
      RelativeLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.notice_list;
      RecyclerView noticeList = ViewBindings.findChildViewById(rootView, id);
      if (noticeList == null) {
        break missingId;
      }

      id = R.id.notice_message;
      TextView noticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessage == null) {
        break missingId;
      }

      id = R.id.notice_open;
      TextView noticeOpen = ViewBindings.findChildViewById(rootView, id);
      if (noticeOpen == null) {
        break missingId;
      }

      id = R.id.notice_set;
      TextView noticeSet = ViewBindings.findChildViewById(rootView, id);
      if (noticeSet == null) {
        break missingId;
      }

      return new FragmentCompetitionNotificationBinding((NestedScrollView) rootView, noticeLayout,
          noticeList, noticeMessage, noticeOpen, noticeSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
