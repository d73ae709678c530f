/*
 * Binds the views of the match search screen layout to typed, non-null fields, so screen code can
 * reach them without its own id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated tree straight to
 * bind. bind checks every required id in a fixed order and throws on the first one absent, so an
 * instance exists only when all seventeen child views were found. The root must be a
 * RelativeLayout, since bind casts it to that type.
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
 * A view binding for the layout file activity_match_search
 */
@SuppressWarnings("ALL")
public final class ActivityMatchSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * X号按钮
   */
  @NonNull
  public final ImageView editClear;

  /**
   * Like every public field here it is final and set once by the constructor, so it never points
   * at a different view after binding.
   */
  @NonNull
  public final EditText editSearch;

  /**
   * 清空历史搜索记录
   */
  @NonNull
  public final TextView historyClear;

  /**
   * 退出按钮
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * 筛选按钮
   */
  @NonNull
  public final LinearLayout layoutDataScreen;

  @NonNull
  public final LinearLayout layoutDefault;

  /**
   * 热门赛事布局
   */
  @NonNull
  public final LinearLayout layoutHotMatch;

  /**
   * 搜索页顶部布局
   */
  @NonNull
  public final LinearLayout layoutSearchTop;

  /**
   * 热门比赛
   */
  @NonNull
  public final RecyclerView recycleHotMatch;

  /**
   * 搜索出来的比赛展示
   */
  @NonNull
  public final RecyclerView recycleSearchMatch;

  /**
   * 搜索历史记录布局
   */
  @NonNull
  public final LinearLayout searchHistoryLayout;

  /**
   * 搜索历史记录标签
   */
  @NonNull
  public final FlexTags searchHistoryTag;

  /**
   * 选择球类
   */
  @NonNull
  public final TextView tvBallType;

  /**
   * 篮球
   */
  @NonNull
  public final TextView tvBasketBall;

  /**
   * 足球
   */
  @NonNull
  public final TextView tvFootBall;

  /**
   * 搜索按钮
   */
  @NonNull
  public final TextView tvSearch;

  /**
   * 界面背景
   */
  @NonNull
  public final View viewBg;

  /**
   * Private so that bind is the only path that builds an instance; that is what backs the NonNull
   * marks, because bind has checked each view before calling here.
   */
  private ActivityMatchSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView editClear,
      @NonNull EditText editSearch, @NonNull TextView historyClear, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutDataScreen, @NonNull LinearLayout layoutDefault,
      @NonNull LinearLayout layoutHotMatch, @NonNull LinearLayout layoutSearchTop,
      @NonNull RecyclerView recycleHotMatch, @NonNull RecyclerView recycleSearchMatch,
      @NonNull LinearLayout searchHistoryLayout, @NonNull FlexTags searchHistoryTag,
      @NonNull TextView tvBallType, @NonNull TextView tvBasketBall, @NonNull TextView tvFootBall,
      @NonNull TextView tvSearch, @NonNull View viewBg) {
    this.rootView = rootView;
    this.editClear = editClear;
    this.editSearch = editSearch;
    this.historyClear = historyClear;
    this.ivBack = ivBack;
    this.layoutDataScreen = layoutDataScreen;
    this.layoutDefault = layoutDefault;
    this.layoutHotMatch = layoutHotMatch;
    this.layoutSearchTop = layoutSearchTop;
    this.recycleHotMatch = recycleHotMatch;
    this.recycleSearchMatch = recycleSearchMatch;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryTag = searchHistoryTag;
    this.tvBallType = tvBallType;
    this.tvBasketBall = tvBasketBall;
    this.tvFootBall = tvFootBall;
    this.tvSearch = tvSearch;
    this.viewBg = viewBg;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from any container.
   */
  @NonNull
  public static ActivityMatchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand afterwards, so parent still supplies the
   * root's layout params in both cases; parent must be non-null whenever attachToParent is true,
   * or addView throws.
   */
  @NonNull
  public static ActivityMatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in the same order as the fields. The id variable is assigned
   * before every lookup so that, when one returns null and the block is left, it still holds the
   * id that failed. For example, if both history_clear and tv_search were absent, only
   * history_clear is named, since it is checked third and tv_search sixteenth.
   */
  @NonNull
  public static ActivityMatchSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path below. The
    // block can't complete normally, because it ends in return.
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
      TextView historyClear = ViewBindings.findChildViewById(rootView, id);
      if (historyClear == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_data_screen;
      LinearLayout layoutDataScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataScreen == null) {
        break missingId;
      }

      id = R.id.layout_default;
      LinearLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.layout_hot_match;
      LinearLayout layoutHotMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotMatch == null) {
        break missingId;
      }

      id = R.id.layout_search_top;
      LinearLayout layoutSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchTop == null) {
        break missingId;
      }

      id = R.id.recycle_hot_match;
      RecyclerView recycleHotMatch = ViewBindings.findChildViewById(rootView, id);
      if (recycleHotMatch == null) {
        break missingId;
      }

      id = R.id.recycle_search_match;
      RecyclerView recycleSearchMatch = ViewBindings.findChildViewById(rootView, id);
      if (recycleSearchMatch == null) {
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

      id = R.id.tv_ball_type;
      TextView tvBallType = ViewBindings.findChildViewById(rootView, id);
      if (tvBallType == null) {
        break missingId;
      }

      id = R.id.tv_basket_ball;
      TextView tvBasketBall = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketBall == null) {
        break missingId;
      }

      id = R.id.tv_foot_ball;
      TextView tvFootBall = ViewBindings.findChildViewById(rootView, id);
      if (tvFootBall == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityMatchSearchBinding((RelativeLayout) rootView, editClear, editSearch,
          historyClear, ivBack, layoutDataScreen, layoutDefault, layoutHotMatch, layoutSearchTop,
          recycleHotMatch, recycleSearchMatch, searchHistoryLayout, searchHistoryTag, tvBallType,
          tvBasketBall, tvFootBall, tvSearch, viewBg);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id therefore fails here at bind time, not later at first use
    // of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
