/*
 * Collects the twenty-four child views of the dialog_column_set_meal layout into typed final
 * fields under a RelativeLayout root. inflate builds the tree from that layout and hands the root
 * to bind, which can also be given a tree built by other means. bind looks the ids up one by one
 * in alphabetical order of their names and stops at the first miss, throwing an exception that
 * names that id. Only when all twenty-four are found does it construct the binding. The One, Two
 * and Three fields are separate views; the class keeps no link between them beyond holding them
 * side by side.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogColumnSetMealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If the view with this id is not a CircleImageView, the assignment in bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView ciAvatar;

  @NonNull
  public final ImageView ivBlackCancel;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final LinearLayout layoutSetMeal;

  /**
   * The three rl fields are RelativeLayout containers found by id like any leaf view; bind checks
   * only that each exists, not what it holds.
   */
  @NonNull
  public final RelativeLayout rlOneSetNeal;

  @NonNull
  public final RelativeLayout rlThreeSetNeal;

  @NonNull
  public final RelativeLayout rlTwoSetNeal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberTxt;

  @NonNull
  public final TextView tvOneDescription;

  @NonNull
  public final TextView tvOneDiscount;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvPayHint;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvThreeDescription;

  @NonNull
  public final TextView tvThreeDiscount;

  @NonNull
  public final TextView tvThreePrice;

  @NonNull
  public final TextView tvThreeTitle;

  @NonNull
  public final TextView tvTotalSaveMoney;

  @NonNull
  public final TextView tvTwoDescription;

  @NonNull
  public final TextView tvTwoDiscount;

  @NonNull
  public final TextView tvTwoPrice;

  @NonNull
  public final TextView tvTwoTitle;

  /**
   * Private and called only from bind, with arguments in the same order as the fields; reordering
   * these parameters without changing that call would silently swap same-typed TextViews and still
   * compile.
   */
  private DialogColumnSetMealBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ciAvatar, @NonNull ImageView ivBlackCancel,
      @NonNull LinearLayout layoutPay, @NonNull LinearLayout layoutSetMeal,
      @NonNull RelativeLayout rlOneSetNeal, @NonNull RelativeLayout rlThreeSetNeal,
      @NonNull RelativeLayout rlTwoSetNeal, @NonNull TextView tvName,
      @NonNull TextView tvNumberTxt, @NonNull TextView tvOneDescription,
      @NonNull TextView tvOneDiscount, @NonNull TextView tvOnePrice, @NonNull TextView tvOneTitle,
      @NonNull TextView tvPayHint, @NonNull TextView tvPlay, @NonNull TextView tvThreeDescription,
      @NonNull TextView tvThreeDiscount, @NonNull TextView tvThreePrice,
      @NonNull TextView tvThreeTitle, @NonNull TextView tvTotalSaveMoney,
      @NonNull TextView tvTwoDescription, @NonNull TextView tvTwoDiscount,
      @NonNull TextView tvTwoPrice, @NonNull TextView tvTwoTitle) {
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.ivBlackCancel = ivBlackCancel;
    this.layoutPay = layoutPay;
    this.layoutSetMeal = layoutSetMeal;
    this.rlOneSetNeal = rlOneSetNeal;
    this.rlThreeSetNeal = rlThreeSetNeal;
    this.rlTwoSetNeal = rlTwoSetNeal;
    this.tvName = tvName;
    this.tvNumberTxt = tvNumberTxt;
    this.tvOneDescription = tvOneDescription;
    this.tvOneDiscount = tvOneDiscount;
    this.tvOnePrice = tvOnePrice;
    this.tvOneTitle = tvOneTitle;
    this.tvPayHint = tvPayHint;
    this.tvPlay = tvPlay;
    this.tvThreeDescription = tvThreeDescription;
    this.tvThreeDiscount = tvThreeDiscount;
    this.tvThreePrice = tvThreePrice;
    this.tvThreeTitle = tvThreeTitle;
    this.tvTotalSaveMoney = tvTotalSaveMoney;
    this.tvTwoDescription = tvTwoDescription;
    this.tvTwoDiscount = tvTwoDiscount;
    this.tvTwoPrice = tvTwoPrice;
    this.tvTwoTitle = tvTwoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColumnSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no parent to be resolved against and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColumnSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the layout root, which bind needs, rather than
    // parent; parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.dialog_column_set_meal, parent, false);
    // addView is called on parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColumnSetMealBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // All twenty-four lookups share one exit: a break from any of them skips the constructor call
    // and lands on the throw below.
    missingId: {
      // Lookups go in name order; if tv_one_price and tv_two_price were both missing,
      // tv_one_price, the twelfth lookup, ends the block and is the one reported.
      id = R.id.ci_avatar;
      CircleImageView ciAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciAvatar == null) {
        break missingId;
      }

      id = R.id.iv_black_cancel;
      ImageView ivBlackCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackCancel == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_set_meal;
      LinearLayout layoutSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetMeal == null) {
        break missingId;
      }

      // rl_three_set_neal is looked up before rl_two_set_neal because the lookups follow
      // alphabetical order of the ids, not the One, Two, Three numbering.
      id = R.id.rl_one_set_neal;
      RelativeLayout rlOneSetNeal = ViewBindings.findChildViewById(rootView, id);
      if (rlOneSetNeal == null) {
        break missingId;
      }

      id = R.id.rl_three_set_neal;
      RelativeLayout rlThreeSetNeal = ViewBindings.findChildViewById(rootView, id);
      if (rlThreeSetNeal == null) {
        break missingId;
      }

      id = R.id.rl_two_set_neal;
      RelativeLayout rlTwoSetNeal = ViewBindings.findChildViewById(rootView, id);
      if (rlTwoSetNeal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number_txt;
      TextView tvNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTxt == null) {
        break missingId;
      }

      id = R.id.tv_one_description;
      TextView tvOneDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDescription == null) {
        break missingId;
      }

      id = R.id.tv_one_discount;
      TextView tvOneDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDiscount == null) {
        break missingId;
      }

      id = R.id.tv_one_price;
      TextView tvOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_hint;
      TextView tvPayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayHint == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_three_description;
      TextView tvThreeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeDescription == null) {
        break missingId;
      }

      id = R.id.tv_three_discount;
      TextView tvThreeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_three_price;
      TextView tvThreePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvThreePrice == null) {
        break missingId;
      }

      id = R.id.tv_three_title;
      TextView tvThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeTitle == null) {
        break missingId;
      }

      // tv_total_save_money falls between the Three and Two groups only because of name order;
      // when all views exist, the lookup order has no effect on the result.
      id = R.id.tv_total_save_money;
      TextView tvTotalSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_two_description;
      TextView tvTwoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDescription == null) {
        break missingId;
      }

      id = R.id.tv_two_discount;
      TextView tvTwoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDiscount == null) {
        break missingId;
      }

      id = R.id.tv_two_price;
      TextView tvTwoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoPrice == null) {
        break missingId;
      }

      id = R.id.tv_two_title;
      TextView tvTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root only; it throws ClassCastException if the
      // layout's root element is any other type, even after all twenty-four children were found.
      return new DialogColumnSetMealBinding((RelativeLayout) rootView, ciAvatar, ivBlackCancel,
          layoutPay, layoutSetMeal, rlOneSetNeal, rlThreeSetNeal, rlTwoSetNeal, tvName,
          tvNumberTxt, tvOneDescription, tvOneDiscount, tvOnePrice, tvOneTitle, tvPayHint, tvPlay,
          tvThreeDescription, tvThreeDiscount, tvThreePrice, tvThreeTitle, tvTotalSaveMoney,
          tvTwoDescription, tvTwoDiscount, tvTwoPrice, tvTwoTitle);
    }
    // id holds the failed lookup, so the message names that entry, e.g.
    // "com.bellatix.zdty:id/tv_pay_hint".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a lookup fails, never for the cast above, which raises its own exception
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
