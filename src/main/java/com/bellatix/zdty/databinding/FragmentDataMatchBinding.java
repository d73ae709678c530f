/*
 * Binds the fragment_data_match layout to typed fields, including the project's own
 * HorizontalRecyclerView and LiveRefreshHeadView and a ViewPager2. Callers either use inflate,
 * which inflates the layout and passes the root to bind, or call bind on a tree that already
 * exists. bind resolves ids in field order and throws on the first one that is missing. The root
 * SmartRefreshLayout is exposed twice, through getRoot and as matchSwipe.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.HorizontalRecyclerView;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

public final class FragmentDataMatchBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so a root of any other type throws a ClassCastException
   * there.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView dataMatchList;

  /**
   * findChildViewById is generic, so its result is cast to LiveRefreshHeadView on assignment. If
   * the view under load_lottie is of another class, bind fails with a ClassCastException instead
   * of the missing-view message.
   */
  @NonNull
  public final LiveRefreshHeadView loadLottie;

  @NonNull
  public final HorizontalRecyclerView matchGroup;

  @NonNull
  public final CheckedTextView matchGuest;

  @NonNull
  public final CheckedTextView matchHost;

  @NonNull
  public final TextView matchLine;

  @NonNull
  public final SmartRefreshLayout matchSwipe;

  @NonNull
  public final ViewPager2 viewpager2Match;

  private FragmentDataMatchBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView dataMatchList, @NonNull LiveRefreshHeadView loadLottie,
      @NonNull HorizontalRecyclerView matchGroup, @NonNull CheckedTextView matchGuest,
      @NonNull CheckedTextView matchHost, @NonNull TextView matchLine,
      @NonNull SmartRefreshLayout matchSwipe, @NonNull ViewPager2 viewpager2Match) {
    this.rootView = rootView;
    this.dataMatchList = dataMatchList;
    this.loadLottie = loadLottie;
    this.matchGroup = matchGroup;
    this.matchGuest = matchGuest;
    this.matchHost = matchHost;
    this.matchLine = matchLine;
    this.matchSwipe = matchSwipe;
    this.viewpager2Match = viewpager2Match;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true needs a non-null parent, because addView is called on it. The root is added
   * before bind, so a missing view leaves it attached when the exception is thrown.
   */
  @NonNull
  public static FragmentDataMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataMatchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.data_match_list;
      RecyclerView dataMatchList = ViewBindings.findChildViewById(rootView, id);
      if (dataMatchList == null) {
        break missingId;
      }

      id = R.id.load_lottie;
      LiveRefreshHeadView loadLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLottie == null) {
        break missingId;
      }

      id = R.id.match_group;
      HorizontalRecyclerView matchGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchGroup == null) {
        break missingId;
      }

      id = R.id.match_guest;
      CheckedTextView matchGuest = ViewBindings.findChildViewById(rootView, id);
      if (matchGuest == null) {
        break missingId;
      }

      id = R.id.match_host;
      CheckedTextView matchHost = ViewBindings.findChildViewById(rootView, id);
      if (matchHost == null) {
        break missingId;
      }

      id = R.id.match_line;
      TextView matchLine = ViewBindings.findChildViewById(rootView, id);
      if (matchLine == null) {
        break missingId;
      }

      // This field needs no lookup: findChildViewById searches only below the root, so the root is
      // cast instead. matchSwipe and getRoot() return the same object.
      SmartRefreshLayout matchSwipe = (SmartRefreshLayout) rootView;

      id = R.id.viewpager2_match;
      ViewPager2 viewpager2Match = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Match == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FragmentDataMatchBinding((SmartRefreshLayout) rootView, dataMatchList, loadLottie,
          matchGroup, matchGuest, matchHost, matchLine, matchSwipe, viewpager2Match);
    }
    // id holds the id that caused the break, so a missing viewpager2_match gives a message ending
    // in id/viewpager2_match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
