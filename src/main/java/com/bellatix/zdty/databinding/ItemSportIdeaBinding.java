/*
 * Keeps typed references to the views of the item_sport_idea layout so callers reach them without
 * repeated id lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up six children by id in a fixed order and either returns a binding with every field set
 * or throws on the first view it cannot find. The binding is immutable, and getRoot returns the
 * view that was passed to bind.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bellatix.zdty.R;

public final class ItemSportIdeaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView laPonder;

  @NonNull
  public final RelativeLayout rlPonderTxt;

  @NonNull
  public final TextView tvAnswerTxt;

  @NonNull
  public final TextView tvDeepNetwork;

  @NonNull
  public final TextView tvPonderTxt;

  @NonNull
  public final TextView tvSearchTxt;

  private ItemSportIdeaBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView laPonder, @NonNull RelativeLayout rlPonderTxt,
      @NonNull TextView tvAnswerTxt, @NonNull TextView tvDeepNetwork,
      @NonNull TextView tvPonderTxt, @NonNull TextView tvSearchTxt) {
    this.rootView = rootView;
    this.laPonder = laPonder;
    this.rlPonderTxt = rlPonderTxt;
    this.tvAnswerTxt = tvAnswerTxt;
    this.tvDeepNetwork = tvDeepNetwork;
    this.tvPonderTxt = tvPonderTxt;
    this.tvSearchTxt = tvSearchTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated root; true would make the inflater return the
    // parent, and bind would then search the wrong view. Attaching is done below instead, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sport_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportIdeaBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.la_ponder;
      LottieAnimationView laPonder = ViewBindings.findChildViewById(rootView, id);
      if (laPonder == null) {
        break missingId;
      }

      id = R.id.rl_ponder_txt;
      RelativeLayout rlPonderTxt = ViewBindings.findChildViewById(rootView, id);
      if (rlPonderTxt == null) {
        break missingId;
      }

      id = R.id.tv_answer_txt;
      TextView tvAnswerTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTxt == null) {
        break missingId;
      }

      id = R.id.tv_deep_network;
      TextView tvDeepNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepNetwork == null) {
        break missingId;
      }

      id = R.id.tv_ponder_txt;
      TextView tvPonderTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPonderTxt == null) {
        break missingId;
      }

      id = R.id.tv_search_txt;
      TextView tvSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTxt == null) {
        break missingId;
      }

      return new ItemSportIdeaBinding((RelativeLayout) rootView, laPonder, rlPonderTxt, tvAnswerTxt,
          tvDeepNetwork, tvPonderTxt, tvSearchTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If la_ponder and rl_ponder_txt resolve but tv_answer_txt does not, id still holds
    // R.id.tv_answer_txt and the message ends with its name in package:id/tv_answer_txt form. The
    // last three ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
