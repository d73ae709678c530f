/*
 * Gives typed access to the dialog_set_notice layout: a LinearLayout root with six TextViews, five
 * numbered options and a cancel entry. Either inflate method builds the tree and hands it to bind.
 * bind resolves each TextView by id and either returns a binding holding all six or throws for the
 * first one absent.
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

public final class DialogSetNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and lookups follow the alphabetical order of the ids (cancel,
   * five, four, one, three, two), not numeric order.
   */
  @NonNull
  public final TextView noticeCancel;

  @NonNull
  public final TextView noticeFive;

  @NonNull
  public final TextView noticeFour;

  @NonNull
  public final TextView noticeOne;

  @NonNull
  public final TextView noticeThree;

  @NonNull
  public final TextView noticeTwo;

  private DialogSetNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView noticeCancel,
      @NonNull TextView noticeFive, @NonNull TextView noticeFour, @NonNull TextView noticeOne,
      @NonNull TextView noticeThree, @NonNull TextView noticeTwo) {
    this.rootView = rootView;
    this.noticeCancel = noticeCancel;
    this.noticeFive = noticeFive;
    this.noticeFour = noticeFour;
    this.noticeOne = noticeOne;
    this.noticeThree = noticeThree;
    this.noticeTwo = noticeTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching so it returns this layout's root, which bind requires.
    // A true attachToParent is then handled with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Because lookups run in alphabetical order, a tree lacking both notice_one and notice_four
    // reports notice_four, which is checked first.
    missingId: {
      id = R.id.notice_cancel;
      TextView noticeCancel = ViewBindings.findChildViewById(rootView, id);
      if (noticeCancel == null) {
        break missingId;
      }

      id = R.id.notice_five;
      TextView noticeFive = ViewBindings.findChildViewById(rootView, id);
      if (noticeFive == null) {
        break missingId;
      }

      id = R.id.notice_four;
      TextView noticeFour = ViewBindings.findChildViewById(rootView, id);
      if (noticeFour == null) {
        break missingId;
      }

      id = R.id.notice_one;
      TextView noticeOne = ViewBindings.findChildViewById(rootView, id);
      if (noticeOne == null) {
        break missingId;
      }

      id = R.id.notice_three;
      TextView noticeThree = ViewBindings.findChildViewById(rootView, id);
      if (noticeThree == null) {
        break missingId;
      }

      id = R.id.notice_two;
      TextView noticeTwo = ViewBindings.findChildViewById(rootView, id);
      if (noticeTwo == null) {
        break missingId;
      }

      return new DialogSetNoticeBinding((LinearLayout) rootView, noticeCancel, noticeFive,
          noticeFour, noticeOne, noticeThree, noticeTwo);
    }
    // id still holds the value from the lookup that failed, and it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
