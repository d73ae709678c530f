/*
 * Gives typed access to the five views of the fragment_data_list layout, one of which is a nested
 * binding for an included header. inflate builds the view tree and calls bind, which resolves the
 * ids in field order and throws, naming the first one that is absent. When every id is found, the
 * views go to the private constructor. The root must be a LinearLayout, because bind casts it to
 * that type.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class FragmentDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataButton;

  @NonNull
  public final RecyclerView dataRankingGroup;

  @NonNull
  public final RecyclerView dataRankingList;

  /**
   * Wraps the included header, whose children are reached through this binding. Its bind runs
   * inside this class's bind.
   */
  @NonNull
  public final IncludeExponentHeaderBinding includeExponentHeader;

  @NonNull
  public final CheckedTextView matchBeforeBt;

  private FragmentDataListBinding(@NonNull LinearLayout rootView, @NonNull TextView dataButton,
      @NonNull RecyclerView dataRankingGroup, @NonNull RecyclerView dataRankingList,
      @NonNull IncludeExponentHeaderBinding includeExponentHeader,
      @NonNull CheckedTextView matchBeforeBt) {
    this.rootView = rootView;
    this.dataButton = dataButton;
    this.dataRankingGroup = dataRankingGroup;
    this.dataRankingList = dataRankingList;
    this.includeExponentHeader = includeExponentHeader;
    this.matchBeforeBt = matchBeforeBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent fails at addView. Passing false returns a root that is not
   * attached, and the caller must add it.
   */
  @NonNull
  public static FragmentDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.data_button;
      TextView dataButton = ViewBindings.findChildViewById(rootView, id);
      if (dataButton == null) {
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

      id = R.id.include_exponent_header;
      View includeExponentHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeExponentHeader == null) {
        break missingId;
      }
      // If the header's own children are missing, IncludeExponentHeaderBinding.bind throws before
      // match_before_bt is checked.
      IncludeExponentHeaderBinding binding_includeExponentHeader = IncludeExponentHeaderBinding.bind(includeExponentHeader);

      id = R.id.match_before_bt;
      CheckedTextView matchBeforeBt = ViewBindings.findChildViewById(rootView, id);
      if (matchBeforeBt == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes the root is a LinearLayout.
      return new FragmentDataListBinding((LinearLayout) rootView, dataButton, dataRankingGroup,
          dataRankingList, binding_includeExponentHeader, matchBeforeBt);
    }
    // For a missing data_ranking_list, id holds that id and the message names it in
    // package:id/data_ranking_list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
