/*
 * Binds the views of the activity_match_detail layout, whose root is a CoordinatorLayout, to typed
 * fields. Both inflate methods end in bind, which finds each required view by id in a fixed order.
 * It builds the binding only once all are present, and otherwise throws naming the first missing
 * id. The view with id include_no_data is not stored directly: it is handed to
 * ViewNoDataBinding.bind, and the nested binding that returns becomes the includeNoData field.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Created only by bind through the private constructor; each field is assigned once with a value
 * already checked for null.
 */
public final class ActivityMatchDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final TextView hintName;

  /**
   * Holds a nested binding object rather than a view; it is built from the view found under id
   * include_no_data.
   */
  @NonNull
  public final ViewNoDataBinding includeNoData;

  @NonNull
  public final ImageView matchBack;

  @NonNull
  public final TextView matchCount;

  @NonNull
  public final TextView matchDate;

  @NonNull
  public final RadioGroup matchGroup;

  @NonNull
  public final ImageView matchImage;

  @NonNull
  public final TextView matchTitle;

  @NonNull
  public final CircleImageView playerImage;

  @NonNull
  public final TabLayout tabMatch;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final ViewPager2 viewPager2Match;

  /**
   * Only stores references; bind has already checked every argument before calling it.
   */
  private ActivityMatchDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout ctlTitle,
      @NonNull TextView hintName, @NonNull ViewNoDataBinding includeNoData,
      @NonNull ImageView matchBack, @NonNull TextView matchCount, @NonNull TextView matchDate,
      @NonNull RadioGroup matchGroup, @NonNull ImageView matchImage, @NonNull TextView matchTitle,
      @NonNull CircleImageView playerImage, @NonNull TabLayout tabMatch, @NonNull Toolbar toolbar2,
      @NonNull ImageView topImage, @NonNull TextView topTitle,
      @NonNull ViewPager2 viewPager2Match) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ctlTitle = ctlTitle;
    this.hintName = hintName;
    this.includeNoData = includeNoData;
    this.matchBack = matchBack;
    this.matchCount = matchCount;
    this.matchDate = matchDate;
    this.matchGroup = matchGroup;
    this.matchImage = matchImage;
    this.matchTitle = matchTitle;
    this.playerImage = playerImage;
    this.tabMatch = tabMatch;
    this.toolbar2 = toolbar2;
    this.topImage = topImage;
    this.topTitle = topTitle;
    this.viewPager2Match = viewPager2Match;
  }

  /**
   * Returns the same view object that was passed to bind, narrowed to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root receives no layout parameters from inflation, so its XML layout
   * attributes are dropped until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate fitting layout parameters;
    // attachToRoot stays false, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_match_detail, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so on a missing view it stays in the parent
    // while bind throws.
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout; otherwise the cast in the final return throws
   * ClassCastException after all sixteen lookups pass.
   */
  @NonNull
  public static ActivityMatchDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id holding the failing id. Order
    // matters: if both ctl_title and tab_match are missing, the message names ctl_title.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.ctl_title;
      CollapsingToolbarLayout ctlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.hint_name;
      TextView hintName = ViewBindings.findChildViewById(rootView, id);
      if (hintName == null) {
        break missingId;
      }

      id = R.id.include_no_data;
      // Typed as a plain View because only its presence is checked here; its contents are handled
      // by ViewNoDataBinding.bind on the next line.
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included root is found, before the remaining lookups,
      // so it has already run even if a later view is missing and this method then throws.
      ViewNoDataBinding binding_includeNoData = ViewNoDataBinding.bind(includeNoData);

      id = R.id.match_back;
      ImageView matchBack = ViewBindings.findChildViewById(rootView, id);
      if (matchBack == null) {
        break missingId;
      }

      id = R.id.match_count;
      TextView matchCount = ViewBindings.findChildViewById(rootView, id);
      if (matchCount == null) {
        break missingId;
      }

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

      id = R.id.match_image;
      ImageView matchImage = ViewBindings.findChildViewById(rootView, id);
      if (matchImage == null) {
        break missingId;
      }

      id = R.id.match_title;
      TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTitle == null) {
        break missingId;
      }

      id = R.id.player_image;
      // The local's type drives the generic lookup's cast, so a plain ImageView with this id fails
      // with ClassCastException rather than being reported as missing.
      CircleImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.tab_match;
      TabLayout tabMatch = ViewBindings.findChildViewById(rootView, id);
      if (tabMatch == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      // This Toolbar is the androidx.appcompat class, so a framework android.widget.Toolbar with
      // this id would fail the cast.
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2_match;
      ViewPager2 viewPager2Match = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Match == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is what goes into the includeNoData field.
      return new ActivityMatchDetailBinding((CoordinatorLayout) rootView, appbarLayout,
          ctlTitle, hintName, binding_includeNoData, matchBack, matchCount, matchDate,
          matchGroup, matchImage, matchTitle, playerImage, tabMatch, toolbar2, topImage,
          topTitle, viewPager2Match);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of id, so a
    // missing top_title yields a message ending in id/top_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
