/*
 * Gives typed references to the views of the activity_my_account layout, whose root is a
 * LinearLayout that also serves as the accountLayout field. inflate builds the layout and passes
 * its root to bind, which looks up six children by id in order and fills accountLayout from the
 * root itself without a lookup. bind throws a NullPointerException naming the first id that is not
 * found.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountBack;

  /**
   * Same object as the root, so this field and getRoot always refer to one view.
   */
  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountLine;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final LiveRefreshHeadView loadLottie;

  @NonNull
  public final RecyclerView recyclerAccountList;

  @NonNull
  public final SmartRefreshLayout swipeLoadAccountList;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityMyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountBack, @NonNull LinearLayout accountLayout,
      @NonNull TextView accountLine, @NonNull TextView accountTitle,
      @NonNull LiveRefreshHeadView loadLottie, @NonNull RecyclerView recyclerAccountList,
      @NonNull SmartRefreshLayout swipeLoadAccountList, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.accountBack = accountBack;
    this.accountLayout = accountLayout;
    this.accountLine = accountLine;
    this.accountTitle = accountTitle;
    this.loadLottie = loadLottie;
    this.recyclerAccountList = recyclerAccountList;
    this.swipeLoadAccountList = swipeLoadAccountList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent by hand when asked; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this fixed order and stop at the first miss; if account_line and
    // account_title were both missing, only account_line would be reported.
    missingId: {
      id = R.id.account_back;
      ImageView accountBack = ViewBindings.findChildViewById(rootView, id);
      if (accountBack == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, so no null check applies here and a root
      // of another type raises ClassCastException instead of the missing-view error.
      LinearLayout accountLayout = (LinearLayout) rootView;

      id = R.id.account_line;
      TextView accountLine = ViewBindings.findChildViewById(rootView, id);
      if (accountLine == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      id = R.id.recycler_account_list;
      RecyclerView recyclerAccountList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAccountList == null) {
        break missingId;
      }

      id = R.id.swipe_load_account_list;
      SmartRefreshLayout swipeLoadAccountList = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadAccountList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as accountLayout, which is how the two fields
      // end up sharing one view.
      return new ActivityMyAccountBinding((LinearLayout) rootView, accountBack, accountLayout,
          accountLine, accountTitle, loadLottie, recyclerAccountList, swipeLoadAccountList,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id holding the failed lookup, so the message names, for
    // example, title_layout when that is the only absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
