/*
 * Binds the activity_release_post layout, whose root is a RelativeLayout, to twenty-two typed view
 * fields: two EditTexts, two RecyclerViews, a RadioGroup, six ImageViews, nine TextViews and two
 * LinearLayouts. The inflate overloads create the view tree and hand it to bind. bind finds each
 * id in order and stops at the first missing one with an exception naming it. The private
 * constructor is reached only after every lookup succeeds, so no field is ever null.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityReleasePostBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout. getRoot returns it with that type and bind casts the passed view to
   * it, so the layout's top element must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adviceTitle;

  @NonNull
  public final RecyclerView bindMatchList;

  @NonNull
  public final EditText editContext;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivPlate;

  @NonNull
  public final ImageView ivPlateLine;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final TextView postBt;

  @NonNull
  public final RecyclerView postImageList;

  /**
   * A RadioGroup, so the view with id post_plate_layout must be a RadioGroup or a subclass.
   * Callers can use its checked-state methods without a cast.
   */
  @NonNull
  public final RadioGroup postPlateLayout;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final LinearLayout rlPlanTitle;

  @NonNull
  public final LinearLayout topicLayout;

  /**
   * Bound as an ImageView, so the view with id tv_cancel must be an ImageView. Otherwise bind
   * throws ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvContextCount;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, so bind is the only way to build an instance. It copies the twenty-two non-null
   * references and the root without further checks.
   */
  private ActivityReleasePostBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adviceTitle, @NonNull RecyclerView bindMatchList,
      @NonNull EditText editContext, @NonNull EditText editTitle, @NonNull ImageView ivMatch,
      @NonNull ImageView ivOption, @NonNull ImageView ivPlate, @NonNull ImageView ivPlateLine,
      @NonNull ImageView ivTopic, @NonNull TextView postBt, @NonNull RecyclerView postImageList,
      @NonNull RadioGroup postPlateLayout, @NonNull TextView postTitle,
      @NonNull LinearLayout rlPlanTitle, @NonNull LinearLayout topicLayout,
      @NonNull ImageView tvCancel, @NonNull TextView tvContext, @NonNull TextView tvContextCount,
      @NonNull TextView tvPlate, @NonNull TextView tvTitle, @NonNull TextView tvTitleCount,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.adviceTitle = adviceTitle;
    this.bindMatchList = bindMatchList;
    this.editContext = editContext;
    this.editTitle = editTitle;
    this.ivMatch = ivMatch;
    this.ivOption = ivOption;
    this.ivPlate = ivPlate;
    this.ivPlateLine = ivPlateLine;
    this.ivTopic = ivTopic;
    this.postBt = postBt;
    this.postImageList = postImageList;
    this.postPlateLayout = postPlateLayout;
    this.postTitle = postTitle;
    this.rlPlanTitle = rlPlanTitle;
    this.topicLayout = topicLayout;
    this.tvCancel = tvCancel;
    this.tvContext = tvContext;
    this.tvContextCount = tvContextCount;
    this.tvPlate = tvPlate;
    this.tvTitle = tvTitle;
    this.tvTitleCount = tvTitleCount;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching. The layout root's layout_ attributes then produce no
   * LayoutParams, which matters if the caller adds the root to a container later.
   */
  @NonNull
  public static ActivityReleasePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleasePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to obtain fitting LayoutParams. Attaching is left to
    // addView, so attachToParent=true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_release_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The twenty-two lookups run in field order from advice_title to tv_topic. Example: if every
   * view up to post_bt exists but post_image_list does not, id equals R.id.post_image_list at the
   * break, the message names it, and the eleven lookups after it are skipped.
   */
  @NonNull
  public static ActivityReleasePostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.advice_title;
      TextView adviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (adviceTitle == null) {
        break missingId;
      }

      id = R.id.bind_match_list;
      RecyclerView bindMatchList = ViewBindings.findChildViewById(rootView, id);
      if (bindMatchList == null) {
        break missingId;
      }

      id = R.id.edit_context;
      EditText editContext = ViewBindings.findChildViewById(rootView, id);
      if (editContext == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.iv_match;
      ImageView ivMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivMatch == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.iv_plate;
      ImageView ivPlate = ViewBindings.findChildViewById(rootView, id);
      if (ivPlate == null) {
        break missingId;
      }

      id = R.id.iv_plate_line;
      ImageView ivPlateLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPlateLine == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.post_bt;
      TextView postBt = ViewBindings.findChildViewById(rootView, id);
      if (postBt == null) {
        break missingId;
      }

      id = R.id.post_image_list;
      RecyclerView postImageList = ViewBindings.findChildViewById(rootView, id);
      if (postImageList == null) {
        break missingId;
      }

      id = R.id.post_plate_layout;
      RadioGroup postPlateLayout = ViewBindings.findChildViewById(rootView, id);
      if (postPlateLayout == null) {
        break missingId;
      }

      id = R.id.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.rl_plan_title;
      // Typed LinearLayout, so the view with id rl_plan_title must be a LinearLayout or a
      // subclass, whatever its name prefix.
      LinearLayout rlPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanTitle == null) {
        break missingId;
      }

      id = R.id.topic_layout;
      LinearLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_context_count;
      TextView tvContextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContextCount == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // Casts to RelativeLayout. A layout whose root is any other ViewGroup throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityReleasePostBinding((RelativeLayout) rootView, adviceTitle, bindMatchList,
          editContext, editTitle, ivMatch, ivOption, ivPlate, ivPlateLine, ivTopic, postBt,
          postImageList, postPlateLayout, postTitle, rlPlanTitle, topicLayout, tvCancel, tvContext,
          tvContextCount, tvPlate, tvTitle, tvTitleCount, tvTopic);
    }
    // Reached only through a break with id at the first missing view. The resource name is
    // resolved from rootView's Resources and reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
