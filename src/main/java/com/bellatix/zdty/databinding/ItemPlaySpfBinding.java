/*
 * Maps the item_play_spf layout, rooted at a LinearLayout, onto typed fields. inflate builds the
 * layout and bind checks each required child in turn, throwing a NullPointerException with the
 * first missing id's resource name if any lookup returns null. The layout holds two parallel sets
 * of views, one_ and two_, each with three CheckedTextViews, a TextView and an ImageView, plus
 * their own containers spfOneLayout and spfTwoLayout. The included team section is wrapped as an
 * IncludePlayTeamInfoBinding, and playMatchLayout is the root rather than a child.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemPlaySpfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included team-info layout, produced by IncludePlayTeamInfoBinding.bind
   * on the view found under include_team_layout.
   */
  @NonNull
  public final IncludePlayTeamInfoBinding includeTeamLayout;

  @NonNull
  public final CheckedTextView oneFlat;

  @NonNull
  public final TextView oneLetBall;

  @NonNull
  public final CheckedTextView oneLose;

  @NonNull
  public final ImageView oneSingle;

  @NonNull
  public final CheckedTextView oneWin;

  /**
   * The root itself, cast in bind, so it is the object getRoot returns.
   */
  @NonNull
  public final LinearLayout playMatchLayout;

  @NonNull
  public final ImageView playMoreRemind;

  @NonNull
  public final LinearLayout spfOneLayout;

  @NonNull
  public final LinearLayout spfTwoLayout;

  @NonNull
  public final TextView tvExpertOption;

  @NonNull
  public final TextView tvPlayMore;

  @NonNull
  public final CheckedTextView twoFlat;

  @NonNull
  public final TextView twoLetBall;

  @NonNull
  public final CheckedTextView twoLose;

  @NonNull
  public final ImageView twoSingle;

  @NonNull
  public final CheckedTextView twoWin;

  /**
   * Private constructor reached only from bind. Most parameters share types with their neighbours,
   * so their order must match the call in bind exactly.
   */
  private ItemPlaySpfBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePlayTeamInfoBinding includeTeamLayout, @NonNull CheckedTextView oneFlat,
      @NonNull TextView oneLetBall, @NonNull CheckedTextView oneLose, @NonNull ImageView oneSingle,
      @NonNull CheckedTextView oneWin, @NonNull LinearLayout playMatchLayout,
      @NonNull ImageView playMoreRemind, @NonNull LinearLayout spfOneLayout,
      @NonNull LinearLayout spfTwoLayout, @NonNull TextView tvExpertOption,
      @NonNull TextView tvPlayMore, @NonNull CheckedTextView twoFlat, @NonNull TextView twoLetBall,
      @NonNull CheckedTextView twoLose, @NonNull ImageView twoSingle,
      @NonNull CheckedTextView twoWin) {
    this.rootView = rootView;
    this.includeTeamLayout = includeTeamLayout;
    this.oneFlat = oneFlat;
    this.oneLetBall = oneLetBall;
    this.oneLose = oneLose;
    this.oneSingle = oneSingle;
    this.oneWin = oneWin;
    this.playMatchLayout = playMatchLayout;
    this.playMoreRemind = playMoreRemind;
    this.spfOneLayout = spfOneLayout;
    this.spfTwoLayout = spfTwoLayout;
    this.tvExpertOption = tvExpertOption;
    this.tvPlayMore = tvPlayMore;
    this.twoFlat = twoFlat;
    this.twoLetBall = twoLetBall;
    this.twoLose = twoLose;
    this.twoSingle = twoSingle;
    this.twoWin = twoWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaySpfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaySpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout parameters. Attaching,
    // if wanted, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_play_spf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaySpfBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks out with id naming the view that failed, and control
    // skips the return to reach the exception. The first missing id in this order is the one
    // reported.
    missingId: {
      id = R.id.include_team_layout;
      View includeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup. Anything IncludePlayTeamInfoBinding.bind throws
      // leaves this method directly.
      IncludePlayTeamInfoBinding binding_includeTeamLayout = IncludePlayTeamInfoBinding.bind(includeTeamLayout);

      // The one_ lookups come first, then the shared views, then the matching two_ lookups. The
      // two sets have the same types, so a wrong id here would still compile.
      id = R.id.one_flat;
      CheckedTextView oneFlat = ViewBindings.findChildViewById(rootView, id);
      if (oneFlat == null) {
        break missingId;
      }

      id = R.id.one_let_ball;
      TextView oneLetBall = ViewBindings.findChildViewById(rootView, id);
      if (oneLetBall == null) {
        break missingId;
      }

      id = R.id.one_lose;
      CheckedTextView oneLose = ViewBindings.findChildViewById(rootView, id);
      if (oneLose == null) {
        break missingId;
      }

      id = R.id.one_single;
      ImageView oneSingle = ViewBindings.findChildViewById(rootView, id);
      if (oneSingle == null) {
        break missingId;
      }

      id = R.id.one_win;
      CheckedTextView oneWin = ViewBindings.findChildViewById(rootView, id);
      if (oneWin == null) {
        break missingId;
      }

      // The root carries this id, so it is cast instead of looked up. ClassCastException results
      // if the root is not a LinearLayout.
      LinearLayout playMatchLayout = (LinearLayout) rootView;

      id = R.id.play_more_remind;
      ImageView playMoreRemind = ViewBindings.findChildViewById(rootView, id);
      if (playMoreRemind == null) {
        break missingId;
      }

      id = R.id.spf_one_layout;
      LinearLayout spfOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (spfOneLayout == null) {
        break missingId;
      }

      id = R.id.spf_two_layout;
      LinearLayout spfTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (spfTwoLayout == null) {
        break missingId;
      }

      id = R.id.tv_expert_option;
      TextView tvExpertOption = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertOption == null) {
        break missingId;
      }

      id = R.id.tv_play_more;
      TextView tvPlayMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayMore == null) {
        break missingId;
      }

      id = R.id.two_flat;
      CheckedTextView twoFlat = ViewBindings.findChildViewById(rootView, id);
      if (twoFlat == null) {
        break missingId;
      }

      id = R.id.two_let_ball;
      TextView twoLetBall = ViewBindings.findChildViewById(rootView, id);
      if (twoLetBall == null) {
        break missingId;
      }

      id = R.id.two_lose;
      CheckedTextView twoLose = ViewBindings.findChildViewById(rootView, id);
      if (twoLose == null) {
        break missingId;
      }

      id = R.id.two_single;
      ImageView twoSingle = ViewBindings.findChildViewById(rootView, id);
      if (twoSingle == null) {
        break missingId;
      }

      // Final lookup: getting past it means every required view was found.
      id = R.id.two_win;
      CheckedTextView twoWin = ViewBindings.findChildViewById(rootView, id);
      if (twoWin == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. The one_ and two_ arguments have matching types,
      // so swapping them would compile and silently cross the two sets.
      return new ItemPlaySpfBinding((LinearLayout) rootView, binding_includeTeamLayout, oneFlat,
          oneLetBall, oneLose, oneSingle, oneWin, playMatchLayout, playMoreRemind, spfOneLayout,
          spfTwoLayout, tvExpertOption, tvPlayMore, twoFlat, twoLetBall, twoLose, twoSingle,
          twoWin);
    }
    // The id's resource name, such as "com.bellatix.zdty:id/two_win", makes the message point at
    // the exact view. It is raised as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
