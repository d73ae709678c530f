/*
 * Binds an item_foot_spf_index view tree: an arrow image, a company text, LinearLayouts named
 * start and even, and text views for start and even values with win and loss variants plus a start
 * label. bind finds the children under the root in a fixed order and builds the object only after
 * every lookup succeeds; the first missing ID stops it with an exception. layoutLetBall is not
 * looked up but is the root LinearLayout itself, so it and getRoot() are the same object and a
 * change made through one shows through the other.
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

public final class ItemFootSpfIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout layoutEven;

  /**
   * Alias of rootView: bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout layoutLetBall;

  @NonNull
  public final LinearLayout layoutStart;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEven;

  @NonNull
  public final TextView tvEvenLoss;

  @NonNull
  public final TextView tvEvenWin;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartLabel;

  @NonNull
  public final TextView tvStartLoss;

  @NonNull
  public final TextView tvStartWin;

  /**
   * Private; the only caller is bind, after every view has been found.
   */
  private ItemFootSpfIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout layoutEven,
      @NonNull LinearLayout layoutLetBall, @NonNull LinearLayout layoutStart,
      @NonNull TextView tvCompany, @NonNull TextView tvEven, @NonNull TextView tvEvenLoss,
      @NonNull TextView tvEvenWin, @NonNull TextView tvStart, @NonNull TextView tvStartLabel,
      @NonNull TextView tvStartLoss, @NonNull TextView tvStartWin) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.layoutEven = layoutEven;
    this.layoutLetBall = layoutLetBall;
    this.layoutStart = layoutStart;
    this.tvCompany = tvCompany;
    this.tvEven = tvEven;
    this.tvEvenLoss = tvEvenLoss;
    this.tvEvenWin = tvEvenWin;
    this.tvStart = tvStart;
    this.tvStartLabel = tvStartLabel;
    this.tvStartLoss = tvStartLoss;
    this.tvStartWin = tvStartWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootSpfIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootSpfIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only supplying layout params; attachment, if
    // requested, follows.
    View root = inflater.inflate(R.layout.item_foot_spf_index, parent, false);
    // attachToParent true with a null parent throws when addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootSpfIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // IDs are checked in this order; with several missing, the error names the earliest, e.g.
      // layout_start before tv_even.
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.layout_even;
      LinearLayout layoutEven = ViewBindings.findChildViewById(rootView, id);
      if (layoutEven == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used for layoutLetBall, so this entry can
      // never produce the missing-view error but it does require the root to be a LinearLayout.
      LinearLayout layoutLetBall = (LinearLayout) rootView;

      id = R.id.layout_start;
      LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_even;
      TextView tvEven = ViewBindings.findChildViewById(rootView, id);
      if (tvEven == null) {
        break missingId;
      }

      id = R.id.tv_even_loss;
      TextView tvEvenLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvEvenLoss == null) {
        break missingId;
      }

      id = R.id.tv_even_win;
      TextView tvEvenWin = ViewBindings.findChildViewById(rootView, id);
      if (tvEvenWin == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_label;
      TextView tvStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_loss;
      TextView tvStartLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLoss == null) {
        break missingId;
      }

      id = R.id.tv_start_win;
      TextView tvStartWin = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWin == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root is cast again, giving the
      // same object as layoutLetBall.
      return new ItemFootSpfIndexBinding((LinearLayout) rootView, ivRightArrow, layoutEven,
          layoutLetBall, layoutStart, tvCompany, tvEven, tvEvenLoss, tvEvenWin, tvStart,
          tvStartLabel, tvStartLoss, tvStartWin);
    }
    // Converts the failed numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks the missing view; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
