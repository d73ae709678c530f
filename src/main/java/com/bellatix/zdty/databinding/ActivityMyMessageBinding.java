/*
 * Holds direct references to the views of the activity_my_message layout so callers reach them
 * through fields instead of repeated lookups. A caller either calls inflate, which inflates the
 * layout and hands the root to bind, or calls bind on a root that is already inflated. bind finds
 * each required child by ID, stops at the first one that is absent and throws, and otherwise
 * passes all 26 views to the private constructor, which stores them in final fields. Once built,
 * every field is non-null and never changes, and getRoot returns the RelativeLayout at the top of
 * the layout.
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

/**
 * Implements ViewBinding so generic code can ask any binding for its root view through getRoot.
 */
public final class ActivityMyMessageBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to RelativeLayout, so a root of any
   * other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields come in groups named by a prefix (comment, like, mess, push, sub), and each
   * group has a RelativeLayout container, a TextView label, an ImageView line and a TextView red
   * hint.
   */
  @NonNull
  public final ImageView commentLine;

  @NonNull
  public final TextView commentRedHint;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutMess;

  @NonNull
  public final RelativeLayout layoutPush;

  @NonNull
  public final RelativeLayout layoutSub;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final ImageView likeLine;

  @NonNull
  public final TextView likeRedHint;

  @NonNull
  public final ImageView messLine;

  @NonNull
  public final TextView messRedHint;

  @NonNull
  public final ImageView messageBack;

  @NonNull
  public final TextView messageBt;

  @NonNull
  public final ImageView messageEdit;

  @NonNull
  public final ImageView pushLine;

  @NonNull
  public final TextView pushRedHint;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView subLine;

  @NonNull
  public final TextView subRedHint;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMess;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSub;

  /**
   * Found by R.id.viewPager2_message, which is the last ID bind checks, so this lookup only runs
   * after all 25 other views were found.
   */
  @NonNull
  public final ViewPager2 viewPager2Message;

  /**
   * Private, so only bind can build an instance, and each argument has therefore already been
   * checked as non-null. The body only assigns, in parameter order.
   */
  private ActivityMyMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentLine, @NonNull TextView commentRedHint,
      @NonNull RelativeLayout layoutComment, @NonNull RelativeLayout layoutLike,
      @NonNull RelativeLayout layoutMess, @NonNull RelativeLayout layoutPush,
      @NonNull RelativeLayout layoutSub, @NonNull LinearLayout layoutTab,
      @NonNull ImageView likeLine, @NonNull TextView likeRedHint, @NonNull ImageView messLine,
      @NonNull TextView messRedHint, @NonNull ImageView messageBack, @NonNull TextView messageBt,
      @NonNull ImageView messageEdit, @NonNull ImageView pushLine, @NonNull TextView pushRedHint,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView subLine, @NonNull TextView subRedHint,
      @NonNull TextView tvComment, @NonNull TextView tvLike, @NonNull TextView tvMess,
      @NonNull TextView tvPush, @NonNull TextView tvSub, @NonNull ViewPager2 viewPager2Message) {
    this.rootView = rootView;
    this.commentLine = commentLine;
    this.commentRedHint = commentRedHint;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutMess = layoutMess;
    this.layoutPush = layoutPush;
    this.layoutSub = layoutSub;
    this.layoutTab = layoutTab;
    this.likeLine = likeLine;
    this.likeRedHint = likeRedHint;
    this.messLine = messLine;
    this.messRedHint = messRedHint;
    this.messageBack = messageBack;
    this.messageBt = messageBt;
    this.messageEdit = messageEdit;
    this.pushLine = pushLine;
    this.pushRedHint = pushRedHint;
    this.rlTitle = rlTitle;
    this.subLine = subLine;
    this.subRedHint = subRedHint;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvMess = tvMess;
    this.tvPush = tvPush;
    this.tvSub = tvSub;
    this.viewPager2Message = viewPager2Message;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed more narrowly than the View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, a null parent fails at
   * addView.
   */
  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent,
    // while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    // Attaching is done by hand after inflating, so root, not parent, is what reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from activity_my_message and wraps its children without
   * inflating anything.
   */
  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that was
    // missing, and the code after the block reports that ID.
    missingId: {
      // Lookups run in this fixed order and stop at the first absence. For example, if
      // comment_line exists but comment_red_hint does not, id holds R.id.comment_red_hint and the
      // remaining 24 views are never searched.
      id = R.id.comment_line;
      ImageView commentLine = ViewBindings.findChildViewById(rootView, id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.comment_red_hint;
      TextView commentRedHint = ViewBindings.findChildViewById(rootView, id);
      if (commentRedHint == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      RelativeLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_like;
      RelativeLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_mess;
      RelativeLayout layoutMess = ViewBindings.findChildViewById(rootView, id);
      if (layoutMess == null) {
        break missingId;
      }

      id = R.id.layout_push;
      RelativeLayout layoutPush = ViewBindings.findChildViewById(rootView, id);
      if (layoutPush == null) {
        break missingId;
      }

      id = R.id.layout_sub;
      RelativeLayout layoutSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutSub == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.like_line;
      ImageView likeLine = ViewBindings.findChildViewById(rootView, id);
      if (likeLine == null) {
        break missingId;
      }

      id = R.id.like_red_hint;
      TextView likeRedHint = ViewBindings.findChildViewById(rootView, id);
      if (likeRedHint == null) {
        break missingId;
      }

      id = R.id.mess_line;
      ImageView messLine = ViewBindings.findChildViewById(rootView, id);
      if (messLine == null) {
        break missingId;
      }

      id = R.id.mess_red_hint;
      TextView messRedHint = ViewBindings.findChildViewById(rootView, id);
      if (messRedHint == null) {
        break missingId;
      }

      id = R.id.message_back;
      ImageView messageBack = ViewBindings.findChildViewById(rootView, id);
      if (messageBack == null) {
        break missingId;
      }

      id = R.id.message_bt;
      TextView messageBt = ViewBindings.findChildViewById(rootView, id);
      if (messageBt == null) {
        break missingId;
      }

      id = R.id.message_edit;
      ImageView messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.push_line;
      ImageView pushLine = ViewBindings.findChildViewById(rootView, id);
      if (pushLine == null) {
        break missingId;
      }

      id = R.id.push_red_hint;
      TextView pushRedHint = ViewBindings.findChildViewById(rootView, id);
      if (pushRedHint == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sub_line;
      ImageView subLine = ViewBindings.findChildViewById(rootView, id);
      if (subLine == null) {
        break missingId;
      }

      id = R.id.sub_red_hint;
      TextView subRedHint = ViewBindings.findChildViewById(rootView, id);
      if (subRedHint == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_mess;
      TextView tvMess = ViewBindings.findChildViewById(rootView, id);
      if (tvMess == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.viewPager2_message;
      ViewPager2 viewPager2Message = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Message == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityMyMessageBinding((RelativeLayout) rootView, commentLine, commentRedHint,
          layoutComment, layoutLike, layoutMess, layoutPush, layoutSub, layoutTab, likeLine,
          likeRedHint, messLine, messRedHint, messageBack, messageBt, messageEdit, pushLine,
          pushRedHint, rlTitle, subLine, subRedHint, tvComment, tvLike, tvMess, tvPush, tvSub,
          viewPager2Message);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these IDs therefore fails here, at binding time, rather than at a
    // later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
