/*
 * Binds a LinearLayout-rooted settings row to five children: a CheckedTextView, three TextViews
 * and one view kept as a plain View. bind finds them in a fixed order and throws with the resource
 * name of the first missing id. The inflate overloads build the view and delegate to bind, and the
 * private constructor is reached only with all five found.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemNoticeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckedTextView, so its checked state can be read and set as well as its text.
   */
  @NonNull
  public final CheckedTextView noticeButton;

  @NonNull
  public final TextView noticeName;

  @NonNull
  public final TextView tvOneLine;

  /**
   * Typed as plain View, so bind's lookup accepts any view type under this id, and callers need a
   * cast for anything beyond View methods.
   */
  @NonNull
  public final View tvStart;

  @NonNull
  public final TextView tvTwoLine;

  private ItemNoticeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView noticeButton, @NonNull TextView noticeName,
      @NonNull TextView tvOneLine, @NonNull View tvStart, @NonNull TextView tvTwoLine) {
    this.rootView = rootView;
    this.noticeButton = noticeButton;
    this.noticeName = noticeName;
    this.tvOneLine = tvOneLine;
    this.tvStart = tvStart;
    this.tvTwoLine = tvTwoLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is this row rather than the parent; attaching
    // happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeSettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching; e.g. if notice_button and notice_name are found
    // but tv_one_line is not, the exception names tv_one_line.
    missingId: {
      id = R.id.notice_button;
      CheckedTextView noticeButton = ViewBindings.findChildViewById(rootView, id);
      if (noticeButton == null) {
        break missingId;
      }

      id = R.id.notice_name;
      TextView noticeName = ViewBindings.findChildViewById(rootView, id);
      if (noticeName == null) {
        break missingId;
      }

      id = R.id.tv_one_line;
      TextView tvOneLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLine == null) {
        break missingId;
      }

      id = R.id.tv_start;
      View tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_two_line;
      TextView tvTwoLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoLine == null) {
        break missingId;
      }

      return new ItemNoticeSettingsBinding((LinearLayout) rootView, noticeButton, noticeName,
          tvOneLine, tvStart, tvTwoLine);
    }
    // Reached only through a break; getResourceName turns the missing numeric id into the readable
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
