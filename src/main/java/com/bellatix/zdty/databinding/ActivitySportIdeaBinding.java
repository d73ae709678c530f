/*
 * Gives typed access to the fourteen required child views of the activity_sport_idea layout and to
 * its RelativeLayout root. Both inflate methods end in bind, and a caller can also pass an already
 * inflated root to bind directly. bind looks up every child, and it builds an instance only if all
 * fourteen are found.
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

import com.bellatix.zdty.R;

public final class ActivitySportIdeaBinding implements ViewBinding {
  /**
   * getRoot returns this view: the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editChat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeepPonder;

  @NonNull
  public final ImageView ivNetworkPonder;

  @NonNull
  public final ImageView ivSendSportIdea;

  @NonNull
  public final LinearLayout layoutDeepPonder;

  @NonNull
  public final LinearLayout layoutNetworkPonder;

  @NonNull
  public final LinearLayout layoutSportIdeaTips;

  @NonNull
  public final RecyclerView recycleChat;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlEditChat;

  @NonNull
  public final TextView tvDeepPonder;

  @NonNull
  public final TextView tvNetworkPonder;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivitySportIdeaBinding(@NonNull RelativeLayout rootView, @NonNull EditText editChat,
      @NonNull ImageView ivBack, @NonNull ImageView ivDeepPonder,
      @NonNull ImageView ivNetworkPonder, @NonNull ImageView ivSendSportIdea,
      @NonNull LinearLayout layoutDeepPonder, @NonNull LinearLayout layoutNetworkPonder,
      @NonNull LinearLayout layoutSportIdeaTips, @NonNull RecyclerView recycleChat,
      @NonNull RelativeLayout rlChat, @NonNull RelativeLayout rlEditChat,
      @NonNull TextView tvDeepPonder, @NonNull TextView tvNetworkPonder, @NonNull View viewLine) {
    this.rootView = rootView;
    this.editChat = editChat;
    this.ivBack = ivBack;
    this.ivDeepPonder = ivDeepPonder;
    this.ivNetworkPonder = ivNetworkPonder;
    this.ivSendSportIdea = ivSendSportIdea;
    this.layoutDeepPonder = layoutDeepPonder;
    this.layoutNetworkPonder = layoutNetworkPonder;
    this.layoutSportIdeaTips = layoutSportIdeaTips;
    this.recycleChat = recycleChat;
    this.rlChat = rlChat;
    this.rlEditChat = rlEditChat;
    this.tvDeepPonder = tvDeepPonder;
    this.tvNetworkPonder = tvNetworkPonder;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root's layout parameters are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static ActivitySportIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment forced off and then adds the root by hand, so bind always gets the
   * layout's own root rather than the parent LayoutInflater would return. The parent is still
   * passed so the root's layout parameters can be built from it. If attachToParent is true, parent
   * must be non-null or addView throws.
   */
  @NonNull
  public static ActivitySportIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sport_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id in a fixed order. id is reassigned before every lookup, so
   * it still names the failing view after a break. For example, if edit_chat exists but iv_back
   * does not, the search stops at the second lookup, names iv_back and never checks the later ids.
   */
  @NonNull
  public static ActivitySportIdeaBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and drops to the error path below, so reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.edit_chat;
      EditText editChat = ViewBindings.findChildViewById(rootView, id);
      if (editChat == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_deep_ponder;
      ImageView ivDeepPonder = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepPonder == null) {
        break missingId;
      }

      id = R.id.iv_network_ponder;
      ImageView ivNetworkPonder = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkPonder == null) {
        break missingId;
      }

      id = R.id.iv_send_sport_idea;
      ImageView ivSendSportIdea = ViewBindings.findChildViewById(rootView, id);
      if (ivSendSportIdea == null) {
        break missingId;
      }

      id = R.id.layout_deep_ponder;
      LinearLayout layoutDeepPonder = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeepPonder == null) {
        break missingId;
      }

      id = R.id.layout_network_ponder;
      LinearLayout layoutNetworkPonder = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkPonder == null) {
        break missingId;
      }

      id = R.id.layout_sport_idea_tips;
      LinearLayout layoutSportIdeaTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportIdeaTips == null) {
        break missingId;
      }

      id = R.id.recycle_chat;
      RecyclerView recycleChat = ViewBindings.findChildViewById(rootView, id);
      if (recycleChat == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rl_edit_chat;
      RelativeLayout rlEditChat = ViewBindings.findChildViewById(rootView, id);
      if (rlEditChat == null) {
        break missingId;
      }

      id = R.id.tv_deep_ponder;
      TextView tvDeepPonder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepPonder == null) {
        break missingId;
      }

      id = R.id.tv_network_ponder;
      TextView tvNetworkPonder = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkPonder == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all children were
      // found.
      return new ActivitySportIdeaBinding((RelativeLayout) rootView, editChat, ivBack,
          ivDeepPonder, ivNetworkPonder, ivSendSportIdea, layoutDeepPonder, layoutNetworkPonder,
          layoutSportIdeaTips, recycleChat, rlChat, rlEditChat, tvDeepPonder, tvNetworkPonder,
          viewLine);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block, and a layout without a required id fails here
    // instead of at the field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
