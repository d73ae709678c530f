/*
 * Gives typed access to the seventeen views of the activity_foot_match_index layout, whose top
 * element is a RelativeLayout. The inflate overloads create the view tree and pass its root to
 * bind. bind looks up each view by id in the order the fields are declared and throws on the first
 * one it cannot find. An instance comes only from bind through the private constructor, so a
 * binding never holds a null view.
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

public final class ActivityFootMatchIndexBinding implements ViewBinding {
  /**
   * Not found by id but taken from the view passed to bind and cast, so it is the inflated
   * layout's top element itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCornerLine;

  @NonNull
  public final ImageView ivLetBallLine;

  @NonNull
  public final ImageView ivSizeLine;

  @NonNull
  public final ImageView ivSpfLine;

  @NonNull
  public final LinearLayout layoutCorner;

  @NonNull
  public final LinearLayout layoutLetBall;

  @NonNull
  public final LinearLayout layoutSize;

  @NonNull
  public final LinearLayout layoutSpf;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvCorner;

  @NonNull
  public final TextView tvLetBall;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpf;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2Name;

  private ActivityFootMatchIndexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCornerLine, @NonNull ImageView ivLetBallLine,
      @NonNull ImageView ivSizeLine, @NonNull ImageView ivSpfLine,
      @NonNull LinearLayout layoutCorner, @NonNull LinearLayout layoutLetBall,
      @NonNull LinearLayout layoutSize, @NonNull LinearLayout layoutSpf,
      @NonNull LinearLayout layoutTab, @NonNull TextView tvBefore, @NonNull TextView tvCorner,
      @NonNull TextView tvLetBall, @NonNull TextView tvSize, @NonNull TextView tvSpf,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager2Name) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCornerLine = ivCornerLine;
    this.ivLetBallLine = ivLetBallLine;
    this.ivSizeLine = ivSizeLine;
    this.ivSpfLine = ivSpfLine;
    this.layoutCorner = layoutCorner;
    this.layoutLetBall = layoutLetBall;
    this.layoutSize = layoutSize;
    this.layoutSpf = layoutSpf;
    this.layoutTab = layoutTab;
    this.tvBefore = tvBefore;
    this.tvCorner = tvCorner;
    this.tvLetBall = tvLetBall;
    this.tvSize = tvSize;
    this.tvSpf = tvSpf;
    this.tvTitle = tvTitle;
    this.viewPager2Name = viewPager2Name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the root detached and without
   * parent-derived LayoutParams until the caller places it.
   */
  @NonNull
  public static ActivityFootMatchIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootMatchIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, while attachToRoot false
    // keeps the returned view as the layout root; with true the parent would come back, and bind
    // would receive it instead.
    View root = inflater.inflate(R.layout.activity_foot_match_index, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootMatchIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break carries the id of the first missing view out of
    // this block; if both tv_size and tv_title were absent, the message would name tv_size,
    // because it is checked first.
    missingId: {
      id = R.id.iv_back;
      // The search covers the descendants of rootView but not rootView itself, and returns null
      // for an id no view carries; a view of another class under that id makes the assignment
      // throw ClassCastException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_corner_line;
      ImageView ivCornerLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCornerLine == null) {
        break missingId;
      }

      id = R.id.iv_let_ball_line;
      ImageView ivLetBallLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLetBallLine == null) {
        break missingId;
      }

      id = R.id.iv_size_line;
      ImageView ivSizeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeLine == null) {
        break missingId;
      }

      id = R.id.iv_spf_line;
      ImageView ivSpfLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSpfLine == null) {
        break missingId;
      }

      id = R.id.layout_corner;
      LinearLayout layoutCorner = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorner == null) {
        break missingId;
      }

      id = R.id.layout_let_ball;
      LinearLayout layoutLetBall = ViewBindings.findChildViewById(rootView, id);
      if (layoutLetBall == null) {
        break missingId;
      }

      id = R.id.layout_size;
      LinearLayout layoutSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.layout_spf;
      LinearLayout layoutSpf = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpf == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.tv_before;
      TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tv_corner;
      TextView tvCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner == null) {
        break missingId;
      }

      id = R.id.tv_let_ball;
      TextView tvLetBall = ViewBindings.findChildViewById(rootView, id);
      if (tvLetBall == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_spf;
      TextView tvSpf = ViewBindings.findChildViewById(rootView, id);
      if (tvSpf == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2_name;
      ViewPager2 viewPager2Name = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Name == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a RelativeLayout or a subclass of
      // it.
      return new ActivityFootMatchIndexBinding((RelativeLayout) rootView, ivBack, ivCornerLine,
          ivLetBallLine, ivSizeLine, ivSpfLine, layoutCorner, layoutLetBall, layoutSize, layoutSpf,
          layoutTab, tvBefore, tvCorner, tvLetBall, tvSize, tvSpf, tvTitle, viewPager2Name);
    }
    // getResourceName renders the id as package:type/entry, so the message names the view that
    // failed, such as iv_corner_line; an id absent from the resources makes this line throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
