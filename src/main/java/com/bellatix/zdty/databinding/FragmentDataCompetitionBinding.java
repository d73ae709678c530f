/*
 * Gives typed access to the views of the fragment_data_competition layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child by id in a fixed order, wraps the included header in its own
 * ItemBattleRecordBinding, and stores everything in final fields. A binding is created only when
 * every looked-up view exists. Otherwise bind throws with the resource name of the first missing
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class FragmentDataCompetitionBinding implements ViewBinding {
  /**
   * This is the same object as competitionSwipe, because bind uses the root view for both fields;
   * getRoot returns it.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout competitionSwipe;

  @NonNull
  public final RecyclerView dataCompetitionList;

  @NonNull
  public final TextView dataCompetitionRound;

  @NonNull
  public final ImageView dataRoundBefore;

  @NonNull
  public final ImageView dataRoundNext;

  /**
   * This is a binding for the included header layout, built from the view with id include_header
   * rather than stored as a plain view reference.
   */
  @NonNull
  public final ItemBattleRecordBinding includeHeader;

  @NonNull
  public final LiveRefreshHeadView loadLottie;

  @NonNull
  public final LinearLayout matchDataTop;

  private FragmentDataCompetitionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout competitionSwipe, @NonNull RecyclerView dataCompetitionList,
      @NonNull TextView dataCompetitionRound, @NonNull ImageView dataRoundBefore,
      @NonNull ImageView dataRoundNext, @NonNull ItemBattleRecordBinding includeHeader,
      @NonNull LiveRefreshHeadView loadLottie, @NonNull LinearLayout matchDataTop) {
    this.rootView = rootView;
    this.competitionSwipe = competitionSwipe;
    this.dataCompetitionList = dataCompetitionList;
    this.dataCompetitionRound = dataCompetitionRound;
    this.dataRoundBefore = dataRoundBefore;
    this.dataRoundNext = dataRoundNext;
    this.includeHeader = includeHeader;
    this.loadLottie = loadLottie;
    this.matchDataTop = matchDataTop;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and is inflated without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent afterward, so bind always receives
    // the layout's own root rather than the parent. Passing attachToParent as true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataCompetitionBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout, and the cast throws ClassCastException if a view of
    // another type is passed in.
    SmartRefreshLayout competitionSwipe = (SmartRefreshLayout) rootView;
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.data_competition_list;
      RecyclerView dataCompetitionList = ViewBindings.findChildViewById(rootView, id);
      if (dataCompetitionList == null) {
        break missingId;
      }

      id = R.id.data_competition_round;
      TextView dataCompetitionRound = ViewBindings.findChildViewById(rootView, id);
      if (dataCompetitionRound == null) {
        break missingId;
      }

      id = R.id.data_round_before;
      ImageView dataRoundBefore = ViewBindings.findChildViewById(rootView, id);
      if (dataRoundBefore == null) {
        break missingId;
      }

      id = R.id.data_round_next;
      ImageView dataRoundNext = ViewBindings.findChildViewById(rootView, id);
      if (dataRoundNext == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Binding is delegated to the header binding, which does its own lookups inside the included
      // view and may fail on its own.
      ItemBattleRecordBinding includeHeaderBinding = ItemBattleRecordBinding.bind(includeHeader);

      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      id = R.id.match_data_top;
      LinearLayout matchDataTop = ViewBindings.findChildViewById(rootView, id);
      if (matchDataTop == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as competitionSwipe, since both refer
      // to the same SmartRefreshLayout.
      return new FragmentDataCompetitionBinding((SmartRefreshLayout) rootView, competitionSwipe,
          dataCompetitionList, dataCompetitionRound, dataRoundBefore, dataRoundNext,
          includeHeaderBinding, loadLottie, matchDataTop);
    }
    // This is reached only through a break. It turns the numeric id into its resource name for the
    // message, for example naming load_lottie when that is the first view missing even if
    // match_data_top is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
