/*
 * Binds the include_intel_msg layout, a LinearLayout root holding home and guest layouts, three
 * line views, two RecyclerViews and five text views. bind looks each one up by ID in a fixed order
 * and returns a binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first absent ID. The root is also exposed as layoutIntelView, so that field and
 * getRoot return the same object.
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

import com.bellatix.zdty.R;

public final class IncludeIntelMsgBinding implements ViewBinding {
  /**
   * Same object as layoutIntelView, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guestLayout;

  /**
   * Declared as plain View, so any view class under this ID satisfies the lookup; the same holds
   * for homeTeamLine and neutralityLine.
   */
  @NonNull
  public final View guestTeamLine;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final View homeTeamLine;

  /**
   * Filled in bind from the root view itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout layoutIntelView;

  @NonNull
  public final View neutralityLine;

  @NonNull
  public final RecyclerView recyclerBadIntel;

  @NonNull
  public final RecyclerView recyclerGoodIntel;

  @NonNull
  public final TextView tvBadIntel;

  @NonNull
  public final TextView tvGoodIntel;

  @NonNull
  public final TextView tvGuestTeamName;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvNeutrality;

  /**
   * Private, so instances come only from bind after all null checks pass.
   */
  private IncludeIntelMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guestLayout, @NonNull View guestTeamLine,
      @NonNull LinearLayout homeLayout, @NonNull View homeTeamLine,
      @NonNull LinearLayout layoutIntelView, @NonNull View neutralityLine,
      @NonNull RecyclerView recyclerBadIntel, @NonNull RecyclerView recyclerGoodIntel,
      @NonNull TextView tvBadIntel, @NonNull TextView tvGoodIntel,
      @NonNull TextView tvGuestTeamName, @NonNull TextView tvHomeTeamName,
      @NonNull TextView tvNeutrality) {
    this.rootView = rootView;
    this.guestLayout = guestLayout;
    this.guestTeamLine = guestTeamLine;
    this.homeLayout = homeLayout;
    this.homeTeamLine = homeTeamLine;
    this.layoutIntelView = layoutIntelView;
    this.neutralityLine = neutralityLine;
    this.recyclerBadIntel = recyclerBadIntel;
    this.recyclerGoodIntel = recyclerGoodIntel;
    this.tvBadIntel = tvBadIntel;
    this.tvGoodIntel = tvGoodIntel;
    this.tvGuestTeamName = tvGuestTeamName;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvNeutrality = tvNeutrality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIntelMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIntelMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is what bind receives; the inflater would
    // return parent if it attached.
    View root = inflater.inflate(R.layout.include_intel_msg, parent, false);
    // When true, parent must be non-null, as it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIntelMsgBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here; id then still holds the ID that failed, which the throw
    // below reports.
    missingId: {
      id = R.id.guest_layout;
      LinearLayout guestLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestLayout == null) {
        break missingId;
      }

      id = R.id.guest_team_line;
      View guestTeamLine = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamLine == null) {
        break missingId;
      }

      id = R.id.home_layout;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.home_team_line;
      View homeTeamLine = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLine == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never trigger the missing-ID throw; the
      // cast fails first if the root is not a LinearLayout.
      LinearLayout layoutIntelView = (LinearLayout) rootView;

      id = R.id.neutrality_line;
      View neutralityLine = ViewBindings.findChildViewById(rootView, id);
      if (neutralityLine == null) {
        break missingId;
      }

      id = R.id.recycler_bad_intel;
      RecyclerView recyclerBadIntel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBadIntel == null) {
        break missingId;
      }

      id = R.id.recycler_good_intel;
      RecyclerView recyclerGoodIntel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoodIntel == null) {
        break missingId;
      }

      id = R.id.tv_bad_intel;
      TextView tvBadIntel = ViewBindings.findChildViewById(rootView, id);
      if (tvBadIntel == null) {
        break missingId;
      }

      id = R.id.tv_good_intel;
      TextView tvGoodIntel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodIntel == null) {
        break missingId;
      }

      id = R.id.tv_guest_team_name;
      TextView tvGuestTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeamName == null) {
        break missingId;
      }

      id = R.id.tv_home_team_name;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_neutrality;
      TextView tvNeutrality = ViewBindings.findChildViewById(rootView, id);
      if (tvNeutrality == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; several neighbours share a type,
      // such as the RecyclerViews and TextViews, so a swap would still compile but bind the wrong
      // views.
      return new IncludeIntelMsgBinding((LinearLayout) rootView, guestLayout, guestTeamLine,
          homeLayout, homeTeamLine, layoutIntelView, neutralityLine, recyclerBadIntel,
          recyclerGoodIntel, tvBadIntel, tvGoodIntel, tvGuestTeamName, tvHomeTeamName,
          tvNeutrality);
    }
    // Example: if recycler_good_intel is absent, the checks stop there, id is
    // R.id.recycler_good_intel, and the four text views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
