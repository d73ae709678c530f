/*
 * Gives typed access to the views of the dialog_quick_pay layout, so callers can use its checkbox,
 * amount field, price rows, payment radio buttons and text views without calling findViewById
 * themselves. Creation goes from inflate to bind. inflate builds the view tree from the layout
 * resource, adds it to a parent if asked, and passes its root to bind. bind looks up each required
 * child by ID and calls the private constructor only once all of them are found. A missing child
 * stops binding with a NullPointerException that names its ID, so an instance exists only when all
 * eighteen child views were found and the root is a LinearLayout.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogQuickPayBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as LinearLayout because bind casts the view it
   * receives, and it is private, reachable only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreementButton;

  @NonNull
  public final EditText customMoney;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The six price rows are separate fields, and the binding keeps no list or index of them. Code
   * that treats them as a set has to collect them itself.
   */
  @NonNull
  public final LinearLayout layoutPriceFive;

  @NonNull
  public final LinearLayout layoutPriceFour;

  @NonNull
  public final LinearLayout layoutPriceOne;

  @NonNull
  public final LinearLayout layoutPriceSix;

  @NonNull
  public final LinearLayout layoutPriceThree;

  @NonNull
  public final LinearLayout layoutPriceTwo;

  @NonNull
  public final Button payButton;

  /**
   * payGroup, payWx and payZfb are three independent lookups. bind only checks that each ID exists
   * somewhere under the root, not that the two radio buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final RadioButton payWx;

  @NonNull
  public final RadioButton payZfb;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPayDiffer;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView walletAgreement;

  @NonNull
  public final LinearLayout walletAgreementLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references as given and checks nothing itself.
   */
  private DialogQuickPayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreementButton,
      @NonNull EditText customMoney, @NonNull ImageView ivCancel,
      @NonNull LinearLayout layoutPriceFive, @NonNull LinearLayout layoutPriceFour,
      @NonNull LinearLayout layoutPriceOne, @NonNull LinearLayout layoutPriceSix,
      @NonNull LinearLayout layoutPriceThree, @NonNull LinearLayout layoutPriceTwo,
      @NonNull Button payButton, @NonNull RadioGroup payGroup, @NonNull RadioButton payWx,
      @NonNull RadioButton payZfb, @NonNull TextView tvBalance, @NonNull TextView tvPayDiffer,
      @NonNull TextView tvRecharge, @NonNull TextView walletAgreement,
      @NonNull LinearLayout walletAgreementLayout) {
    this.rootView = rootView;
    this.agreementButton = agreementButton;
    this.customMoney = customMoney;
    this.ivCancel = ivCancel;
    this.layoutPriceFive = layoutPriceFive;
    this.layoutPriceFour = layoutPriceFour;
    this.layoutPriceOne = layoutPriceOne;
    this.layoutPriceSix = layoutPriceSix;
    this.layoutPriceThree = layoutPriceThree;
    this.layoutPriceTwo = layoutPriceTwo;
    this.payButton = payButton;
    this.payGroup = payGroup;
    this.payWx = payWx;
    this.payZfb = payZfb;
    this.tvBalance = tvBalance;
    this.tvPayDiffer = tvPayDiffer;
    this.tvRecharge = tvRecharge;
    this.walletAgreement = walletAgreement;
    this.walletAgreementLayout = walletAgreementLayout;
  }

  /**
   * Returns the same object that was passed to bind, not a new inflation, so repeated calls give
   * the identical view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the root's layout_ attributes, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static DialogQuickPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attachToRoot is always false. This
    // makes the inflater return the layout's own root rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.dialog_quick_pay, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so a failing bind leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs. The root must also be a LinearLayout,
   * but that cast happens only after all lookups pass, so a missing ID is reported before a wrong
   * root type.
   */
  @NonNull
  public static DialogQuickPayBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup so that, when a lookup fails, it still holds the ID that
    // was not found.
    int id;
    // On any null lookup, the labelled block is left early, skipping the return and falling
    // through to the throw below. Lookups run in field order and only the first missing ID is
    // reported. For example, if custom_money is absent, agreement_button is found, the second
    // check breaks with id equal to R.id.custom_money, and the later IDs are never searched.
    missingId: {
      id = R.id.agreement_button;
      CheckBox agreementButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementButton == null) {
        break missingId;
      }

      id = R.id.custom_money;
      EditText customMoney = ViewBindings.findChildViewById(rootView, id);
      if (customMoney == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.layout_price_five;
      LinearLayout layoutPriceFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceFive == null) {
        break missingId;
      }

      id = R.id.layout_price_four;
      LinearLayout layoutPriceFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceFour == null) {
        break missingId;
      }

      id = R.id.layout_price_one;
      LinearLayout layoutPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceOne == null) {
        break missingId;
      }

      id = R.id.layout_price_six;
      LinearLayout layoutPriceSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceSix == null) {
        break missingId;
      }

      id = R.id.layout_price_three;
      LinearLayout layoutPriceThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceThree == null) {
        break missingId;
      }

      id = R.id.layout_price_two;
      LinearLayout layoutPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceTwo == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_group;
      RadioGroup payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.pay_wx;
      RadioButton payWx = ViewBindings.findChildViewById(rootView, id);
      if (payWx == null) {
        break missingId;
      }

      id = R.id.pay_zfb;
      RadioButton payZfb = ViewBindings.findChildViewById(rootView, id);
      if (payZfb == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_differ;
      TextView tvPayDiffer = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDiffer == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.wallet_agreement;
      TextView walletAgreement = ViewBindings.findChildViewById(rootView, id);
      if (walletAgreement == null) {
        break missingId;
      }

      id = R.id.wallet_agreement_layout;
      LinearLayout walletAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletAgreementLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null.
      return new DialogQuickPayBinding((LinearLayout) rootView, agreementButton, customMoney,
          ivCancel, layoutPriceFive, layoutPriceFour, layoutPriceOne, layoutPriceSix,
          layoutPriceThree, layoutPriceTwo, payButton, payGroup, payWx, payZfb, tvBalance,
          tvPayDiffer, tvRecharge, walletAgreement, walletAgreementLayout);
    }
    // getResourceName turns the numeric ID into a readable form such as
    // "com.bellatix.zdty:id/pay_button" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names the first ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
