/*
 * Binds the views of the fragment_exponent_detail layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id and builds the immutable binding, and it can also
 * wrap a tree inflated elsewhere. The root must itself be a SmartRefreshLayout, and every listed
 * child must exist below it, or bind throws before any binding is returned.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class FragmentExponentDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. swipeRefresh refers to this same object, because bind passes the
   * cast root twice.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout layoutExponentDetail;

  @NonNull
  public final LiveRefreshHeadView loadLottie;

  @NonNull
  public final RecyclerView recyclerExponentDetail;

  /**
   * Not found by id: bind assigns the root view here, so this field and getRoot() return the same
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBetfair;

  @NonNull
  public final TextView tvConcedeBall;

  @NonNull
  public final TextView tvCorner;

  @NonNull
  public final TextView tvGoalsScore;

  @NonNull
  public final TextView tvWinDraw;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentExponentDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout layoutExponentDetail, @NonNull LiveRefreshHeadView loadLottie,
      @NonNull RecyclerView recyclerExponentDetail, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull TextView tvBetfair, @NonNull TextView tvConcedeBall, @NonNull TextView tvCorner,
      @NonNull TextView tvGoalsScore, @NonNull TextView tvWinDraw) {
    this.rootView = rootView;
    this.layoutExponentDetail = layoutExponentDetail;
    this.loadLottie = loadLottie;
    this.recyclerExponentDetail = recyclerExponentDetail;
    this.swipeRefresh = swipeRefresh;
    this.tvBetfair = tvBetfair;
    this.tvConcedeBall = tvConcedeBall;
    this.tvCorner = tvCorner;
    this.tvGoalsScore = tvGoalsScore;
    this.tvWinDraw = tvWinDraw;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExponentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and it is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExponentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by hand below, so the
    // layout's own root always goes to bind.
    View root = inflater.inflate(R.layout.fragment_exponent_detail, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView, since parent
    // is not checked first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and stops at the first missing one. For example, with
   * tv_corner absent, id still holds R.id.tv_corner at the break, and the message ends with its
   * resource name, "<package>:id/tv_corner".
   */
  @NonNull
  public static FragmentExponentDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_exponent_detail;
      LinearLayout layoutExponentDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutExponentDetail == null) {
        break missingId;
      }

      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      id = R.id.recycler_exponent_detail;
      RecyclerView recyclerExponentDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExponentDetail == null) {
        break missingId;
      }

      // Because the cast happens here, a root of another type fails with a ClassCastException
      // before the text views are searched. If an earlier child is missing, the missing-view
      // message is raised instead.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_betfair;
      TextView tvBetfair = ViewBindings.findChildViewById(rootView, id);
      if (tvBetfair == null) {
        break missingId;
      }

      id = R.id.tv_concede_ball;
      TextView tvConcedeBall = ViewBindings.findChildViewById(rootView, id);
      if (tvConcedeBall == null) {
        break missingId;
      }

      id = R.id.tv_corner;
      TextView tvCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner == null) {
        break missingId;
      }

      id = R.id.tv_goals_score;
      TextView tvGoalsScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsScore == null) {
        break missingId;
      }

      id = R.id.tv_win_draw;
      TextView tvWinDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWinDraw == null) {
        break missingId;
      }

      return new FragmentExponentDetailBinding((SmartRefreshLayout) rootView, layoutExponentDetail,
          loadLottie, recyclerExponentDetail, swipeRefresh, tvBetfair, tvConcedeBall, tvCorner,
          tvGoalsScore, tvWinDraw);
    }
    // getResourceName turns the numeric id back into its "package:type/entry" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
