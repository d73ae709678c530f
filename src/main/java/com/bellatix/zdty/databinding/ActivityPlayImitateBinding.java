/*
 * Binds the activity_play_imitate layout to a set of typed, non-null fields. inflate creates the
 * tree, attaches it to a parent only on request, and passes the root to bind. bind finds 22 child
 * views by ID one after another and builds the binding only when all of them exist; otherwise it
 * throws with the resource name of the first ID it failed to find. The fields never change once
 * the binding is built.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chockqiu.libflextags.view.FlexTags;
import com.bellatix.zdty.R;

/**
 * Only bind creates instances, through the private constructor, and every field is final.
 */
public final class ActivityPlayImitateBinding implements ViewBinding {
  /**
   * The layout root, held privately and reached through getRoot, which returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field below carries the camelCase form of the layout ID it was found by (data_line
   * becomes dataLine) and is never null after bind returns.
   */
  @NonNull
  public final TextView dataLine;

  /**
   * Declared as EditText, so the view with ID edit_multiple must be an EditText or a subclass, or
   * bind fails with a cast error.
   */
  @NonNull
  public final EditText editMultiple;

  @NonNull
  public final LinearLayout layoutMultiple;

  /**
   * The RecyclerView is handed over bare: nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView planList;

  @NonNull
  public final ImageView playBack;

  @NonNull
  public final LinearLayout playBottomLayout;

  @NonNull
  public final TextView playBuyBonus;

  @NonNull
  public final TextView playBuyMoney;

  @NonNull
  public final TextView playBuyNum;

  @NonNull
  public final TextView playCombo;

  @NonNull
  public final TextView playCustom;

  @NonNull
  public final TextView playMatchNum;

  @NonNull
  public final TextView playSetMatch;

  @NonNull
  public final TextView playTitle;

  @NonNull
  public final TextView playTypeDelete;

  @NonNull
  public final TextView playTypeHint;

  @NonNull
  public final LinearLayout playTypeLayout;

  /**
   * The view with ID play_type_list must be of the FlexTags class from the
   * com.chockqiu.libflextags library, so that library must be on the classpath wherever this
   * binding is compiled.
   */
  @NonNull
  public final FlexTags playTypeList;

  @NonNull
  public final TextView tvAddMultiple;

  @NonNull
  public final TextView tvPlayLook;

  @NonNull
  public final TextView tvPlaySave;

  @NonNull
  public final TextView tvSubMultiple;

  /**
   * Assigns each argument to its field as given; bind, the only caller, has already checked them
   * all for null. Most parameters are TextViews, so two swapped arguments would compile and
   * silently bind the wrong views.
   */
  private ActivityPlayImitateBinding(@NonNull LinearLayout rootView, @NonNull TextView dataLine,
      @NonNull EditText editMultiple, @NonNull LinearLayout layoutMultiple,
      @NonNull RecyclerView planList, @NonNull ImageView playBack,
      @NonNull LinearLayout playBottomLayout, @NonNull TextView playBuyBonus,
      @NonNull TextView playBuyMoney, @NonNull TextView playBuyNum, @NonNull TextView playCombo,
      @NonNull TextView playCustom, @NonNull TextView playMatchNum, @NonNull TextView playSetMatch,
      @NonNull TextView playTitle, @NonNull TextView playTypeDelete, @NonNull TextView playTypeHint,
      @NonNull LinearLayout playTypeLayout, @NonNull FlexTags playTypeList,
      @NonNull TextView tvAddMultiple, @NonNull TextView tvPlayLook, @NonNull TextView tvPlaySave,
      @NonNull TextView tvSubMultiple) {
    this.rootView = rootView;
    this.dataLine = dataLine;
    this.editMultiple = editMultiple;
    this.layoutMultiple = layoutMultiple;
    this.planList = planList;
    this.playBack = playBack;
    this.playBottomLayout = playBottomLayout;
    this.playBuyBonus = playBuyBonus;
    this.playBuyMoney = playBuyMoney;
    this.playBuyNum = playBuyNum;
    this.playCombo = playCombo;
    this.playCustom = playCustom;
    this.playMatchNum = playMatchNum;
    this.playSetMatch = playSetMatch;
    this.playTitle = playTitle;
    this.playTypeDelete = playTypeDelete;
    this.playTypeHint = playTypeHint;
    this.playTypeLayout = playTypeLayout;
    this.playTypeList = playTypeList;
    this.tvAddMultiple = tvAddMultiple;
    this.tvPlayLook = tvPlayLook;
    this.tvPlaySave = tvPlaySave;
    this.tvSubMultiple = tvSubMultiple;
  }

  /**
   * Gives back the root view that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout root's layout_* attributes have no parent
   * to apply against.
   */
  @NonNull
  public static ActivityPlayImitateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayImitateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when a parent is given; the parent only shapes
    // the root's layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_play_imitate, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attaching, so a failed bind leaves the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Walks the 22 required IDs in a set order under rootView and stops at the first that cannot be
   * found.
   */
  @NonNull
  public static ActivityPlayImitateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break exits this block with id left at the ID that was just missed and jumps past the
    // return; the return runs only when every lookup found a view.
    missingId: {
      id = R.id.data_line;
      TextView dataLine = ViewBindings.findChildViewById(rootView, id);
      if (dataLine == null) {
        break missingId;
      }

      id = R.id.edit_multiple;
      EditText editMultiple = ViewBindings.findChildViewById(rootView, id);
      if (editMultiple == null) {
        break missingId;
      }

      id = R.id.layout_multiple;
      LinearLayout layoutMultiple = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiple == null) {
        break missingId;
      }

      id = R.id.plan_list;
      RecyclerView planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      id = R.id.play_back;
      // R.id.play_back is also looked up by ActivityPlayDetailBinding; an ID is one app-wide
      // constant, so the view found depends only on the layout under rootView.
      ImageView playBack = ViewBindings.findChildViewById(rootView, id);
      if (playBack == null) {
        break missingId;
      }

      id = R.id.play_bottom_layout;
      LinearLayout playBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBottomLayout == null) {
        break missingId;
      }

      id = R.id.play_buy_bonus;
      TextView playBuyBonus = ViewBindings.findChildViewById(rootView, id);
      if (playBuyBonus == null) {
        break missingId;
      }

      id = R.id.play_buy_money;
      TextView playBuyMoney = ViewBindings.findChildViewById(rootView, id);
      if (playBuyMoney == null) {
        break missingId;
      }

      id = R.id.play_buy_num;
      TextView playBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (playBuyNum == null) {
        break missingId;
      }

      id = R.id.play_combo;
      TextView playCombo = ViewBindings.findChildViewById(rootView, id);
      if (playCombo == null) {
        break missingId;
      }

      id = R.id.play_custom;
      TextView playCustom = ViewBindings.findChildViewById(rootView, id);
      if (playCustom == null) {
        break missingId;
      }

      id = R.id.play_match_num;
      TextView playMatchNum = ViewBindings.findChildViewById(rootView, id);
      if (playMatchNum == null) {
        break missingId;
      }

      id = R.id.play_set_match;
      TextView playSetMatch = ViewBindings.findChildViewById(rootView, id);
      if (playSetMatch == null) {
        break missingId;
      }

      id = R.id.play_title;
      TextView playTitle = ViewBindings.findChildViewById(rootView, id);
      if (playTitle == null) {
        break missingId;
      }

      id = R.id.play_type_delete;
      TextView playTypeDelete = ViewBindings.findChildViewById(rootView, id);
      if (playTypeDelete == null) {
        break missingId;
      }

      id = R.id.play_type_hint;
      TextView playTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (playTypeHint == null) {
        break missingId;
      }

      id = R.id.play_type_layout;
      LinearLayout playTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (playTypeLayout == null) {
        break missingId;
      }

      id = R.id.play_type_list;
      // The generic result is cast to FlexTags at this assignment, so a view of another class with
      // this ID raises a ClassCastException rather than returning null.
      FlexTags playTypeList = ViewBindings.findChildViewById(rootView, id);
      if (playTypeList == null) {
        break missingId;
      }

      id = R.id.tv_add_multiple;
      TextView tvAddMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMultiple == null) {
        break missingId;
      }

      id = R.id.tv_play_look;
      TextView tvPlayLook = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayLook == null) {
        break missingId;
      }

      id = R.id.tv_play_save;
      TextView tvPlaySave = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySave == null) {
        break missingId;
      }

      id = R.id.tv_sub_multiple;
      TextView tvSubMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMultiple == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other class makes this cast throw a
      // ClassCastException.
      return new ActivityPlayImitateBinding((LinearLayout) rootView, dataLine, editMultiple,
          layoutMultiple, planList, playBack, playBottomLayout, playBuyBonus, playBuyMoney,
          playBuyNum, playCombo, playCustom, playMatchNum, playSetMatch, playTitle, playTypeDelete,
          playTypeHint, playTypeLayout, playTypeList, tvAddMultiple, tvPlayLook, tvPlaySave,
          tvSubMultiple);
    }
    // The resource name, such as "com.bellatix.zdty:id/plan_list", makes the message point at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line, so bind either returns a fully filled binding or throws; it
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
