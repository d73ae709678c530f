/*
 * Binds the view_lineup_poster layout, whose root must be a NestedScrollView. The root holds two
 * included team-logo sections, a lineup image, a QR code block and several detail and score texts.
 * inflate builds the tree and bind resolves each child by id in a fixed order. The two includes
 * are wrapped in nested IncludeTeamLogoBinding objects, one for the guest side and one for the
 * home side, and the root also fills scLineupPoster. bind throws on the first missing id, so a
 * returned binding always has every field set.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ViewLineupPosterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Both team fields share one binding type. Which is guest and which is home depends only on the
   * id each was found under in bind.
   */
  @NonNull
  public final IncludeTeamLogoBinding includeGuestTeam;

  @NonNull
  public final IncludeTeamLogoBinding includeHomeTeam;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTeamLineup;

  @NonNull
  public final RelativeLayout reQrCode;

  /**
   * Same object as rootView, obtained by cast, so scrolling through this field moves the whole
   * poster.
   */
  @NonNull
  public final NestedScrollView scLineupPoster;

  @NonNull
  public final TextView tvDetailTime;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDetailType;

  @NonNull
  public final TextView tvGameScore;

  @NonNull
  public final TextView tvHalfScore;

  private ViewLineupPosterBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeTeamLogoBinding includeGuestTeam,
      @NonNull IncludeTeamLogoBinding includeHomeTeam, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivTeamLineup, @NonNull RelativeLayout reQrCode,
      @NonNull NestedScrollView scLineupPoster, @NonNull TextView tvDetailTime,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvDetailType,
      @NonNull TextView tvGameScore, @NonNull TextView tvHalfScore) {
    this.rootView = rootView;
    this.includeGuestTeam = includeGuestTeam;
    this.includeHomeTeam = includeHomeTeam;
    this.ivQrCode = ivQrCode;
    this.ivTeamLineup = ivTeamLineup;
    this.reQrCode = reQrCode;
    this.scLineupPoster = scLineupPoster;
    this.tvDetailTime = tvDetailTime;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDetailType = tvDetailType;
    this.tvGameScore = tvGameScore;
    this.tvHalfScore = tvHalfScore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineupPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineupPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout params. Attaching happens through
    // addView, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.view_lineup_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineupPosterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on any break it names the view that was not found. For
    // example, a missing re_qr_code reports re_qr_code even though both includes were already
    // bound.
    missingId: {
      id = R.id.include_guest_team;
      View includeGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeGuestTeam == null) {
        break missingId;
      }
      // The guest include is bound as soon as it is found, before the home include or any later
      // view is looked up.
      IncludeTeamLogoBinding binding_includeGuestTeam = IncludeTeamLogoBinding.bind(includeGuestTeam);

      id = R.id.include_home_team;
      View includeHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeTeam == null) {
        break missingId;
      }
      // Uses the same binding class as the guest side but a separate instance, so the two sides'
      // inner views stay distinct.
      IncludeTeamLogoBinding binding_includeHomeTeam = IncludeTeamLogoBinding.bind(includeHomeTeam);

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_team_lineup;
      ImageView ivTeamLineup = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLineup == null) {
        break missingId;
      }

      id = R.id.re_qr_code;
      RelativeLayout reQrCode = ViewBindings.findChildViewById(rootView, id);
      if (reQrCode == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast directly. This
      // throws ClassCastException if the layout root is a different container type.
      NestedScrollView scLineupPoster = (NestedScrollView) rootView;

      id = R.id.tv_detail_time;
      TextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_type;
      TextView tvDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailType == null) {
        break missingId;
      }

      id = R.id.tv_game_score;
      TextView tvGameScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGameScore == null) {
        break missingId;
      }

      id = R.id.tv_half_score;
      TextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same instance as scLineupPoster. The guest
      // binding comes before the home binding, matching the constructor's parameter order.
      return new ViewLineupPosterBinding((NestedScrollView) rootView, binding_includeGuestTeam,
          binding_includeHomeTeam, ivQrCode, ivTeamLineup, reQrCode, scLineupPoster, tvDetailTime,
          tvDetailTitle, tvDetailType, tvGameScore, tvHalfScore);
    }
    // getResourceName converts the saved id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
