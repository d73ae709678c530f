/*
 * Binds the fragment_competition layout, whose RelativeLayout root contains twenty-five required
 * child views of several widget types, each exposed as a public final field. Both inflate methods
 * end in bind after an optional attachment to a parent. bind looks up each child in a fixed
 * sequence inside a labelled block and breaks out at the first one not found. The id variable then
 * holds that view's id, which is turned into its resource name for the NullPointerException
 * message. The private constructor is called only when every lookup succeeds, so no field of a
 * returned binding is null.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;

public final class FragmentCompetitionBinding implements ViewBinding {
  /**
   * The same object bind was given, cast to RelativeLayout and returned by getRoot; bind never
   * looks it up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ballTitleLayout;

  @NonNull
  public final CheckBox bxEvent;

  /**
   * ctBasketBall and ctFootBall are CheckedTextView, while tvBasketBall and tvFootBall are plain
   * TextView. bind checks each one under its own id and declared type.
   */
  @NonNull
  public final CheckedTextView ctBasketBall;

  @NonNull
  public final CheckedTextView ctFootBall;

  @NonNull
  public final ImageView ivBasketLine;

  @NonNull
  public final ImageView ivDataLine;

  @NonNull
  public final ImageView ivFootLine;

  @NonNull
  public final ImageView ivImportLine;

  /**
   * Declared as RoundedImageView, so the view with id iv_match_banner must be that class or a
   * subclass. Otherwise bind fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final RoundedImageView ivMatchBanner;

  @NonNull
  public final ImageView ivMatchClose;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout layoutDataScreen;

  @NonNull
  public final LinearLayout layoutMatchScreen;

  @NonNull
  public final RelativeLayout rlMatchBanner;

  @NonNull
  public final ImageView screenHint;

  @NonNull
  public final TextView tvBasketBall;

  @NonNull
  public final TextView tvDataBase;

  @NonNull
  public final TextView tvDataBasket;

  @NonNull
  public final TextView tvDataFoot;

  @NonNull
  public final TextView tvFootBall;

  @NonNull
  public final TextView tvImportant;

  /**
   * Typed as plain View, so any widget carrying id view_bg satisfies bind.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 viewPager2Name;

  /**
   * Arguments arrive in the same order as bind's lookups. Because bind reaches this only after
   * every check passes, none of them is null.
   */
  private FragmentCompetitionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ballTitleLayout, @NonNull CheckBox bxEvent,
      @NonNull CheckedTextView ctBasketBall, @NonNull CheckedTextView ctFootBall,
      @NonNull ImageView ivBasketLine, @NonNull ImageView ivDataLine,
      @NonNull ImageView ivFootLine, @NonNull ImageView ivImportLine,
      @NonNull RoundedImageView ivMatchBanner, @NonNull ImageView ivMatchClose,
      @NonNull ImageView ivScreen, @NonNull ImageView ivSearch, @NonNull ImageView ivSettings,
      @NonNull LinearLayout layoutDataScreen, @NonNull LinearLayout layoutMatchScreen,
      @NonNull RelativeLayout rlMatchBanner, @NonNull ImageView screenHint,
      @NonNull TextView tvBasketBall, @NonNull TextView tvDataBase, @NonNull TextView tvDataBasket,
      @NonNull TextView tvDataFoot, @NonNull TextView tvFootBall, @NonNull TextView tvImportant,
      @NonNull View viewBg, @NonNull ViewPager2 viewPager2Name) {
    this.rootView = rootView;
    this.ballTitleLayout = ballTitleLayout;
    this.bxEvent = bxEvent;
    this.ctBasketBall = ctBasketBall;
    this.ctFootBall = ctFootBall;
    this.ivBasketLine = ivBasketLine;
    this.ivDataLine = ivDataLine;
    this.ivFootLine = ivFootLine;
    this.ivImportLine = ivImportLine;
    this.ivMatchBanner = ivMatchBanner;
    this.ivMatchClose = ivMatchClose;
    this.ivScreen = ivScreen;
    this.ivSearch = ivSearch;
    this.ivSettings = ivSettings;
    this.layoutDataScreen = layoutDataScreen;
    this.layoutMatchScreen = layoutMatchScreen;
    this.rlMatchBanner = rlMatchBanner;
    this.screenHint = screenHint;
    this.tvBasketBall = tvBasketBall;
    this.tvDataBase = tvDataBase;
    this.tvDataBasket = tvDataBasket;
    this.tvDataFoot = tvDataFoot;
    this.tvFootBall = tvFootBall;
    this.tvImportant = tvImportant;
    this.viewBg = viewBg;
    this.viewPager2Name = viewPager2Name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is built without a parent container and
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater never attaches the root, though parent is
    // still used for its layout params. The explicit addView below is the only attachment and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a child is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and reaches the
    // error path below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent view. If both iv_search and view_bg
      // were missing, the message would name only iv_search, because that check breaks out before
      // view_bg is tried.
      id = R.id.ball_title_layout;
      LinearLayout ballTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ballTitleLayout == null) {
        break missingId;
      }

      id = R.id.bx_event;
      // findChildViewById returns a generic View subtype, so assigning it to CheckBox casts
      // implicitly. A view of another class with this id throws ClassCastException here instead of
      // breaking out.
      CheckBox bxEvent = ViewBindings.findChildViewById(rootView, id);
      if (bxEvent == null) {
        break missingId;
      }

      id = R.id.ct_basket_ball;
      CheckedTextView ctBasketBall = ViewBindings.findChildViewById(rootView, id);
      if (ctBasketBall == null) {
        break missingId;
      }

      id = R.id.ct_foot_ball;
      CheckedTextView ctFootBall = ViewBindings.findChildViewById(rootView, id);
      if (ctFootBall == null) {
        break missingId;
      }

      id = R.id.iv_basket_line;
      ImageView ivBasketLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBasketLine == null) {
        break missingId;
      }

      id = R.id.iv_data_line;
      ImageView ivDataLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDataLine == null) {
        break missingId;
      }

      id = R.id.iv_foot_line;
      ImageView ivFootLine = ViewBindings.findChildViewById(rootView, id);
      if (ivFootLine == null) {
        break missingId;
      }

      id = R.id.iv_import_line;
      ImageView ivImportLine = ViewBindings.findChildViewById(rootView, id);
      if (ivImportLine == null) {
        break missingId;
      }

      id = R.id.iv_match_banner;
      RoundedImageView ivMatchBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchBanner == null) {
        break missingId;
      }

      id = R.id.iv_match_close;
      ImageView ivMatchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchClose == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.layout_data_screen;
      LinearLayout layoutDataScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataScreen == null) {
        break missingId;
      }

      id = R.id.layout_match_screen;
      LinearLayout layoutMatchScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchScreen == null) {
        break missingId;
      }

      id = R.id.rl_match_banner;
      RelativeLayout rlMatchBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchBanner == null) {
        break missingId;
      }

      id = R.id.screen_hint;
      ImageView screenHint = ViewBindings.findChildViewById(rootView, id);
      if (screenHint == null) {
        break missingId;
      }

      id = R.id.tv_basket_ball;
      TextView tvBasketBall = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketBall == null) {
        break missingId;
      }

      id = R.id.tv_data_base;
      TextView tvDataBase = ViewBindings.findChildViewById(rootView, id);
      if (tvDataBase == null) {
        break missingId;
      }

      id = R.id.tv_data_basket;
      TextView tvDataBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvDataBasket == null) {
        break missingId;
      }

      id = R.id.tv_data_foot;
      TextView tvDataFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFoot == null) {
        break missingId;
      }

      id = R.id.tv_foot_ball;
      TextView tvFootBall = ViewBindings.findChildViewById(rootView, id);
      if (tvFootBall == null) {
        break missingId;
      }

      id = R.id.tv_important;
      TextView tvImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvImportant == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewPager2_name;
      ViewPager2 viewPager2Name = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Name == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now, after all lookups, so a root of another type
      // is detected only once every child has been found.
      return new FragmentCompetitionBinding((RelativeLayout) rootView, ballTitleLayout, bxEvent,
          ctBasketBall, ctFootBall, ivBasketLine, ivDataLine, ivFootLine, ivImportLine,
          ivMatchBanner, ivMatchClose, ivScreen, ivSearch, ivSettings, layoutDataScreen,
          layoutMatchScreen, rlMatchBanner, screenHint, tvBasketBall, tvDataBase, tvDataBasket,
          tvDataFoot, tvFootBall, tvImportant, viewBg, viewPager2Name);
    }
    // The name has the form "com.bellatix.zdty:id/view_bg".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
