/*
 * Binds the views of the activity_my_task layout to typed public fields, so callers reach each
 * view without their own lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind resolves twenty ids beneath the root in a fixed order. It builds an
 * instance only when every one is found; otherwise it throws a NullPointerException naming the
 * first id that was absent.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field
 * therefore already refers to a view that bind found under the same root.
 */
public final class ActivityMyTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clMySign;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutDayTask;

  @NonNull
  public final ImageView myGrade;

  @NonNull
  public final CircleImageView myImage;

  @NonNull
  public final TextView myLevel;

  @NonNull
  public final SeekBar myLevelSeekbar;

  @NonNull
  public final TextView myLevelUp;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView myPoints;

  @NonNull
  public final RecyclerView newList;

  @NonNull
  public final LinearLayout newPersonLayout;

  @NonNull
  public final RelativeLayout rlTaskTitle;

  @NonNull
  public final LinearLayout signLayoutOne;

  @NonNull
  public final LinearLayout signLayoutTwo;

  @NonNull
  public final CheckBox signRemind;

  @NonNull
  public final ImageView taskBack;

  @NonNull
  public final TextView taskInfo;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView taskTitle;

  /**
   * Only stores the references it is given; it does no lookup or null check of its own and relies
   * on bind having found every argument first.
   */
  private ActivityMyTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clMySign, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutDayTask, @NonNull ImageView myGrade,
      @NonNull CircleImageView myImage, @NonNull TextView myLevel, @NonNull SeekBar myLevelSeekbar,
      @NonNull TextView myLevelUp, @NonNull TextView myName, @NonNull TextView myPoints,
      @NonNull RecyclerView newList, @NonNull LinearLayout newPersonLayout,
      @NonNull RelativeLayout rlTaskTitle, @NonNull LinearLayout signLayoutOne,
      @NonNull LinearLayout signLayoutTwo, @NonNull CheckBox signRemind,
      @NonNull ImageView taskBack, @NonNull TextView taskInfo, @NonNull RecyclerView taskList,
      @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.clMySign = clMySign;
    this.ivArrow = ivArrow;
    this.layoutDayTask = layoutDayTask;
    this.myGrade = myGrade;
    this.myImage = myImage;
    this.myLevel = myLevel;
    this.myLevelSeekbar = myLevelSeekbar;
    this.myLevelUp = myLevelUp;
    this.myName = myName;
    this.myPoints = myPoints;
    this.newList = newList;
    this.newPersonLayout = newPersonLayout;
    this.rlTaskTitle = rlTaskTitle;
    this.signLayoutOne = signLayoutOne;
    this.signLayoutTwo = signLayoutTwo;
    this.signRemind = signRemind;
    this.taskBack = taskBack;
    this.taskInfo = taskInfo;
    this.taskList = taskList;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Declared with the narrower RelativeLayout type instead of View, so callers can use layout
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the layout's root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false, so the inflater can build LayoutParams
    // matching the parent while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_my_task, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException. The view is added before bind runs, so a bind failure leaves it
      // already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break skips the return at the end of this block, so control drops to the throw below with
    // id still holding the id whose lookup failed; when every lookup succeeds, the method returns
    // from inside the block.
    missingId: {
      id = R.id.cl_my_sign;
      // The result is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment instead of reaching the null check.
      LinearLayout clMySign = ViewBindings.findChildViewById(rootView, id);
      if (clMySign == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_day_task;
      LinearLayout layoutDayTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutDayTask == null) {
        break missingId;
      }

      id = R.id.my_grade;
      ImageView myGrade = ViewBindings.findChildViewById(rootView, id);
      if (myGrade == null) {
        break missingId;
      }

      id = R.id.my_image;
      CircleImageView myImage = ViewBindings.findChildViewById(rootView, id);
      if (myImage == null) {
        break missingId;
      }

      id = R.id.my_level;
      TextView myLevel = ViewBindings.findChildViewById(rootView, id);
      if (myLevel == null) {
        break missingId;
      }

      id = R.id.my_level_seekbar;
      SeekBar myLevelSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (myLevelSeekbar == null) {
        break missingId;
      }

      id = R.id.my_level_up;
      TextView myLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (myLevelUp == null) {
        break missingId;
      }

      id = R.id.my_name;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.my_points;
      TextView myPoints = ViewBindings.findChildViewById(rootView, id);
      // The order affects only which id is reported. If both my_points and task_list are absent,
      // the break here names my_points, and task_list is never looked up.
      if (myPoints == null) {
        break missingId;
      }

      id = R.id.new_list;
      RecyclerView newList = ViewBindings.findChildViewById(rootView, id);
      if (newList == null) {
        break missingId;
      }

      id = R.id.new_person_layout;
      LinearLayout newPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPersonLayout == null) {
        break missingId;
      }

      id = R.id.rl_task_title;
      RelativeLayout rlTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskTitle == null) {
        break missingId;
      }

      id = R.id.sign_layout_one;
      LinearLayout signLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (signLayoutOne == null) {
        break missingId;
      }

      id = R.id.sign_layout_two;
      LinearLayout signLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (signLayoutTwo == null) {
        break missingId;
      }

      id = R.id.sign_remind;
      CheckBox signRemind = ViewBindings.findChildViewById(rootView, id);
      if (signRemind == null) {
        break missingId;
      }

      id = R.id.task_back;
      ImageView taskBack = ViewBindings.findChildViewById(rootView, id);
      if (taskBack == null) {
        break missingId;
      }

      id = R.id.task_info;
      TextView taskInfo = ViewBindings.findChildViewById(rootView, id);
      if (taskInfo == null) {
        break missingId;
      }

      id = R.id.task_list;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned a view; the root is cast here to match the
      // RelativeLayout root field.
      return new ActivityMyTaskBinding((RelativeLayout) rootView, clMySign, ivArrow, layoutDayTask,
          myGrade, myImage, myLevel, myLevelSeekbar, myLevelUp, myName, myPoints, newList,
          newPersonLayout, rlTaskTitle, signLayoutOne, signLayoutTwo, signRemind, taskBack,
          taskInfo, taskList, taskTitle);
    }
    // getResourceName returns the full package:type/entry form, so an absent task_title gives a
    // message ending in :id/task_title. It throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no partial binding: a layout that lacks any of these ids fails here when it is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
