/*
 * Binds one match row of a trend list to fourteen typed child references: a navigation image, an
 * animation view, and text views for team names, league, issue, week, time, score and several
 * other labelled values. inflate creates the row from its layout and always ends in bind, which is
 * also the entry point for views that were already inflated. bind checks every child in
 * declaration order and throws on the first one it cannot find, so an instance always has all
 * fourteen references set. The object keeps no state beyond these references and the root.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;

public final class ItemTrendRqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final LottieAnimationView laTimeComma;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvLetBall;

  @NonNull
  public final TextView tvNoStart;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  private ItemTrendRqBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGo,
      @NonNull LottieAnimationView laTimeComma, @NonNull TextView tvF,
      @NonNull TextView tvGuestName, @NonNull TextView tvHomeName, @NonNull TextView tvIssue,
      @NonNull TextView tvLeague, @NonNull TextView tvLetBall, @NonNull TextView tvNoStart,
      @NonNull TextView tvP, @NonNull TextView tvS, @NonNull TextView tvScore,
      @NonNull TextView tvTime, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.laTimeComma = laTimeComma;
    this.tvF = tvF;
    this.tvGuestName = tvGuestName;
    this.tvHomeName = tvHomeName;
    this.tvIssue = tvIssue;
    this.tvLeague = tvLeague;
    this.tvLetBall = tvLetBall;
    this.tvNoStart = tvNoStart;
    this.tvP = tvP;
    this.tvS = tvS;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendRqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are ignored at inflation, and the
    // returned view has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendRqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the parent only provides layout
    // parameters; adding happens explicitly below and throws if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.item_trend_rq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendRqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for every failed lookup: each break skips the
    // return and leaves id holding the id that was not found, so the exception below names only
    // the first absent view in this order.
    missingId: {
      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.la_time_comma;
      // findChildViewById returns a generic type that is cast to the declared type at this
      // assignment, so a view with this id but another class fails here with ClassCastException
      // rather than returning null.
      LottieAnimationView laTimeComma = ViewBindings.findChildViewById(rootView, id);
      if (laTimeComma == null) {
        break missingId;
      }

      id = R.id.tv_f;
      TextView tvF = ViewBindings.findChildViewById(rootView, id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tv_guest_name;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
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

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_let_ball;
      TextView tvLetBall = ViewBindings.findChildViewById(rootView, id);
      if (tvLetBall == null) {
        break missingId;
      }

      id = R.id.tv_no_start;
      TextView tvNoStart = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStart == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other root class fails here
      // even when every child was found.
      return new ItemTrendRqBinding((LinearLayout) rootView, ivGo, laTimeComma, tvF, tvGuestName,
          tvHomeName, tvIssue, tvLeague, tvLetBall, tvNoStart, tvP, tvS, tvScore, tvTime, tvWeek);
    }
    // Runs only after a break, and converts the failing numeric id to its resource name so the
    // message reads as a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
