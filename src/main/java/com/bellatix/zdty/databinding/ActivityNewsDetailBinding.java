/*
 * Binds the views of the activity_news_detail layout to typed fields, and wraps three included
 * sub-layouts in their own binding objects. The inflate overloads inflate the layout and then call
 * bind; callers holding an inflated root can call bind themselves. bind checks twenty ids in a
 * fixed order, and binds each included layout as soon as its container view is found. If a view is
 * missing it throws a NullPointerException naming that view's id. Otherwise it stores everything
 * in final fields through the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final RecyclerView hotCommentList;

  /**
   * Holds a binding object, not a view; the included layout's views are reached through it, and
   * its root is the view found under include_news_buy.
   */
  @NonNull
  public final IncludeNewsBuyBinding includeNewsBuy;

  @NonNull
  public final IncludeNewsDetailBinding includeNewsDetail;

  @NonNull
  public final DialogSecondCommentBinding includeSecondComment;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutKeyboard;

  @NonNull
  public final ImageView newsBack;

  @NonNull
  public final FrameLayout newsHeader;

  @NonNull
  public final ImageView newsReport;

  @NonNull
  public final TextView newsReportBt;

  @NonNull
  public final LinearLayout newsReportLayout;

  @NonNull
  public final TextView newsShareBt;

  @NonNull
  public final NestedScrollView newsSlide;

  @NonNull
  public final TextView sendBt;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind creates instances, and only after all twenty lookups have succeeded,
   * which is what keeps every field non-null.
   */
  private ActivityNewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commentList, @NonNull TextView commentNumber,
      @NonNull EditText editComment, @NonNull RecyclerView hotCommentList,
      @NonNull IncludeNewsBuyBinding includeNewsBuy,
      @NonNull IncludeNewsDetailBinding includeNewsDetail,
      @NonNull DialogSecondCommentBinding includeSecondComment,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutKeyboard,
      @NonNull ImageView newsBack, @NonNull FrameLayout newsHeader, @NonNull ImageView newsReport,
      @NonNull TextView newsReportBt, @NonNull LinearLayout newsReportLayout,
      @NonNull TextView newsShareBt, @NonNull NestedScrollView newsSlide, @NonNull TextView sendBt,
      @NonNull TextView tvComment, @NonNull LinearLayout viewLayout, @NonNull View viewLine) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.commentNumber = commentNumber;
    this.editComment = editComment;
    this.hotCommentList = hotCommentList;
    this.includeNewsBuy = includeNewsBuy;
    this.includeNewsDetail = includeNewsDetail;
    this.includeSecondComment = includeSecondComment;
    this.layoutBottom = layoutBottom;
    this.layoutKeyboard = layoutKeyboard;
    this.newsBack = newsBack;
    this.newsHeader = newsHeader;
    this.newsReport = newsReport;
    this.newsReportBt = newsReportBt;
    this.newsReportLayout = newsReportLayout;
    this.newsShareBt = newsShareBt;
    this.newsSlide = newsSlide;
    this.sendBt = sendBt;
    this.tvComment = tvComment;
    this.viewLayout = viewLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the layout itself, not parent; attaching is then
    // done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Views are checked in this order, not in layout order, and checking stops at the first gap;
      // if both send_bt and tv_comment are missing, only send_bt is reported.
      id = R.id.comment_list;
      // The generic lookup casts on assignment, so a view with this id but of another type throws
      // ClassCastException rather than being treated as missing.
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

      id = R.id.include_news_buy;
      // Held as a plain View because only the nested binding below needs its concrete type.
      View includeNewsBuy = ViewBindings.findChildViewById(rootView, id);
      if (includeNewsBuy == null) {
        break missingId;
      }
      // The included layout is bound right away, so any exception from that call stops this method
      // before include_news_detail and the later ids are looked up.
      IncludeNewsBuyBinding binding_includeNewsBuy = IncludeNewsBuyBinding.bind(includeNewsBuy);

      id = R.id.include_news_detail;
      View includeNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeNewsDetail == null) {
        break missingId;
      }
      // Same pattern as above: any exception from this nested bind ends the method before
      // include_second_comment is checked.
      IncludeNewsDetailBinding binding_includeNewsDetail = IncludeNewsDetailBinding.bind(includeNewsDetail);

      id = R.id.include_second_comment;
      View includeSecondComment = ViewBindings.findChildViewById(rootView, id);
      if (includeSecondComment == null) {
        break missingId;
      }
      // The included layout here is bound with DialogSecondCommentBinding, so
      // include_second_comment must hold that binding's layout.
      DialogSecondCommentBinding binding_includeSecondComment = DialogSecondCommentBinding
          .bind(includeSecondComment);

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_keyboard;
      LinearLayout layoutKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboard == null) {
        break missingId;
      }

      id = R.id.news_back;
      ImageView newsBack = ViewBindings.findChildViewById(rootView, id);
      if (newsBack == null) {
        break missingId;
      }

      id = R.id.news_header;
      FrameLayout newsHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsHeader == null) {
        break missingId;
      }

      id = R.id.news_report;
      ImageView newsReport = ViewBindings.findChildViewById(rootView, id);
      if (newsReport == null) {
        break missingId;
      }

      id = R.id.news_report_bt;
      TextView newsReportBt = ViewBindings.findChildViewById(rootView, id);
      if (newsReportBt == null) {
        break missingId;
      }

      id = R.id.news_report_layout;
      LinearLayout newsReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsReportLayout == null) {
        break missingId;
      }

      id = R.id.news_share_bt;
      TextView newsShareBt = ViewBindings.findChildViewById(rootView, id);
      if (newsShareBt == null) {
        break missingId;
      }

      id = R.id.news_slide;
      NestedScrollView newsSlide = ViewBindings.findChildViewById(rootView, id);
      if (newsSlide == null) {
        break missingId;
      }

      id = R.id.send_bt;
      TextView sendBt = ViewBindings.findChildViewById(rootView, id);
      if (sendBt == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.view_layout;
      LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any kind of view carrying view_line is accepted; only its absence
      // fails.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ActivityNewsDetailBinding((RelativeLayout) rootView, commentList, commentNumber,
          editComment, hotCommentList, binding_includeNewsBuy, binding_includeNewsDetail,
          binding_includeSecondComment, layoutBottom, layoutKeyboard, newsBack, newsHeader,
          newsReport, newsReportBt, newsReportLayout, newsShareBt, newsSlide, sendBt, tvComment,
          viewLayout, viewLine);
    }
    // Only reached through a break, so id is the one that failed; if every view through news_slide
    // is found but send_bt is not, the message names send_bt's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
