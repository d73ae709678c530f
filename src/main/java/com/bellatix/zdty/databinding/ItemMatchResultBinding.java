/*
 * Binds the item_match_result row. The inflate methods build the view tree and call bind, which
 * finds one image view and eight text views under the LinearLayout root and passes them to the
 * private constructor. The first id not found stops the search and becomes the text of a
 * NullPointerException. getRoot returns the root bind received.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemMatchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvLetBall;

  @NonNull
  public final TextView tvRecordOne;

  @NonNull
  public final TextView tvRecordTwo;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so only bind creates instances, and bind calls it only once all nine views are
   * non-null.
   */
  private ItemMatchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRecord,
      @NonNull TextView tvAwayName, @NonNull TextView tvError, @NonNull TextView tvHomeName,
      @NonNull TextView tvIssue, @NonNull TextView tvLetBall, @NonNull TextView tvRecordOne,
      @NonNull TextView tvRecordTwo, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivRecord = ivRecord;
    this.tvAwayName = tvAwayName;
    this.tvError = tvError;
    this.tvHomeName = tvHomeName;
    this.tvIssue = tvIssue;
    this.tvLetBall = tvLetBall;
    this.tvRecordOne = tvRecordOne;
    this.tvRecordTwo = tvRecordTwo;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so inflation never attaches. The parent only
    // shapes the root's LayoutParams, and the addView below attaches it when asked, needing parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_match_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, and id always holds the one being searched. For example, if
    // tv_error is absent, iv_record and tv_away_name are found first, id then holds R.id.tv_error,
    // the break leaves the block, and the exception names tv_error. tv_home_name and the later
    // views are never searched.
    missingId: {
      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_let_ball;
      TextView tvLetBall = ViewBindings.findChildViewById(rootView, id);
      if (tvLetBall == null) {
        break missingId;
      }

      id = R.id.tv_record_one;
      TextView tvRecordOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordOne == null) {
        break missingId;
      }

      id = R.id.tv_record_two;
      TextView tvRecordTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTwo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Order must follow the constructor's parameters. Eight arguments are TextView, so swapped
      // names still compile but bind the wrong views.
      return new ItemMatchResultBinding((LinearLayout) rootView, ivRecord, tvAwayName, tvError,
          tvHomeName, tvIssue, tvLetBall, tvRecordOne, tvRecordTwo, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
