/*
 * Holds final references into the item_my_account layout: a LinearLayout root, which is also
 * exposed as accountLayout, and five TextViews found by id. inflate loads the layout and calls
 * bind. bind stops at the first absent TextView and throws a NullPointerException naming it;
 * otherwise it returns a full instance.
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

public final class ItemMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final TextView accountDetail;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView accountTime;

  @NonNull
  public final TextView accountTitle;

  private ItemMyAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView accountBalance,
      @NonNull TextView accountDetail, @NonNull LinearLayout accountLayout,
      @NonNull TextView accountText, @NonNull TextView accountTime,
      @NonNull TextView accountTitle) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountDetail = accountDetail;
    this.accountLayout = accountLayout;
    this.accountText = accountText;
    this.accountTime = accountTime;
    this.accountTitle = accountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root even when a parent is given;
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.item_my_account, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.account_balance;
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.account_detail;
      TextView accountDetail = ViewBindings.findChildViewById(rootView, id);
      if (accountDetail == null) {
        break missingId;
      }

      // Not looked up: the root itself is the account layout, so this cast can only fail with
      // ClassCastException and leaves id unchanged.
      LinearLayout accountLayout = (LinearLayout) rootView;

      // Lookups resume after the cast; if account_text is absent, id is R.id.account_text and the
      // message names it.
      id = R.id.account_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.account_time;
      TextView accountTime = ViewBindings.findChildViewById(rootView, id);
      if (accountTime == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      return new ItemMyAccountBinding((LinearLayout) rootView, accountBalance, accountDetail,
          accountLayout, accountText, accountTime, accountTitle);
    }
    // Only reached through a break, so id names the first TextView whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
