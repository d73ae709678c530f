/*
 * Holds direct references to every id-bearing view of the item_data_intel layout, whose root is a
 * LinearLayout, so callers can fill the match, team, win/draw/loss and history views without
 * repeated id searches. Both inflate overloads funnel into bind, the only path to the private
 * constructor. bind checks 31 child ids in alphabetical order and throws on the first one it
 * cannot find. Six of the fields wrap views found under include ids in
 * IncludeIntelHistoryDataBinding objects. Once built, an instance never changes which views it
 * refers to.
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

public final class ItemDataIntelBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot hands it back so the caller can attach it or return it
   * as the item's view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countList;

  @NonNull
  public final TextView guestTeam;

  @NonNull
  public final TextView homeTeam;

  /**
   * The six include fields are declared and looked up in alphabetical order, so five comes before
   * four and one, and field order does not follow the numbers in the names.
   */
  @NonNull
  public final IncludeIntelHistoryDataBinding includeLayoutFive;

  @NonNull
  public final IncludeIntelHistoryDataBinding includeLayoutFour;

  @NonNull
  public final IncludeIntelHistoryDataBinding includeLayoutOne;

  @NonNull
  public final IncludeIntelHistoryDataBinding includeLayoutSix;

  @NonNull
  public final IncludeIntelHistoryDataBinding includeLayoutThree;

  @NonNull
  public final IncludeIntelHistoryDataBinding includeLayoutTwo;

  @NonNull
  public final LinearLayout intelCountLayout;

  @NonNull
  public final LinearLayout intelHistoryLayout;

  @NonNull
  public final ImageView ivDrawLoss;

  @NonNull
  public final ImageView ivGuestTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final ImageView ivIntelOpen;

  @NonNull
  public final ImageView ivMatchVs;

  @NonNull
  public final ImageView ivWinDraw;

  @NonNull
  public final LinearLayout layoutDataMore;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvDrawPercent;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvLossPercent;

  @NonNull
  public final TextView tvMatchDate;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView tvWinPercent;

  /**
   * Private, so bind is the only way to build an instance; it assigns all 32 arguments straight to
   * the final fields.
   */
  private ItemDataIntelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout countList,
      @NonNull TextView guestTeam, @NonNull TextView homeTeam,
      @NonNull IncludeIntelHistoryDataBinding includeLayoutFive,
      @NonNull IncludeIntelHistoryDataBinding includeLayoutFour,
      @NonNull IncludeIntelHistoryDataBinding includeLayoutOne,
      @NonNull IncludeIntelHistoryDataBinding includeLayoutSix,
      @NonNull IncludeIntelHistoryDataBinding includeLayoutThree,
      @NonNull IncludeIntelHistoryDataBinding includeLayoutTwo,
      @NonNull LinearLayout intelCountLayout, @NonNull LinearLayout intelHistoryLayout,
      @NonNull ImageView ivDrawLoss, @NonNull ImageView ivGuestTeam,
      @NonNull ImageView ivHomeTeam, @NonNull ImageView ivIntelOpen, @NonNull ImageView ivMatchVs,
      @NonNull ImageView ivWinDraw, @NonNull LinearLayout layoutDataMore, @NonNull TextView tvDraw,
      @NonNull TextView tvDrawPercent, @NonNull TextView tvGuestName, @NonNull TextView tvGuestTeam,
      @NonNull TextView tvHomeName, @NonNull TextView tvHomeTeam, @NonNull TextView tvLoss,
      @NonNull TextView tvLossPercent, @NonNull TextView tvMatchDate, @NonNull TextView tvMatchName,
      @NonNull TextView tvMatchTime, @NonNull TextView tvWin, @NonNull TextView tvWinPercent) {
    this.rootView = rootView;
    this.countList = countList;
    this.guestTeam = guestTeam;
    this.homeTeam = homeTeam;
    this.includeLayoutFive = includeLayoutFive;
    this.includeLayoutFour = includeLayoutFour;
    this.includeLayoutOne = includeLayoutOne;
    this.includeLayoutSix = includeLayoutSix;
    this.includeLayoutThree = includeLayoutThree;
    this.includeLayoutTwo = includeLayoutTwo;
    this.intelCountLayout = intelCountLayout;
    this.intelHistoryLayout = intelHistoryLayout;
    this.ivDrawLoss = ivDrawLoss;
    this.ivGuestTeam = ivGuestTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.ivIntelOpen = ivIntelOpen;
    this.ivMatchVs = ivMatchVs;
    this.ivWinDraw = ivWinDraw;
    this.layoutDataMore = layoutDataMore;
    this.tvDraw = tvDraw;
    this.tvDrawPercent = tvDrawPercent;
    this.tvGuestName = tvGuestName;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeName = tvHomeName;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLoss = tvLoss;
    this.tvLossPercent = tvLossPercent;
    this.tvMatchDate = tvMatchDate;
    this.tvMatchName = tvMatchName;
    this.tvMatchTime = tvMatchTime;
    this.tvWin = tvWin;
    this.tvWinPercent = tvWinPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataIntelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout params for the
    // root, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater uses parent only to build layout params and
    // never attaches; the addView below does that, and calling with attachToParent true and a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_data_intel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemDataIntelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first and breaks out on null, so when control reaches the throw,
    // id names the first missing view in check order; a complete layout returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.count_list;
      // findChildViewById searches the root's descendants but not the root itself, and its generic
      // result is cast to the variable's type, so a view of the wrong class under this id fails
      // with a ClassCastException rather than the missing-id message.
      LinearLayout countList = ViewBindings.findChildViewById(rootView, id);
      if (countList == null) {
        break missingId;
      }

      id = R.id.guest_team;
      TextView guestTeam = ViewBindings.findChildViewById(rootView, id);
      if (guestTeam == null) {
        break missingId;
      }

      id = R.id.home_team;
      TextView homeTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeTeam == null) {
        break missingId;
      }

      id = R.id.include_layout_five;
      // The include id resolves to a plain View, and the nested binding is built from it at once,
      // before later ids are checked; if that nested bind throws, no id after it is examined.
      View includeLayoutFive = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutFive == null) {
        break missingId;
      }
      IncludeIntelHistoryDataBinding binding_includeLayoutFive = IncludeIntelHistoryDataBinding.bind(includeLayoutFive);

      id = R.id.include_layout_four;
      View includeLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutFour == null) {
        break missingId;
      }
      // Same pattern as include_layout_five; each include has its own id, so the six nested
      // bindings refer to different views even though they share one binding class.
      IncludeIntelHistoryDataBinding binding_includeLayoutFour = IncludeIntelHistoryDataBinding.bind(includeLayoutFour);

      id = R.id.include_layout_one;
      View includeLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutOne == null) {
        break missingId;
      }
      IncludeIntelHistoryDataBinding binding_includeLayoutOne = IncludeIntelHistoryDataBinding.bind(includeLayoutOne);

      id = R.id.include_layout_six;
      View includeLayoutSix = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutSix == null) {
        break missingId;
      }
      IncludeIntelHistoryDataBinding binding_includeLayoutSix = IncludeIntelHistoryDataBinding.bind(includeLayoutSix);

      id = R.id.include_layout_three;
      View includeLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutThree == null) {
        break missingId;
      }
      IncludeIntelHistoryDataBinding binding_includeLayoutThree = IncludeIntelHistoryDataBinding.bind(includeLayoutThree);

      id = R.id.include_layout_two;
      View includeLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutTwo == null) {
        break missingId;
      }
      IncludeIntelHistoryDataBinding binding_includeLayoutTwo = IncludeIntelHistoryDataBinding.bind(includeLayoutTwo);

      id = R.id.intel_count_layout;
      LinearLayout intelCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (intelCountLayout == null) {
        break missingId;
      }

      id = R.id.intel_history_layout;
      LinearLayout intelHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (intelHistoryLayout == null) {
        break missingId;
      }

      id = R.id.iv_draw_loss;
      ImageView ivDrawLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawLoss == null) {
        break missingId;
      }

      id = R.id.iv_guest_team;
      ImageView ivGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestTeam == null) {
        break missingId;
      }

      id = R.id.iv_home_team;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.iv_intel_open;
      ImageView ivIntelOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelOpen == null) {
        break missingId;
      }

      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      id = R.id.iv_win_draw;
      ImageView ivWinDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWinDraw == null) {
        break missingId;
      }

      id = R.id.layout_data_more;
      LinearLayout layoutDataMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataMore == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_draw_percent;
      TextView tvDrawPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawPercent == null) {
        break missingId;
      }

      id = R.id.tv_guest_name;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      // tv_guest_team is a different id from guest_team checked earlier, and both must be present;
      // the same holds for tv_home_team and home_team.
      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_loss_percent;
      TextView tvLossPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLossPercent == null) {
        break missingId;
      }

      id = R.id.tv_match_date;
      TextView tvMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDate == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.tv_win_percent;
      TextView tvWinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPercent == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout, and the nested bindings are passed in place of the raw include views.
      return new ItemDataIntelBinding((LinearLayout) rootView, countList, guestTeam, homeTeam,
          binding_includeLayoutFive, binding_includeLayoutFour, binding_includeLayoutOne,
          binding_includeLayoutSix, binding_includeLayoutThree, binding_includeLayoutTwo,
          intelCountLayout, intelHistoryLayout, ivDrawLoss, ivGuestTeam, ivHomeTeam, ivIntelOpen,
          ivMatchVs, ivWinDraw, layoutDataMore, tvDraw, tvDrawPercent, tvGuestName, tvGuestTeam,
          tvHomeName, tvHomeTeam, tvLoss, tvLossPercent, tvMatchDate, tvMatchName, tvMatchTime,
          tvWin, tvWinPercent);
    }
    // getResourceName turns the numeric id into its package:type/name string, so a missing
    // tv_win_percent gives a message ending in id/tv_win_percent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that calls bind or inflate and wants
    // to handle a bad layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
