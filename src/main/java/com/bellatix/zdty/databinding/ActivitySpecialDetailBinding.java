/*
 * Gives typed access to the views of the activity_special_detail layout: a top bar with back,
 * download and report images, a ViewPager2, a report panel, comment lists, a comment input row and
 * a nested second-comment layout. inflate creates the tree from that layout and always ends in
 * bind. bind looks up each required view by id, turns the included second-comment view into its
 * own DialogSecondCommentBinding, and then calls the private constructor. Every field is public
 * and final and is filled only when all lookups succeed; otherwise bind throws naming the first
 * missing view.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;

public final class ActivitySpecialDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the root to RelativeLayout, so the layout root
   * must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentClose;

  @NonNull
  public final TextView commentLine;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final RecyclerView hotCommentList;

  /**
   * Holds a nested binding rather than a View: bind finds the included root by
   * include_second_comment and passes it to DialogSecondCommentBinding.bind, so its views are
   * reached through this object.
   */
  @NonNull
  public final DialogSecondCommentBinding includeSecondComment;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutKeyboard;

  @NonNull
  public final TextView sendBt;

  @NonNull
  public final ImageView specialBack;

  @NonNull
  public final LinearLayout specialCommentLayout;

  @NonNull
  public final ImageView specialDownload;

  @NonNull
  public final ImageView specialReport;

  @NonNull
  public final TextView specialReportBt;

  @NonNull
  public final LinearLayout specialReportLayout;

  @NonNull
  public final TextView specialShareBt;

  @NonNull
  public final FrameLayout specialTop;

  @NonNull
  public final ViewPager2 specialViewpager2;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvComment2;

  @NonNull
  public final TextView tvDirectory;

  /**
   * A RelativeLayout found under the root, separate from rootView itself; both are RelativeLayouts
   * but they are different objects.
   */
  @NonNull
  public final RelativeLayout viewLayout;

  /**
   * viewLine and viewLine2 are plain Views, so any view class with those ids satisfies the lookup,
   * and only View methods are available on them.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private ActivitySpecialDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentClose, @NonNull TextView commentLine,
      @NonNull RecyclerView commentList, @NonNull TextView commentNumber,
      @NonNull EditText editComment, @NonNull RecyclerView hotCommentList,
      @NonNull DialogSecondCommentBinding includeSecondComment,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutKeyboard, @NonNull TextView sendBt,
      @NonNull ImageView specialBack, @NonNull LinearLayout specialCommentLayout,
      @NonNull ImageView specialDownload, @NonNull ImageView specialReport,
      @NonNull TextView specialReportBt, @NonNull LinearLayout specialReportLayout,
      @NonNull TextView specialShareBt, @NonNull FrameLayout specialTop,
      @NonNull ViewPager2 specialViewpager2, @NonNull TextView tvComment,
      @NonNull TextView tvComment2, @NonNull TextView tvDirectory,
      @NonNull RelativeLayout viewLayout, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.commentClose = commentClose;
    this.commentLine = commentLine;
    this.commentList = commentList;
    this.commentNumber = commentNumber;
    this.editComment = editComment;
    this.hotCommentList = hotCommentList;
    this.includeSecondComment = includeSecondComment;
    this.layoutBottom = layoutBottom;
    this.layoutComment = layoutComment;
    this.layoutKeyboard = layoutKeyboard;
    this.sendBt = sendBt;
    this.specialBack = specialBack;
    this.specialCommentLayout = specialCommentLayout;
    this.specialDownload = specialDownload;
    this.specialReport = specialReport;
    this.specialReportBt = specialReportBt;
    this.specialReportLayout = specialReportLayout;
    this.specialShareBt = specialShareBt;
    this.specialTop = specialTop;
    this.specialViewpager2 = specialViewpager2;
    this.tvComment = tvComment;
    this.tvComment2 = tvComment2;
    this.tvDirectory = tvDirectory;
    this.viewLayout = viewLayout;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the returned root has no container
    // layout params and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching; parent only supplies layout params for the
    // root. Attaching happens in the next step, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_special_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id before searching and breaks out on null, so on failure id names
    // the first missing view in this order. For example, if send_bt is absent but the ten views
    // checked before it exist, the error names send_bt and none of the later views are checked.
    missingId: {
      id = R.id.comment_close;
      TextView commentClose = ViewBindings.findChildViewById(rootView, id);
      if (commentClose == null) {
        break missingId;
      }

      id = R.id.comment_line;
      TextView commentLine = ViewBindings.findChildViewById(rootView, id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.comment_number;
      TextView commentNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentNumber == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.hot_comment_list;
      RecyclerView hotCommentList = ViewBindings.findChildViewById(rootView, id);
      if (hotCommentList == null) {
        break missingId;
      }

      id = R.id.include_second_comment;
      // Looked up as a plain View because only its existence and id matter here; the typed access
      // comes from the nested binding built in the next step.
      View includeSecondComment = ViewBindings.findChildViewById(rootView, id);
      if (includeSecondComment == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining lookups.
      // If a later view is missing, this binding is simply dropped when bind throws.
      DialogSecondCommentBinding binding_includeSecondComment = DialogSecondCommentBinding.bind(includeSecondComment);

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_keyboard;
      LinearLayout layoutKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboard == null) {
        break missingId;
      }

      id = R.id.send_bt;
      TextView sendBt = ViewBindings.findChildViewById(rootView, id);
      if (sendBt == null) {
        break missingId;
      }

      id = R.id.special_back;
      ImageView specialBack = ViewBindings.findChildViewById(rootView, id);
      if (specialBack == null) {
        break missingId;
      }

      id = R.id.special_comment_layout;
      LinearLayout specialCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialCommentLayout == null) {
        break missingId;
      }

      id = R.id.special_download;
      ImageView specialDownload = ViewBindings.findChildViewById(rootView, id);
      if (specialDownload == null) {
        break missingId;
      }

      id = R.id.special_report;
      ImageView specialReport = ViewBindings.findChildViewById(rootView, id);
      if (specialReport == null) {
        break missingId;
      }

      id = R.id.special_report_bt;
      TextView specialReportBt = ViewBindings.findChildViewById(rootView, id);
      if (specialReportBt == null) {
        break missingId;
      }

      id = R.id.special_report_layout;
      LinearLayout specialReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialReportLayout == null) {
        break missingId;
      }

      id = R.id.special_share_bt;
      TextView specialShareBt = ViewBindings.findChildViewById(rootView, id);
      if (specialShareBt == null) {
        break missingId;
      }

      id = R.id.special_top;
      FrameLayout specialTop = ViewBindings.findChildViewById(rootView, id);
      if (specialTop == null) {
        break missingId;
      }

      id = R.id.special_viewpager2;
      ViewPager2 specialViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (specialViewpager2 == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment2;
      TextView tvComment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment2 == null) {
        break missingId;
      }

      id = R.id.tv_directory;
      TextView tvDirectory = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectory == null) {
        break missingId;
      }

      id = R.id.view_layout;
      RelativeLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when every lookup has returned non-null. The nested binding, not the raw
      // include view, goes into the includeSecondComment slot, and the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivitySpecialDetailBinding((RelativeLayout) rootView, commentClose, commentLine,
          commentList, commentNumber, editComment, hotCommentList, binding_includeSecondComment,
          layoutBottom, layoutComment, layoutKeyboard, sendBt, specialBack, specialCommentLayout,
          specialDownload, specialReport, specialReportBt, specialReportLayout, specialShareBt,
          specialTop, specialViewpager2, tvComment, tvComment2, tvDirectory, viewLayout, viewLine,
          viewLine2);
    }
    // Reached only through a break; resolves the stored id to its full resource name so the
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
