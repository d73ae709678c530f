/*
 * Binds the item_let_ball_index layout: a LinearLayout root holding an ImageView and seven
 * TextViews. inflate creates the tree and calls bind; bind resolves each child by id in a fixed
 * order and throws on the first one missing. The root is exposed twice, through getRoot and
 * through layoutLetBall, because bind assigns layoutLetBall by casting rootView instead of by a
 * lookup. Once built, every field is final and never reassigned.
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

public final class ItemLetBallIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Same object as rootView once bound; changes made through this field, such as visibility or
   * padding, apply to the whole item.
   */
  @NonNull
  public final LinearLayout layoutLetBall;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEven;

  @NonNull
  public final TextView tvEvenLoss;

  @NonNull
  public final TextView tvEvenWin;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartLoss;

  @NonNull
  public final TextView tvStartWin;

  private ItemLetBallIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout layoutLetBall,
      @NonNull TextView tvCompany, @NonNull TextView tvEven, @NonNull TextView tvEvenLoss,
      @NonNull TextView tvEvenWin, @NonNull TextView tvStart, @NonNull TextView tvStartLoss,
      @NonNull TextView tvStartWin) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.layoutLetBall = layoutLetBall;
    this.tvCompany = tvCompany;
    this.tvEven = tvEven;
    this.tvEvenLoss = tvEvenLoss;
    this.tvEvenWin = tvEvenWin;
    this.tvStart = tvStart;
    this.tvStartLoss = tvStartLoss;
    this.tvStartWin = tvStartWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetBallIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false is the one combination here that cannot reach
    // parent.addView with nothing to add to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetBallIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent, when given, supply layout params while bind
    // still receives the item root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_let_ball_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetBallIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so a failed lookup leaves it naming the missing view;
    // with eight children checked, a layout lacking only tv_start_win passes seven checks and
    // fails at the last.
    missingId: {
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // No search here: the root itself is used, so this step never breaks to the error path, but
      // it throws ClassCastException if the root is not a LinearLayout, after iv_right_arrow has
      // already been found.
      LinearLayout layoutLetBall = (LinearLayout) rootView;

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_even;
      TextView tvEven = ViewBindings.findChildViewById(rootView, id);
      if (tvEven == null) {
        break missingId;
      }

      id = R.id.tv_even_loss;
      TextView tvEvenLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvEvenLoss == null) {
        break missingId;
      }

      id = R.id.tv_even_win;
      TextView tvEvenWin = ViewBindings.findChildViewById(rootView, id);
      if (tvEvenWin == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_loss;
      TextView tvStartLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLoss == null) {
        break missingId;
      }

      id = R.id.tv_start_win;
      TextView tvStartWin = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWin == null) {
        break missingId;
      }

      // rootView and layoutLetBall are the same reference passed in two constructor slots.
      return new ItemLetBallIndexBinding((LinearLayout) rootView, ivRightArrow, layoutLetBall,
          tvCompany, tvEven, tvEvenLoss, tvEvenWin, tvStart, tvStartLoss, tvStartWin);
    }
    // Only reachable by a break, with id still holding the identifier whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
