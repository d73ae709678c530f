/*
 * Exposes the views of the dialog_buy_expert_card layout as typed public fields under a
 * RelativeLayout root: an avatar CircleImageView, linear and relative containers, text labels and
 * a plain View named viewCardLine. inflate builds the view tree and hands the root to bind. bind
 * checks twenty child ids one by one and passes the views it finds to the private constructor. If
 * any is absent, no binding is built and a NullPointerException names the first id missed. The
 * binding keeps no other state, so bind can build another one from the same root at any time.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogBuyExpertCardBinding implements ViewBinding {
  /**
   * The very view that bind was given, cast to RelativeLayout there, not a copy or a wrapper.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ciExpertAvatar;

  @NonNull
  public final LinearLayout layoutBuyCardTips;

  @NonNull
  public final LinearLayout layoutBuyDay;

  @NonNull
  public final LinearLayout layoutBuyDayTop;

  @NonNull
  public final LinearLayout layoutBuyExpertCard;

  /**
   * The rl fields are RelativeLayout containers inside the root, distinct from rootView; their ids
   * are looked up at any depth below the root, not only among its direct children.
   */
  @NonNull
  public final RelativeLayout rlExpertAvatar;

  @NonNull
  public final RelativeLayout rlExpertCard;

  @NonNull
  public final RelativeLayout rlSevenDay;

  @NonNull
  public final RelativeLayout rlThirtyDay;

  @NonNull
  public final TextView tvBuyExpertCard;

  /**
   * tvDay and tvDays are separate views with the ids tv_day and tv_days; lookups match exact ids,
   * so renaming one in the layout breaks only its own field.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvExpertIntro;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvSevenDay;

  @NonNull
  public final TextView tvSevenDayMoney;

  @NonNull
  public final TextView tvThirtyDay;

  @NonNull
  public final TextView tvThirtyDayMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class in the layout satisfies it and bind checks only
   * that it is present.
   */
  @NonNull
  public final View viewCardLine;

  /**
   * Only bind calls this, after every lookup has succeeded; neighbouring parameters of one type,
   * such as the four inner RelativeLayouts and the ten TextViews, would accept swapped arguments
   * without a compile error, so this order must follow bind's call.
   */
  private DialogBuyExpertCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ciExpertAvatar, @NonNull LinearLayout layoutBuyCardTips,
      @NonNull LinearLayout layoutBuyDay, @NonNull LinearLayout layoutBuyDayTop,
      @NonNull LinearLayout layoutBuyExpertCard, @NonNull RelativeLayout rlExpertAvatar,
      @NonNull RelativeLayout rlExpertCard, @NonNull RelativeLayout rlSevenDay,
      @NonNull RelativeLayout rlThirtyDay, @NonNull TextView tvBuyExpertCard,
      @NonNull TextView tvDay, @NonNull TextView tvDays, @NonNull TextView tvExpertIntro,
      @NonNull TextView tvExpertName, @NonNull TextView tvSevenDay,
      @NonNull TextView tvSevenDayMoney, @NonNull TextView tvThirtyDay,
      @NonNull TextView tvThirtyDayMoney, @NonNull TextView tvTitle,
      @NonNull View viewCardLine) {
    this.rootView = rootView;
    this.ciExpertAvatar = ciExpertAvatar;
    this.layoutBuyCardTips = layoutBuyCardTips;
    this.layoutBuyDay = layoutBuyDay;
    this.layoutBuyDayTop = layoutBuyDayTop;
    this.layoutBuyExpertCard = layoutBuyExpertCard;
    this.rlExpertAvatar = rlExpertAvatar;
    this.rlExpertCard = rlExpertCard;
    this.rlSevenDay = rlSevenDay;
    this.rlThirtyDay = rlThirtyDay;
    this.tvBuyExpertCard = tvBuyExpertCard;
    this.tvDay = tvDay;
    this.tvDays = tvDays;
    this.tvExpertIntro = tvExpertIntro;
    this.tvExpertName = tvExpertName;
    this.tvSevenDay = tvSevenDay;
    this.tvSevenDayMoney = tvSevenDayMoney;
    this.tvThirtyDay = tvThirtyDay;
    this.tvThirtyDayMoney = tvThirtyDayMoney;
    this.tvTitle = tvTitle;
    this.viewCardLine = viewCardLine;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching; without a parent, the root's layout_
   * attributes produce no LayoutParams, so the container it is later added to applies its own
   * defaults.
   */
  @NonNull
  public static DialogBuyExpertCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyExpertCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root; attaching to a parent is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_buy_expert_card, parent, false);
    // This branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyExpertCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, so when several ids are absent only
    // the earliest one in this list is reported.
    missingId: {
      id = R.id.ci_expert_avatar;
      CircleImageView ciExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciExpertAvatar == null) {
        break missingId;
      }

      id = R.id.layout_buy_card_tips;
      LinearLayout layoutBuyCardTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyCardTips == null) {
        break missingId;
      }

      id = R.id.layout_buy_day;
      LinearLayout layoutBuyDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyDay == null) {
        break missingId;
      }

      id = R.id.layout_buy_day_top;
      LinearLayout layoutBuyDayTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyDayTop == null) {
        break missingId;
      }

      id = R.id.layout_buy_expert_card;
      LinearLayout layoutBuyExpertCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyExpertCard == null) {
        break missingId;
      }

      id = R.id.rl_expert_avatar;
      RelativeLayout rlExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlExpertAvatar == null) {
        break missingId;
      }

      id = R.id.rl_expert_card;
      RelativeLayout rlExpertCard = ViewBindings.findChildViewById(rootView, id);
      if (rlExpertCard == null) {
        break missingId;
      }

      id = R.id.rl_seven_day;
      RelativeLayout rlSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (rlSevenDay == null) {
        break missingId;
      }

      id = R.id.rl_thirty_day;
      RelativeLayout rlThirtyDay = ViewBindings.findChildViewById(rootView, id);
      if (rlThirtyDay == null) {
        break missingId;
      }

      id = R.id.tv_buy_expert_card;
      TextView tvBuyExpertCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyExpertCard == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_expert_intro;
      TextView tvExpertIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertIntro == null) {
        break missingId;
      }

      id = R.id.tv_expert_name;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_seven_day;
      TextView tvSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDay == null) {
        break missingId;
      }

      id = R.id.tv_seven_day_money;
      TextView tvSevenDayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDayMoney == null) {
        break missingId;
      }

      id = R.id.tv_thirty_day;
      TextView tvThirtyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvThirtyDay == null) {
        break missingId;
      }

      id = R.id.tv_thirty_day_money;
      TextView tvThirtyDayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvThirtyDayMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_card_line;
      View viewCardLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCardLine == null) {
        break missingId;
      }

      // The root is cast only after all lookups have passed, so a root that is not a
      // RelativeLayout throws a ClassCastException here rather than a NullPointerException.
      return new DialogBuyExpertCardBinding((RelativeLayout) rootView, ciExpertAvatar,
          layoutBuyCardTips, layoutBuyDay, layoutBuyDayTop, layoutBuyExpertCard, rlExpertAvatar,
          rlExpertCard, rlSevenDay, rlThirtyDay, tvBuyExpertCard, tvDay, tvDays, tvExpertIntro,
          tvExpertName, tvSevenDay, tvSevenDayMoney, tvThirtyDay, tvThirtyDayMoney, tvTitle,
          viewCardLine);
    }
    // The message, such as "Missing required view with ID: com.bellatix.zdty:id/tv_day", gives
    // the package, type and entry name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
