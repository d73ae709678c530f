/*
 * Binds the views of the activity_my_wallet layout to typed fields, including one nested binding
 * for an included layout. The inflate overloads create the tree from that layout and pass its root
 * to bind. bind resolves twenty-six ids in a fixed order and wraps the include_num_keyboard view
 * in IncludeNumberKeyboardBinding as soon as it is found. The instance is built only if every
 * lookup succeeds; otherwise the first absent id is named in a NullPointerException.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Only bind can create an instance, through the private constructor, so each field, the nested
 * keyboard binding included, is set once from lookups on the same root.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bulletCustomHint;

  @NonNull
  public final TextView bulletCustomNum;

  @NonNull
  public final TextView editNum;

  /**
   * Holds a binding object rather than a view; the views inside the included layout are reached
   * through its own fields, and bind builds it from the view found under include_num_keyboard.
   */
  @NonNull
  public final IncludeNumberKeyboardBinding includeNumKeyboard;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutEditNum;

  @NonNull
  public final LinearLayout layoutNumberKeyboard;

  @NonNull
  public final Button payButton;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final RelativeLayout rlWalletTitle;

  @NonNull
  public final TextView tvBulletTab;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; only its absence can
   * make bind fail.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView walletAgreement;

  /**
   * CheckedTextView keeps a checked state, but unlike a CheckBox it does not toggle on click by
   * itself.
   */
  @NonNull
  public final CheckedTextView walletAgreementButton;

  @NonNull
  public final LinearLayout walletAgreementLayout;

  @NonNull
  public final RadioButton walletAlipay;

  @NonNull
  public final ImageView walletBack;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final TextView walletDetail;

  @NonNull
  public final TextView walletHint;

  @NonNull
  public final TextView walletHintText;

  @NonNull
  public final RelativeLayout walletLayout;

  @NonNull
  public final RecyclerView walletPriceList;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final RadioButton walletWechat;

  /**
   * Stores the references as given with no checks, relying on bind to have resolved each argument
   * and built the keyboard binding first.
   */
  private ActivityMyWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bulletCustomHint, @NonNull TextView bulletCustomNum,
      @NonNull TextView editNum, @NonNull IncludeNumberKeyboardBinding includeNumKeyboard,
      @NonNull ImageView ivArrow, @NonNull LinearLayout layoutEditNum,
      @NonNull LinearLayout layoutNumberKeyboard, @NonNull Button payButton,
      @NonNull RadioGroup payGroup, @NonNull RelativeLayout rlWalletTitle,
      @NonNull TextView tvBulletTab, @NonNull TextView tvRecharge, @NonNull View viewLine,
      @NonNull TextView walletAgreement, @NonNull CheckedTextView walletAgreementButton,
      @NonNull LinearLayout walletAgreementLayout, @NonNull RadioButton walletAlipay,
      @NonNull ImageView walletBack, @NonNull TextView walletBalance,
      @NonNull TextView walletDetail, @NonNull TextView walletHint,
      @NonNull TextView walletHintText, @NonNull RelativeLayout walletLayout,
      @NonNull RecyclerView walletPriceList, @NonNull TextView walletTitle,
      @NonNull RadioButton walletWechat) {
    this.rootView = rootView;
    this.bulletCustomHint = bulletCustomHint;
    this.bulletCustomNum = bulletCustomNum;
    this.editNum = editNum;
    this.includeNumKeyboard = includeNumKeyboard;
    this.ivArrow = ivArrow;
    this.layoutEditNum = layoutEditNum;
    this.layoutNumberKeyboard = layoutNumberKeyboard;
    this.payButton = payButton;
    this.payGroup = payGroup;
    this.rlWalletTitle = rlWalletTitle;
    this.tvBulletTab = tvBulletTab;
    this.tvRecharge = tvRecharge;
    this.viewLine = viewLine;
    this.walletAgreement = walletAgreement;
    this.walletAgreementButton = walletAgreementButton;
    this.walletAgreementLayout = walletAgreementLayout;
    this.walletAlipay = walletAlipay;
    this.walletBack = walletBack;
    this.walletBalance = walletBalance;
    this.walletDetail = walletDetail;
    this.walletHint = walletHint;
    this.walletHintText = walletHintText;
    this.walletLayout = walletLayout;
    this.walletPriceList = walletPriceList;
    this.walletTitle = walletTitle;
    this.walletWechat = walletWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from its argument; this is the top of the tree
    // that inflate created.
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no LayoutParams are generated for the root, so its layout_
    // attributes wait until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build matching LayoutParams; attaching is done below
    // when attachToParent is true, which then needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any break jumps past the return to the throw, with id holding the id that failed; a
    // completed block returns the finished binding.
    missingId: {
      id = R.id.bullet_custom_hint;
      TextView bulletCustomHint = ViewBindings.findChildViewById(rootView, id);
      if (bulletCustomHint == null) {
        break missingId;
      }

      id = R.id.bullet_custom_num;
      TextView bulletCustomNum = ViewBindings.findChildViewById(rootView, id);
      if (bulletCustomNum == null) {
        break missingId;
      }

      id = R.id.edit_num;
      TextView editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.include_num_keyboard;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // inner views are resolved by the nested binding.
      View includeNumKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (includeNumKeyboard == null) {
        break missingId;
      }
      // The nested bind runs at once, before iv_arrow is checked, so any exception it raises
      // surfaces ahead of lookups for the later ids and carries its own message instead of the one
      // built below.
      IncludeNumberKeyboardBinding binding_includeNumKeyboard = IncludeNumberKeyboardBinding.bind(includeNumKeyboard);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_edit_num;
      LinearLayout layoutEditNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditNum == null) {
        break missingId;
      }

      id = R.id.layout_number_keyboard;
      LinearLayout layoutNumberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberKeyboard == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_group;
      // Example of the order: if pay_group and wallet_title are both absent, this break fires
      // first, so pay_group is reported and the remaining lookups never run.
      RadioGroup payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.rl_wallet_title;
      RelativeLayout rlWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletTitle == null) {
        break missingId;
      }

      id = R.id.tv_bullet_tab;
      TextView tvBulletTab = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletTab == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wallet_agreement;
      TextView walletAgreement = ViewBindings.findChildViewById(rootView, id);
      if (walletAgreement == null) {
        break missingId;
      }

      id = R.id.wallet_agreement_button;
      // A view with this id of a class that is not a CheckedTextView throws ClassCastException at
      // this assignment instead of reaching the null check.
      CheckedTextView walletAgreementButton = ViewBindings.findChildViewById(rootView, id);
      if (walletAgreementButton == null) {
        break missingId;
      }

      id = R.id.wallet_agreement_layout;
      LinearLayout walletAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletAgreementLayout == null) {
        break missingId;
      }

      id = R.id.wallet_alipay;
      RadioButton walletAlipay = ViewBindings.findChildViewById(rootView, id);
      if (walletAlipay == null) {
        break missingId;
      }

      id = R.id.wallet_back;
      ImageView walletBack = ViewBindings.findChildViewById(rootView, id);
      if (walletBack == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.wallet_detail;
      TextView walletDetail = ViewBindings.findChildViewById(rootView, id);
      if (walletDetail == null) {
        break missingId;
      }

      id = R.id.wallet_hint;
      TextView walletHint = ViewBindings.findChildViewById(rootView, id);
      if (walletHint == null) {
        break missingId;
      }

      id = R.id.wallet_hint_text;
      TextView walletHintText = ViewBindings.findChildViewById(rootView, id);
      if (walletHintText == null) {
        break missingId;
      }

      id = R.id.wallet_layout;
      RelativeLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.wallet_price_list;
      RecyclerView walletPriceList = ViewBindings.findChildViewById(rootView, id);
      if (walletPriceList == null) {
        break missingId;
      }

      id = R.id.wallet_title;
      TextView walletTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletTitle == null) {
        break missingId;
      }

      id = R.id.wallet_wechat;
      RadioButton walletWechat = ViewBindings.findChildViewById(rootView, id);
      if (walletWechat == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups and the nested bind succeed; the cast requires
      // the root to be a RelativeLayout.
      return new ActivityMyWalletBinding((RelativeLayout) rootView, bulletCustomHint,
          bulletCustomNum, editNum, binding_includeNumKeyboard, ivArrow, layoutEditNum,
          layoutNumberKeyboard, payButton, payGroup, rlWalletTitle, tvBulletTab, tvRecharge,
          viewLine, walletAgreement, walletAgreementButton, walletAgreementLayout, walletAlipay,
          walletBack, walletBalance, walletDetail, walletHint, walletHintText, walletLayout,
          walletPriceList, walletTitle, walletWechat);
    }
    // getResourceName gives the package:type/entry form, so an absent wallet_wechat yields a
    // message ending in :id/wallet_wechat; an id these resources do not know makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id fails here when it is bound, so callers never hold a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
