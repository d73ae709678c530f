/*
 * Wraps one inflated activity_search_expert view tree so callers reach its ten child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the tree from the
 * layout resource and hands the root to bind. bind resolves every required id in a fixed order and
 * only then calls the private constructor. A binding therefore exists only when all ten views were
 * found, and the first absent id ends construction with a NullPointerException that names it.
 * Instances share no state; each holds the views of the single tree it was bound to.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chockqiu.libflextags.view.FlexTags;
import com.bellatix.zdty.R;

/**
 * Immutable holder: every field is assigned once in the constructor and is non-null because bind
 * checked it before construction.
 */
public final class ActivitySearchExpertBinding implements ViewBinding {
  /**
   * Root of the tree, typed as LinearLayout because bind casts the root to that type; it is
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editClear;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView historyClear;

  @NonNull
  public final TextView hotExpert;

  @NonNull
  public final RecyclerView hotExpertList;

  @NonNull
  public final RelativeLayout rlEditSearch;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final RecyclerView searchExpertList;

  @NonNull
  public final LinearLayout searchHistoryLayout;

  /**
   * Comes from the FlexTags library, so the view at search_history_Tag must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlexTags searchHistoryTag;

  /**
   * Private, so the only route to an instance is bind, which has already rejected every null
   * argument; the parameter order matches the lookup order in bind.
   */
  private ActivitySearchExpertBinding(@NonNull LinearLayout rootView, @NonNull ImageView editClear,
      @NonNull EditText editSearch, @NonNull ImageView historyClear, @NonNull TextView hotExpert,
      @NonNull RecyclerView hotExpertList, @NonNull RelativeLayout rlEditSearch,
      @NonNull TextView searchCancel, @NonNull RecyclerView searchExpertList,
      @NonNull LinearLayout searchHistoryLayout, @NonNull FlexTags searchHistoryTag) {
    this.rootView = rootView;
    this.editClear = editClear;
    this.editSearch = editSearch;
    this.historyClear = historyClear;
    this.hotExpert = hotExpert;
    this.hotExpertList = hotExpertList;
    this.rlEditSearch = rlEditSearch;
    this.searchCancel = searchCancel;
    this.searchExpertList = searchExpertList;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryTag = searchHistoryTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is
   * attached nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySearchExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it while the adding is left to the next step.
    View root = inflater.inflate(R.layout.activity_search_expert, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves each id under the given root from edit_clear through search_history_Tag and returns a
   * binding only when all ten are present. rootView must be a LinearLayout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static ActivitySearchExpertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    // Each step writes id before searching, so at a break id holds the first id whose lookup
    // returned null, and later ids are never searched. Example: if search_cancel and
    // search_expert_list are both absent, only search_cancel is reported.
    missingId: {
      id = R.id.edit_clear;
      ImageView editClear = ViewBindings.findChildViewById(rootView, id);
      if (editClear == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.history_clear;
      ImageView historyClear = ViewBindings.findChildViewById(rootView, id);
      if (historyClear == null) {
        break missingId;
      }

      id = R.id.hot_expert;
      TextView hotExpert = ViewBindings.findChildViewById(rootView, id);
      if (hotExpert == null) {
        break missingId;
      }

      id = R.id.hot_expert_list;
      RecyclerView hotExpertList = ViewBindings.findChildViewById(rootView, id);
      if (hotExpertList == null) {
        break missingId;
      }

      id = R.id.rl_edit_search;
      RelativeLayout rlEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlEditSearch == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      TextView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_expert_list;
      RecyclerView searchExpertList = ViewBindings.findChildViewById(rootView, id);
      if (searchExpertList == null) {
        break missingId;
      }

      id = R.id.search_history_layout;
      LinearLayout searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.search_history_Tag;
      FlexTags searchHistoryTag = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTag == null) {
        break missingId;
      }

      // Reached only when no break fired, so all ten locals are non-null here.
      return new ActivitySearchExpertBinding((LinearLayout) rootView, editClear, editSearch,
          historyClear, hotExpert, hotExpertList, rlEditSearch, searchCancel, searchExpertList,
          searchHistoryLayout, searchHistoryTag);
    }
    // getResourceName turns the int id into its package:type/entry form, so in the example above
    // the message ends with id/search_cancel rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
