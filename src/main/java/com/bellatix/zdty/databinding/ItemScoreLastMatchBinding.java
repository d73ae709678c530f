/*
 * Holds typed references to the nine child views of the item_score_last_match layout, whose root
 * is a LinearLayout. inflate builds the view tree and passes it to bind. bind finds each child by
 * id and returns an instance only if all nine exist; otherwise it throws with the name of the
 * first missing id.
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

public final class ItemScoreLastMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivForewarnType;

  @NonNull
  public final LinearLayout layoutForewarnType;

  @NonNull
  public final TextView matchDate;

  @NonNull
  public final TextView matchHostGuest;

  @NonNull
  public final TextView matchLine;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final TextView matchResult;

  @NonNull
  public final TextView matchRival;

  @NonNull
  public final TextView matchScore;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private ItemScoreLastMatchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivForewarnType, @NonNull LinearLayout layoutForewarnType,
      @NonNull TextView matchDate, @NonNull TextView matchHostGuest, @NonNull TextView matchLine,
      @NonNull TextView matchName, @NonNull TextView matchResult, @NonNull TextView matchRival,
      @NonNull TextView matchScore) {
    this.rootView = rootView;
    this.ivForewarnType = ivForewarnType;
    this.layoutForewarnType = layoutForewarnType;
    this.matchDate = matchDate;
    this.matchHostGuest = matchHostGuest;
    this.matchLine = matchLine;
    this.matchName = matchName;
    this.matchResult = matchResult;
    this.matchRival = matchRival;
    this.matchScore = matchScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreLastMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreLastMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that attaching is controlled only by the flag below; the
    // parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.item_score_last_match, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreLastMatchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in this order and only the first failure is reported. For example, if match_date
    // and match_score were both missing, the message would name match_date.
    missingId: {
      id = R.id.iv_forewarn_type;
      ImageView ivForewarnType = ViewBindings.findChildViewById(rootView, id);
      if (ivForewarnType == null) {
        break missingId;
      }

      id = R.id.layout_forewarn_type;
      // The result type follows the assignment, so a view with this id that is not a LinearLayout
      // throws ClassCastException rather than being reported as missing.
      LinearLayout layoutForewarnType = ViewBindings.findChildViewById(rootView, id);
      if (layoutForewarnType == null) {
        break missingId;
      }

      id = R.id.match_date;
      TextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
        break missingId;
      }

      id = R.id.match_host_guest;
      TextView matchHostGuest = ViewBindings.findChildViewById(rootView, id);
      if (matchHostGuest == null) {
        break missingId;
      }

      id = R.id.match_line;
      TextView matchLine = ViewBindings.findChildViewById(rootView, id);
      if (matchLine == null) {
        break missingId;
      }

      id = R.id.match_name;
      TextView matchName = ViewBindings.findChildViewById(rootView, id);
      if (matchName == null) {
        break missingId;
      }

      id = R.id.match_result;
      TextView matchResult = ViewBindings.findChildViewById(rootView, id);
      if (matchResult == null) {
        break missingId;
      }

      id = R.id.match_rival;
      TextView matchRival = ViewBindings.findChildViewById(rootView, id);
      if (matchRival == null) {
        break missingId;
      }

      id = R.id.match_score;
      TextView matchScore = ViewBindings.findChildViewById(rootView, id);
      if (matchScore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemScoreLastMatchBinding((LinearLayout) rootView, ivForewarnType,
          layoutForewarnType, matchDate, matchHostGuest, matchLine, matchName, matchResult,
          matchRival, matchScore);
    }
    // Converts the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
