/*
 * Binds item_foot_goals, a LinearLayout root holding eight CheckedTextViews (host_zero to
 * host_three and guest_zero to guest_three), an included layout and one TextView. inflate produces
 * the tree. bind resolves each id in alphabetical field order and wraps the included view through
 * IncludePlayTeamInfoBinding.bind. Any id missing among the direct lookups ends in a
 * NullPointerException naming it. playMatchLayout is the root itself, not a looked-up child.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Constructed only by bind, which makes every field non-null.
 */
public final class ItemFootGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView guestOne;

  @NonNull
  public final CheckedTextView guestThree;

  @NonNull
  public final CheckedTextView guestTwo;

  @NonNull
  public final CheckedTextView guestZero;

  @NonNull
  public final CheckedTextView hostOne;

  @NonNull
  public final CheckedTextView hostThree;

  @NonNull
  public final CheckedTextView hostTwo;

  @NonNull
  public final CheckedTextView hostZero;

  /**
   * Holds a binding object, not a View: bind wraps the view found at include_team_layout with
   * IncludePlayTeamInfoBinding.bind.
   */
  @NonNull
  public final IncludePlayTeamInfoBinding includeTeamLayout;

  /**
   * Same object as rootView, set by casting the root.
   */
  @NonNull
  public final LinearLayout playMatchLayout;

  @NonNull
  public final TextView tvExpertOption;

  private ItemFootGoalsBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView guestOne,
      @NonNull CheckedTextView guestThree, @NonNull CheckedTextView guestTwo,
      @NonNull CheckedTextView guestZero, @NonNull CheckedTextView hostOne,
      @NonNull CheckedTextView hostThree, @NonNull CheckedTextView hostTwo,
      @NonNull CheckedTextView hostZero, @NonNull IncludePlayTeamInfoBinding includeTeamLayout,
      @NonNull LinearLayout playMatchLayout, @NonNull TextView tvExpertOption) {
    this.rootView = rootView;
    this.guestOne = guestOne;
    this.guestThree = guestThree;
    this.guestTwo = guestTwo;
    this.guestZero = guestZero;
    this.hostOne = hostOne;
    this.hostThree = hostThree;
    this.hostTwo = hostTwo;
    this.hostZero = hostZero;
    this.includeTeamLayout = includeTeamLayout;
    this.playMatchLayout = playMatchLayout;
    this.tvExpertOption = tvExpertOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached, so parent only supplies layout params. addView does any attaching
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_foot_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootGoalsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guest_one;
      CheckedTextView guestOne = ViewBindings.findChildViewById(rootView, id);
      if (guestOne == null) {
        break missingId;
      }

      id = R.id.guest_three;
      CheckedTextView guestThree = ViewBindings.findChildViewById(rootView, id);
      if (guestThree == null) {
        break missingId;
      }

      id = R.id.guest_two;
      CheckedTextView guestTwo = ViewBindings.findChildViewById(rootView, id);
      if (guestTwo == null) {
        break missingId;
      }

      id = R.id.guest_zero;
      CheckedTextView guestZero = ViewBindings.findChildViewById(rootView, id);
      if (guestZero == null) {
        break missingId;
      }

      id = R.id.host_one;
      CheckedTextView hostOne = ViewBindings.findChildViewById(rootView, id);
      if (hostOne == null) {
        break missingId;
      }

      id = R.id.host_three;
      CheckedTextView hostThree = ViewBindings.findChildViewById(rootView, id);
      if (hostThree == null) {
        break missingId;
      }

      id = R.id.host_two;
      CheckedTextView hostTwo = ViewBindings.findChildViewById(rootView, id);
      if (hostTwo == null) {
        break missingId;
      }

      id = R.id.host_zero;
      CheckedTextView hostZero = ViewBindings.findChildViewById(rootView, id);
      if (hostZero == null) {
        break missingId;
      }

      id = R.id.include_team_layout;
      // Fetched as a plain View, because it is wrapped in its own binding on the next step rather
      // than used directly.
      View includeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeTeamLayout == null) {
        break missingId;
      }
      // No catch surrounds this call, so any exception from the nested bind propagates from here
      // before tv_expert_option is checked.
      IncludePlayTeamInfoBinding binding_includeTeamLayout = IncludePlayTeamInfoBinding.bind(includeTeamLayout);

      // The root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first nine ids were found.
      LinearLayout playMatchLayout = (LinearLayout) rootView;

      id = R.id.tv_expert_option;
      TextView tvExpertOption = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertOption == null) {
        break missingId;
      }

      // rootView appears both as the binding's root and as playMatchLayout.
      return new ItemFootGoalsBinding((LinearLayout) rootView, guestOne, guestThree, guestTwo,
          guestZero, hostOne, hostThree, hostTwo, hostZero, binding_includeTeamLayout,
          playMatchLayout, tvExpertOption);
    }
    // Reached only through a break. For example, a missing tv_expert_option gives a message ending
    // in com.bellatix.zdty:id/tv_expert_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
