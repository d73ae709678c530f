/*
 * Inflates the fragment_main_expert layout and gathers twenty-two views found below its
 * RelativeLayout root, plus the root itself, into final fields. Both inflate overloads end in
 * bind, which performs the lookups one after another. bind aborts at the first absent id with a
 * NullPointerException naming it, and otherwise hands every view to the private constructor. The
 * root serves twice, as the result of getRoot and as rlMainExpertTab. There are no nested
 * bindings, so every field is a view taken directly from the tree.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;

public final class FragmentMainExpertBinding implements ViewBinding {
  /**
   * Same RelativeLayout as rlMainExpertTab.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivColumnLine;

  @NonNull
  public final ImageView ivExpertCollect;

  @NonNull
  public final ImageView ivExpertLine;

  @NonNull
  public final ImageView ivExpertScreen;

  @NonNull
  public final ImageView ivExpertTop;

  @NonNull
  public final ImageView ivLiveLine;

  @NonNull
  public final ImageView ivTopPlay;

  @NonNull
  public final LinearLayout layoutExpertBg;

  @NonNull
  public final LinearLayout layoutExpertSearch;

  @NonNull
  public final LinearLayout layoutScreen;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView messNumber;

  @NonNull
  public final RelativeLayout rlColumn;

  @NonNull
  public final RelativeLayout rlExpert;

  /**
   * rlExpertTitle and rlMess are LinearLayouts, unlike rlColumn, rlExpert and rlLive. Changing the
   * view type under these ids in the layout requires changing the declared type here and in bind.
   */
  @NonNull
  public final LinearLayout rlExpertTitle;

  @NonNull
  public final RelativeLayout rlLive;

  /**
   * Not looked up: this field holds the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlMainExpertTab;

  @NonNull
  public final LinearLayout rlMess;

  @NonNull
  public final TextView tvColumnTitle;

  @NonNull
  public final TextView tvExpertTitle;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final ViewPager2 viewPager2Name;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It only stores the
   * references it is given.
   */
  private FragmentMainExpertBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivColumnLine, @NonNull ImageView ivExpertCollect,
      @NonNull ImageView ivExpertLine, @NonNull ImageView ivExpertScreen,
      @NonNull ImageView ivExpertTop, @NonNull ImageView ivLiveLine,
      @NonNull ImageView ivTopPlay, @NonNull LinearLayout layoutExpertBg,
      @NonNull LinearLayout layoutExpertSearch, @NonNull LinearLayout layoutScreen,
      @NonNull LinearLayout layoutSearch, @NonNull TextView messNumber,
      @NonNull RelativeLayout rlColumn, @NonNull RelativeLayout rlExpert,
      @NonNull LinearLayout rlExpertTitle, @NonNull RelativeLayout rlLive,
      @NonNull RelativeLayout rlMainExpertTab, @NonNull LinearLayout rlMess,
      @NonNull TextView tvColumnTitle, @NonNull TextView tvExpertTitle,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvScreen,
      @NonNull ViewPager2 viewPager2Name) {
    this.rootView = rootView;
    this.ivColumnLine = ivColumnLine;
    this.ivExpertCollect = ivExpertCollect;
    this.ivExpertLine = ivExpertLine;
    this.ivExpertScreen = ivExpertScreen;
    this.ivExpertTop = ivExpertTop;
    this.ivLiveLine = ivLiveLine;
    this.ivTopPlay = ivTopPlay;
    this.layoutExpertBg = layoutExpertBg;
    this.layoutExpertSearch = layoutExpertSearch;
    this.layoutScreen = layoutScreen;
    this.layoutSearch = layoutSearch;
    this.messNumber = messNumber;
    this.rlColumn = rlColumn;
    this.rlExpert = rlExpert;
    this.rlExpertTitle = rlExpertTitle;
    this.rlLive = rlLive;
    this.rlMainExpertTab = rlMainExpertTab;
    this.rlMess = rlMess;
    this.tvColumnTitle = tvColumnTitle;
    this.tvExpertTitle = tvExpertTitle;
    this.tvLiveTitle = tvLiveTitle;
    this.tvScreen = tvScreen;
    this.viewPager2Name = viewPager2Name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent contributes only layout parameters. The root is
    // added by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainExpertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only a break reaches the code after this block, and it leaves id set to the lookup that
    // failed. Lookups stop at the first miss, so only one absent id is ever reported.
    missingId: {
      id = R.id.iv_column_line;
      // Each typed lookup is assigned straight to its declared type. A view of the wrong type
      // under an id throws ClassCastException here rather than producing null.
      ImageView ivColumnLine = ViewBindings.findChildViewById(rootView, id);
      if (ivColumnLine == null) {
        break missingId;
      }

      id = R.id.iv_expert_collect;
      ImageView ivExpertCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertCollect == null) {
        break missingId;
      }

      id = R.id.iv_expert_line;
      ImageView ivExpertLine = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertLine == null) {
        break missingId;
      }

      id = R.id.iv_expert_screen;
      ImageView ivExpertScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertScreen == null) {
        break missingId;
      }

      id = R.id.iv_expert_top;
      ImageView ivExpertTop = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertTop == null) {
        break missingId;
      }

      id = R.id.iv_live_line;
      ImageView ivLiveLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveLine == null) {
        break missingId;
      }

      id = R.id.iv_top_play;
      ImageView ivTopPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPlay == null) {
        break missingId;
      }

      id = R.id.layout_expert_bg;
      LinearLayout layoutExpertBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpertBg == null) {
        break missingId;
      }

      id = R.id.layout_expert_search;
      LinearLayout layoutExpertSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpertSearch == null) {
        break missingId;
      }

      id = R.id.layout_screen;
      LinearLayout layoutScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreen == null) {
        break missingId;
      }

      // layout_search also appears in fragment_list. Each binding searches only below its own
      // root, so the two lookups do not interfere.
      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.mess_number;
      TextView messNumber = ViewBindings.findChildViewById(rootView, id);
      if (messNumber == null) {
        break missingId;
      }

      id = R.id.rl_column;
      RelativeLayout rlColumn = ViewBindings.findChildViewById(rootView, id);
      if (rlColumn == null) {
        break missingId;
      }

      id = R.id.rl_expert;
      RelativeLayout rlExpert = ViewBindings.findChildViewById(rootView, id);
      if (rlExpert == null) {
        break missingId;
      }

      id = R.id.rl_expert_title;
      LinearLayout rlExpertTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlExpertTitle == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById never returns the view it
      // starts from. id still holds rl_live here, which does no harm because no break can occur
      // until the next lookup sets it.
      RelativeLayout rlMainExpertTab = (RelativeLayout) rootView;

      id = R.id.rl_mess;
      LinearLayout rlMess = ViewBindings.findChildViewById(rootView, id);
      if (rlMess == null) {
        break missingId;
      }

      id = R.id.tv_column_title;
      TextView tvColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTitle == null) {
        break missingId;
      }

      id = R.id.tv_expert_title;
      TextView tvExpertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.viewPager2_name;
      // Last lookup: a layout lacking only viewPager2_name is reported after all twenty-one
      // earlier lookups succeed.
      ViewPager2 viewPager2Name = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Name == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlMainExpertTab. Argument order
      // must match the constructor exactly, since many adjacent parameters share a type and a swap
      // would still compile but wire the wrong views.
      return new FragmentMainExpertBinding((RelativeLayout) rootView, ivColumnLine, ivExpertCollect,
          ivExpertLine, ivExpertScreen, ivExpertTop, ivLiveLine, ivTopPlay, layoutExpertBg,
          layoutExpertSearch, layoutScreen, layoutSearch, messNumber, rlColumn, rlExpert,
          rlExpertTitle, rlLive, rlMainExpertTab, rlMess, tvColumnTitle, tvExpertTitle,
          tvLiveTitle, tvScreen, viewPager2Name);
    }
    // For example, a layout without tv_screen produces the message "Missing required view with ID:
    // com.bellatix.zdty:id/tv_screen".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
