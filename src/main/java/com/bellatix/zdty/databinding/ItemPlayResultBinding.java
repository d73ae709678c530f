/*
 * Binds the R.layout.item_play_result tree, a RelativeLayout root with one LinearLayout and two
 * TextViews beneath it. inflate builds the tree and passes it to bind, which finds each child in
 * turn. If any child is missing, bind throws a NullPointerException naming that id instead of
 * returning a partial binding.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemPlayResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rlOption;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvPlayOption;

  private ItemPlayResultBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rlOption,
      @NonNull TextView tvBet, @NonNull TextView tvPlayOption) {
    this.rootView = rootView;
    this.rlOption = rlOption;
    this.tvBet = tvBet;
    this.tvPlayOption = tvPlayOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is not attached here, so the inflated root,
    // not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_play_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayResultBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a null result breaks out of this block with id still
    // naming the missing view.
    missingId: {
      id = R.id.rl_option;
      LinearLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.tv_bet;
      TextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tv_play_option;
      TextView tvPlayOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayOption == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing: rl_option is checked
      // first, then tv_bet, then tv_play_option.
      return new ItemPlayResultBinding((RelativeLayout) rootView, rlOption, tvBet, tvPlayOption);
    }
    // The resource name gives a readable id in the message, and the error is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
