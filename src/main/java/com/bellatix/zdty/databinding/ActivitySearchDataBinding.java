/*
 * Gives typed access to the sixteen required views of the activity_search_data layout, such as
 * search input, history tags, radio groups, two lists and a ViewPager2. inflate creates the tree
 * from the layout resource, optionally adds it to a parent, and calls bind. bind checks each view
 * in a fixed order and builds the object only when all of them are found. Otherwise it throws with
 * the full resource name of the first absent view. None of these views is wrapped in a nested
 * binding, so every lookup is a plain view search.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.viewpager2.widget.ViewPager2;

import com.chockqiu.libflextags.view.FlexTags;
import com.bellatix.zdty.R;

/**
 * Because the constructor is private, instances come only from bind, and each field keeps
 * referring to the tree that bind was given.
 */
public final class ActivitySearchDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editClear;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView historyClear;

  /**
   * bind checks only that this button exists; it does not check which RadioGroup contains it.
   */
  @NonNull
  public final RadioButton hotMatchBt;

  @NonNull
  public final RecyclerView hotMatchList;

  @NonNull
  public final RadioGroup matchGroup;

  @NonNull
  public final RadioButton recentMatchBt;

  @NonNull
  public final LinearLayout recentMatchLayout;

  @NonNull
  public final RecyclerView recentMatchList;

  @NonNull
  public final RelativeLayout rlEditSearch;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final LinearLayout searchHistoryLayout;

  /**
   * FlexTags comes from the libflextags library and is found and type-checked like any other view;
   * no tags are added here.
   */
  @NonNull
  public final FlexTags searchHistoryTag;

  @NonNull
  public final TextView searchLine;

  @NonNull
  public final RadioGroup tabSearch;

  @NonNull
  public final ViewPager2 viewpager2Search;

  /**
   * Takes the sixteen views after bind has confirmed that none is null; it does no further checks.
   */
  private ActivitySearchDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView editClear,
      @NonNull EditText editSearch, @NonNull ImageView historyClear,
      @NonNull RadioButton hotMatchBt, @NonNull RecyclerView hotMatchList,
      @NonNull RadioGroup matchGroup, @NonNull RadioButton recentMatchBt,
      @NonNull LinearLayout recentMatchLayout, @NonNull RecyclerView recentMatchList,
      @NonNull RelativeLayout rlEditSearch, @NonNull TextView searchCancel,
      @NonNull LinearLayout searchHistoryLayout, @NonNull FlexTags searchHistoryTag,
      @NonNull TextView searchLine, @NonNull RadioGroup tabSearch,
      @NonNull ViewPager2 viewpager2Search) {
    this.rootView = rootView;
    this.editClear = editClear;
    this.editSearch = editSearch;
    this.historyClear = historyClear;
    this.hotMatchBt = hotMatchBt;
    this.hotMatchList = hotMatchList;
    this.matchGroup = matchGroup;
    this.recentMatchBt = recentMatchBt;
    this.recentMatchLayout = recentMatchLayout;
    this.recentMatchList = recentMatchList;
    this.rlEditSearch = rlEditSearch;
    this.searchCancel = searchCancel;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryTag = searchHistoryTag;
    this.searchLine = searchLine;
    this.tabSearch = tabSearch;
    this.viewpager2Search = viewpager2Search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, typed as LinearLayout by the cast there.
    return rootView;
  }

  @NonNull
  public static ActivitySearchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater never attaches the tree; parent only informs the root's layout
    // params. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. The first one that returns null breaks out with id still
    // holding its resource id, so only that one view is named even if others are missing too.
    missingId: {
      id = R.id.edit_clear;
      // The lookup returns a View that the assignment casts to the declared type. A view with the
      // right id but the wrong class throws ClassCastException rather than taking the missing-view
      // path.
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

      id = R.id.hot_match_bt;
      RadioButton hotMatchBt = ViewBindings.findChildViewById(rootView, id);
      if (hotMatchBt == null) {
        break missingId;
      }

      id = R.id.hot_match_list;
      RecyclerView hotMatchList = ViewBindings.findChildViewById(rootView, id);
      if (hotMatchList == null) {
        break missingId;
      }

      id = R.id.match_group;
      RadioGroup matchGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchGroup == null) {
        break missingId;
      }

      id = R.id.recent_match_bt;
      RadioButton recentMatchBt = ViewBindings.findChildViewById(rootView, id);
      if (recentMatchBt == null) {
        break missingId;
      }

      id = R.id.recent_match_layout;
      LinearLayout recentMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentMatchLayout == null) {
        break missingId;
      }

      id = R.id.recent_match_list;
      RecyclerView recentMatchList = ViewBindings.findChildViewById(rootView, id);
      if (recentMatchList == null) {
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

      id = R.id.search_history_layout;
      LinearLayout searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so the layout must declare exactly search_history_Tag
      // for this lookup to match.
      id = R.id.search_history_Tag;
      FlexTags searchHistoryTag = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTag == null) {
        break missingId;
      }

      id = R.id.search_line;
      TextView searchLine = ViewBindings.findChildViewById(rootView, id);
      if (searchLine == null) {
        break missingId;
      }

      id = R.id.tab_search;
      RadioGroup tabSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabSearch == null) {
        break missingId;
      }

      id = R.id.viewpager2_search;
      ViewPager2 viewpager2Search = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Search == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // after all sixteen lookups have passed.
      return new ActivitySearchDataBinding((LinearLayout) rootView, editClear, editSearch,
          historyClear, hotMatchBt, hotMatchList, matchGroup, recentMatchBt, recentMatchLayout,
          recentMatchList, rlEditSearch, searchCancel, searchHistoryLayout, searchHistoryTag,
          searchLine, tabSearch, viewpager2Search);
    }
    // Reached only after a break. The exception text holds the full resource name of the missing
    // view, for example com.bellatix.zdty:id/edit_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
