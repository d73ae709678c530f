/*
 * Binds a video-playback screen layout to typed view references. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up each required child by id and,
 * only if every lookup succeeds, stores them in the final fields of a new binding. Callers either
 * use an inflate overload or, if they already hold an inflated root, call bind directly. A missing
 * child stops binding with a NullPointerException naming the absent resource, so a partly filled
 * binding is never returned.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.image.CircularProgress;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is set once in the private constructor, so instances come only from bind and each
 * reference belongs to the view tree that bind was given.
 */
public final class ActivityColumnistVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as RelativeLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgress circleProgressBar;

  @NonNull
  public final CircleImageView civColumnistAvatar;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView ivColumnistFollow;

  @NonNull
  public final ImageView ivPlayType;

  @NonNull
  public final ImageView ivVideoBrowse;

  @NonNull
  public final ImageView ivVideoDown;

  @NonNull
  public final ImageView ivVideoFinish;

  @NonNull
  public final ImageView ivVideoLike;

  @NonNull
  public final ImageView ivVideoMore;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvColumnistName;

  @NonNull
  public final TextView tvColumnistTime;

  @NonNull
  public final TextView tvColumnistTxt;

  @NonNull
  public final TextView tvVideoBrowseNumber;

  @NonNull
  public final TextView tvVideoLikeNumber;

  @NonNull
  public final VideoView videoColumnist;

  /**
   * Takes every view already resolved by bind; there are no null checks here because bind rejects
   * missing views before it calls this.
   */
  private ActivityColumnistVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgress circleProgressBar, @NonNull CircleImageView civColumnistAvatar,
      @NonNull TextView currentTime, @NonNull ImageView ivColumnistFollow,
      @NonNull ImageView ivPlayType, @NonNull ImageView ivVideoBrowse,
      @NonNull ImageView ivVideoDown, @NonNull ImageView ivVideoFinish,
      @NonNull ImageView ivVideoLike, @NonNull ImageView ivVideoMore, @NonNull ImageView ivVideoShare,
      @NonNull SeekBar seekBar, @NonNull TextView totalTime, @NonNull TextView tvColumnistName,
      @NonNull TextView tvColumnistTime, @NonNull TextView tvColumnistTxt,
      @NonNull TextView tvVideoBrowseNumber, @NonNull TextView tvVideoLikeNumber,
      @NonNull VideoView videoColumnist) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.civColumnistAvatar = civColumnistAvatar;
    this.currentTime = currentTime;
    this.ivColumnistFollow = ivColumnistFollow;
    this.ivPlayType = ivPlayType;
    this.ivVideoBrowse = ivVideoBrowse;
    this.ivVideoDown = ivVideoDown;
    this.ivVideoFinish = ivVideoFinish;
    this.ivVideoLike = ivVideoLike;
    this.ivVideoMore = ivVideoMore;
    this.ivVideoShare = ivVideoShare;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvColumnistName = tvColumnistName;
    this.tvColumnistTime = tvColumnistTime;
    this.tvColumnistTxt = tvColumnistTxt;
    this.tvVideoBrowseNumber = tvVideoBrowseNumber;
    this.tvVideoLikeNumber = tvVideoLikeNumber;
    this.videoColumnist = videoColumnist;
  }

  /**
   * Satisfies ViewBinding so generic code can reach the top-level view, for example to pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnistVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
    // into layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnistVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // deferred (false) and done by addView below, so the root handed to bind is the layout's own
    // top view, not the parent.
    View root = inflater.inflate(R.layout.activity_columnist_video, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnistVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it still names the view that was
    // not found.
    int id;
    // Labeled block used as a single failure exit: each lookup breaks out on null, which skips the
    // return and falls through to the exception.
    missingId: {
      id = R.id.circle_progress_bar;
      // findChildViewById searches the descendants of rootView, and the assignment casts its
      // result to the declared type. A view of a different class under this id raises
      // ClassCastException instead of the missing-view error.
      CircularProgress circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.civ_columnist_avatar;
      CircleImageView civColumnistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civColumnistAvatar == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.iv_columnist_follow;
      ImageView ivColumnistFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivColumnistFollow == null) {
        break missingId;
      }

      id = R.id.iv_play_type;
      ImageView ivPlayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayType == null) {
        break missingId;
      }

      id = R.id.iv_video_browse;
      ImageView ivVideoBrowse = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBrowse == null) {
        break missingId;
      }

      id = R.id.iv_video_down;
      ImageView ivVideoDown = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDown == null) {
        break missingId;
      }

      id = R.id.iv_video_finish;
      ImageView ivVideoFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFinish == null) {
        break missingId;
      }

      id = R.id.iv_video_like;
      ImageView ivVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLike == null) {
        break missingId;
      }

      id = R.id.iv_video_more;
      ImageView ivVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMore == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_columnist_name;
      TextView tvColumnistName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnistName == null) {
        break missingId;
      }

      id = R.id.tv_columnist_time;
      TextView tvColumnistTime = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnistTime == null) {
        break missingId;
      }

      id = R.id.tv_columnist_txt;
      TextView tvColumnistTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnistTxt == null) {
        break missingId;
      }

      id = R.id.tv_video_browse_number;
      TextView tvVideoBrowseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoBrowseNumber == null) {
        break missingId;
      }

      id = R.id.tv_video_like_number;
      TextView tvVideoLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLikeNumber == null) {
        break missingId;
      }

      id = R.id.video_columnist;
      VideoView videoColumnist = ViewBindings.findChildViewById(rootView, id);
      if (videoColumnist == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups succeeded; the cast requires the inflated
      // root to be a RelativeLayout.
      return new ActivityColumnistVideoBinding((RelativeLayout) rootView, circleProgressBar,
          civColumnistAvatar, currentTime, ivColumnistFollow, ivPlayType, ivVideoBrowse, ivVideoDown,
          ivVideoFinish, ivVideoLike, ivVideoMore, ivVideoShare, seekBar, totalTime, tvColumnistName,
          tvColumnistTime, tvColumnistTxt, tvVideoBrowseNumber, tvVideoLikeNumber, videoColumnist);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message is
    // readable; for a missing currentTime the name ends in id/currentTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
