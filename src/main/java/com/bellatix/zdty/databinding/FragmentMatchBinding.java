/*
 * Inflates fragment_match and exposes its LinearLayout root plus a TextView, a RadioGroup and a
 * ViewPager2 found beneath it. Both inflate paths call bind, which looks up the three views in
 * order. bind throws a NullPointerException naming the first absent id, so a returned instance
 * holds no null field.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.R;

public final class FragmentMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchDate;

  @NonNull
  public final RadioGroup matchGroup;

  @NonNull
  public final ViewPager2 viewPager2Match;

  private FragmentMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView matchDate,
      @NonNull RadioGroup matchGroup, @NonNull ViewPager2 viewPager2Match) {
    this.rootView = rootView;
    this.matchDate = matchDate;
    this.matchGroup = matchGroup;
    this.viewPager2Match = viewPager2Match;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true the root is then added by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only a break reaches the code after this block, leaving id set to the failed lookup. For
    // example, a layout lacking both match_group and viewPager2_match reports match_group, because
    // lookups stop at the first miss.
    missingId: {
      id = R.id.match_date;
      TextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
        break missingId;
      }

      id = R.id.match_group;
      RadioGroup matchGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchGroup == null) {
        break missingId;
      }

      id = R.id.viewPager2_match;
      ViewPager2 viewPager2Match = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Match == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentMatchBinding((LinearLayout) rootView, matchDate, matchGroup,
          viewPager2Match);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
