/*
 * Holds typed references to the views of the activity_ip_invite layout, which shows a refreshable
 * list together with date and type filter controls. inflate produces the view tree and hands it to
 * bind. bind finds each required child by id, in a fixed order, before calling the private
 * constructor. The first absent id stops binding with a NullPointerException carrying that id's
 * resource name. Callers therefore either get an instance with every field set or no instance at
 * all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;

public final class ActivityIpInviteBinding implements ViewBinding {
  /**
   * This is the layout root. bind casts the given root view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * It is declared as TextView, so the layout's iv_title must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final LinearLayout layoutDateType;

  @NonNull
  public final LinearLayout layoutInviteLink;

  @NonNull
  public final RecyclerView recycleFriend;

  @NonNull
  public final RelativeLayout rlDateScreen;

  /**
   * It is typed as the SmartRefreshLayout library class. The view with id swipe_load_refresh must
   * be that class or a subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInviteLink;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTypeScreen;

  @NonNull
  public final TextView tvYear;

  /**
   * The constructor is private, so every instance passes through bind's null checks first. It
   * stores the references it is given and does no work of its own.
   */
  private ActivityIpInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivTitle, @NonNull LinearLayout layoutDateType,
      @NonNull LinearLayout layoutInviteLink, @NonNull RecyclerView recycleFriend,
      @NonNull RelativeLayout rlDateScreen, @NonNull SmartRefreshLayout swipeLoadRefresh,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvHide,
      @NonNull TextView tvHint, @NonNull TextView tvInviteLink, @NonNull TextView tvInviteNum,
      @NonNull TextView tvMonth, @NonNull TextView tvTypeScreen, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.layoutDateType = layoutDateType;
    this.layoutInviteLink = layoutInviteLink;
    this.recycleFriend = recycleFriend;
    this.rlDateScreen = rlDateScreen;
    this.swipeLoadRefresh = swipeLoadRefresh;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvHide = tvHide;
    this.tvHint = tvHint;
    this.tvInviteLink = tvInviteLink;
    this.tvInviteNum = tvInviteNum;
    this.tvMonth = tvMonth;
    this.tvTypeScreen = tvTypeScreen;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes no parent and no attachment, so the root comes back detached
   * for the caller to place.
   */
  @NonNull
  public static ActivityIpInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets parent supply layout params. The root
    // is attached manually below, so the value passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_ip_invite, parent, false);
    // attachToParent true with a null parent reaches addView on null, so callers that ask for
    // attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned right before each lookup, so after a break it names the first view not
    // found. If iv_back through tv_invite_num are present but tv_month is missing, the exception
    // names tv_month even if tv_type_screen and tv_year are also missing.
    missingId: {
      id = R.id.iv_back;
      // Lookups search below rootView for the given id. A hit of the wrong class fails at the
      // assignment with ClassCastException rather than through this null check.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_date_type;
      LinearLayout layoutDateType = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateType == null) {
        break missingId;
      }

      id = R.id.layout_invite_link;
      LinearLayout layoutInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteLink == null) {
        break missingId;
      }

      id = R.id.recycle_friend;
      RecyclerView recycleFriend = ViewBindings.findChildViewById(rootView, id);
      if (recycleFriend == null) {
        break missingId;
      }

      id = R.id.rl_date_screen;
      RelativeLayout rlDateScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlDateScreen == null) {
        break missingId;
      }

      id = R.id.swipe_load_refresh;
      SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadRefresh == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_invite_link;
      TextView tvInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteLink == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_type_screen;
      TextView tvTypeScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeScreen == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The result is reached only when all sixteen lookups succeed. Argument order must match the
      // constructor's parameter order, because several neighbouring parameters share the TextView
      // type and would be swapped silently.
      return new ActivityIpInviteBinding((RelativeLayout) rootView, ivBack, ivTitle,
          layoutDateType, layoutInviteLink, recycleFriend, rlDateScreen, swipeLoadRefresh, tvDate,
          tvDay, tvHide, tvHint, tvInviteLink, tvInviteNum, tvMonth, tvTypeScreen, tvYear);
    }
    // The numeric id is resolved to its resource name, so the error names the missing view instead
    // of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
