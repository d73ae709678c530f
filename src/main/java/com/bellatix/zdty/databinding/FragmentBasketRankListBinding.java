/*
 * Binds the fragment_basket_rank_list layout, whose root is a LinearLayout, to a radio group and
 * two recycler views. Both inflate methods end in bind, which looks up the three children by id
 * and throws a NullPointerException naming the first missing one.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class FragmentBasketRankListBinding implements ViewBinding {
  /**
   * The layout root. bind casts rootView to LinearLayout, so binding a tree with another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup basketGroup;

  @NonNull
  public final RecyclerView dataRankingGroup;

  @NonNull
  public final RecyclerView dataRankingList;

  private FragmentBasketRankListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup basketGroup, @NonNull RecyclerView dataRankingGroup,
      @NonNull RecyclerView dataRankingList) {
    this.rootView = rootView;
    this.basketGroup = basketGroup;
    this.dataRankingGroup = dataRankingGroup;
    this.dataRankingList = dataRankingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root is returned rather than the parent. Attaching
    // follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_basket_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketRankListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still holding the missing view's id, and
    // only a full pass returns a binding.
    missingId: {
      id = R.id.basket_group;
      RadioGroup basketGroup = ViewBindings.findChildViewById(rootView, id);
      if (basketGroup == null) {
        break missingId;
      }

      id = R.id.data_ranking_group;
      RecyclerView dataRankingGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataRankingGroup == null) {
        break missingId;
      }

      id = R.id.data_ranking_list;
      RecyclerView dataRankingList = ViewBindings.findChildViewById(rootView, id);
      if (dataRankingList == null) {
        break missingId;
      }

      return new FragmentBasketRankListBinding((LinearLayout) rootView, basketGroup,
          dataRankingGroup, dataRankingList);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
