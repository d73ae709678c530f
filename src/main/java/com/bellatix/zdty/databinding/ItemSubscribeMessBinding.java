/*
 * Gives typed access to the thirteen child views of the item_subscribe_mess layout plus its
 * ConstraintLayout root. Data flows one way: an inflate overload builds the view tree from the
 * layout resource, bind resolves every child by id in declaration order, and the private
 * constructor stores the results in final fields. A binding either exists with every view present
 * or is never created, because bind throws on the first missing id instead of returning a partial
 * object.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSubscribeMessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutLeagueMatch;

  @NonNull
  public final TextView subscribeHint;

  @NonNull
  public final CircleImageView subscribeImage;

  @NonNull
  public final TextView subscribeLabel;

  @NonNull
  public final TextView subscribeName;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final TextView tvAmmoMoney;

  @NonNull
  public final TextView tvConcedeBall;

  @NonNull
  public final TextView tvConcedeBallTime;

  @NonNull
  public final TextView tvLeagueMatchName;

  @NonNull
  public final TextView tvLeagueMatchTeam;

  @NonNull
  public final TextView tvLeagueMatchTime;

  @NonNull
  public final TextView tvOptionLine;

  private ItemSubscribeMessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutLeagueMatch, @NonNull TextView subscribeHint,
      @NonNull CircleImageView subscribeImage, @NonNull TextView subscribeLabel,
      @NonNull TextView subscribeName, @NonNull TextView subscribeText,
      @NonNull TextView tvAmmoMoney, @NonNull TextView tvConcedeBall,
      @NonNull TextView tvConcedeBallTime, @NonNull TextView tvLeagueMatchName,
      @NonNull TextView tvLeagueMatchTeam, @NonNull TextView tvLeagueMatchTime,
      @NonNull TextView tvOptionLine) {
    // Private, so instances come only from bind, which passes a non-null value for every argument.
    this.rootView = rootView;
    this.layoutLeagueMatch = layoutLeagueMatch;
    this.subscribeHint = subscribeHint;
    this.subscribeImage = subscribeImage;
    this.subscribeLabel = subscribeLabel;
    this.subscribeName = subscribeName;
    this.subscribeText = subscribeText;
    this.tvAmmoMoney = tvAmmoMoney;
    this.tvConcedeBall = tvConcedeBall;
    this.tvConcedeBallTime = tvConcedeBallTime;
    this.tvLeagueMatchName = tvLeagueMatchName;
    this.tvLeagueMatchTeam = tvLeagueMatchTeam;
    this.tvLeagueMatchTime = tvLeagueMatchTime;
    this.tvOptionLine = tvOptionLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeMessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the root element are not turned into
    // layout params until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params are built for that container.
    // attachToRoot stays false so the call returns the inflated root rather than the parent.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscribe_mess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeMessBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.layout_league_match;
      LinearLayout layoutLeagueMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeagueMatch == null) {
        break missingId;
      }

      id = R.id.subscribe_hint;
      TextView subscribeHint = ViewBindings.findChildViewById(rootView, id);
      if (subscribeHint == null) {
        break missingId;
      }

      id = R.id.subscribe_image;
      // The view with this id must be a CircleImageView. findChildViewById returns it through an
      // unchecked generic cast, so a view of another type fails here with ClassCastException
      // rather than with the NullPointerException below.
      CircleImageView subscribeImage = ViewBindings.findChildViewById(rootView, id);
      if (subscribeImage == null) {
        break missingId;
      }

      id = R.id.subscribe_label;
      TextView subscribeLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLabel == null) {
        break missingId;
      }

      id = R.id.subscribe_name;
      TextView subscribeName = ViewBindings.findChildViewById(rootView, id);
      if (subscribeName == null) {
        break missingId;
      }

      id = R.id.subscribe_text;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.tv_ammo_money;
      TextView tvAmmoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAmmoMoney == null) {
        break missingId;
      }

      id = R.id.tv_concede_ball;
      TextView tvConcedeBall = ViewBindings.findChildViewById(rootView, id);
      if (tvConcedeBall == null) {
        break missingId;
      }

      id = R.id.tv_concede_ball_time;
      TextView tvConcedeBallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConcedeBallTime == null) {
        break missingId;
      }

      id = R.id.tv_league_match_name;
      TextView tvLeagueMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueMatchName == null) {
        break missingId;
      }

      id = R.id.tv_league_match_team;
      TextView tvLeagueMatchTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueMatchTeam == null) {
        break missingId;
      }

      id = R.id.tv_league_match_time;
      TextView tvLeagueMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_option_line;
      TextView tvOptionLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is cast here, not looked up.
      return new ItemSubscribeMessBinding((ConstraintLayout) rootView, layoutLeagueMatch,
          subscribeHint, subscribeImage, subscribeLabel, subscribeName, subscribeText, tvAmmoMoney,
          tvConcedeBall, tvConcedeBallTime, tvLeagueMatchName, tvLeagueMatchTeam, tvLeagueMatchTime,
          tvOptionLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With subscribe_hint missing, the lookup of layout_league_match succeeds and id is left at
    // R.id.subscribe_hint. The exception names that resource in package:id/subscribe_hint form,
    // and the eleven lookups after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
