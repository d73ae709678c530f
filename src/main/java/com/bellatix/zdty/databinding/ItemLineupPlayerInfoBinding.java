/*
 * Binds item_lineup_player_info: a LinearLayout root and six TextViews. inflate creates the tree
 * and passes its root to bind, which resolves each TextView by id and throws at the first one it
 * cannot find. layoutPlayerStat is not looked up; bind takes it from the root by cast, so it and
 * getRoot return the same view.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemLineupPlayerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a nested layout.
   */
  @NonNull
  public final LinearLayout layoutPlayerStat;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvWeight;

  private ItemLineupPlayerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPlayerStat, @NonNull TextView tvAge,
      @NonNull TextView tvExperience, @NonNull TextView tvHeight, @NonNull TextView tvMoney,
      @NonNull TextView tvPosition, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.layoutPlayerStat = layoutPlayerStat;
    this.tvAge = tvAge;
    this.tvExperience = tvExperience;
    this.tvHeight = tvHeight;
    this.tvMoney = tvMoney;
    this.tvPosition = tvPosition;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the item has no layout params until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item as the return value for bind; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_lineup_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupPlayerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-id check; needing no search, it never reaches the break.
      LinearLayout layoutPlayerStat = (LinearLayout) rootView;

      // Six lookups run in order from tv_age to tv_weight; id is set before each, so a miss at
      // tv_money reports tv_money and leaves tv_position and tv_weight unchecked.
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held as
      // layoutPlayerStat.
      return new ItemLineupPlayerInfoBinding((LinearLayout) rootView, layoutPlayerStat, tvAge,
          tvExperience, tvHeight, tvMoney, tvPosition, tvWeight);
    }
    // Only reached through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
