/*
 * Binds the fragment_fans layout, whose root is a LinearLayout, to typed fields for its two text
 * views, its refresh layout and its two lists. inflate builds the tree and passes the root to
 * bind. bind searches for all five children by id and throws, naming the first one that is
 * missing.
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
import com.bellatix.zdty.view.refresh.HorizontalRecyclerView;

public final class FragmentFansBinding implements ViewBinding {
  /**
   * Returned by getRoot. Here the refresh layout is a separate child found by id, not the root
   * itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fansLine;

  @NonNull
  public final SmartRefreshLayout fansSwipe;

  @NonNull
  public final RecyclerView recycleFans;

  @NonNull
  public final HorizontalRecyclerView recycleHeader;

  @NonNull
  public final TextView topLine;

  private FragmentFansBinding(@NonNull LinearLayout rootView, @NonNull TextView fansLine,
      @NonNull SmartRefreshLayout fansSwipe, @NonNull RecyclerView recycleFans,
      @NonNull HorizontalRecyclerView recycleHeader, @NonNull TextView topLine) {
    this.rootView = rootView;
    this.fansLine = fansLine;
    this.fansSwipe = fansSwipe;
    this.recycleFans = recycleFans;
    this.recycleHeader = recycleHeader;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. Attaching happens below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_fans, parent, false);
    // Requires a non-null parent when true; a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Search order is fans_line, fans_swipe, recycle_fans, recycle_header, top_line. If both
   * recycle_fans and top_line are missing, the error names recycle_fans, because the first failed
   * check ends the block.
   */
  @NonNull
  public static FragmentFansBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fans_line;
      TextView fansLine = ViewBindings.findChildViewById(rootView, id);
      if (fansLine == null) {
        break missingId;
      }

      id = R.id.fans_swipe;
      SmartRefreshLayout fansSwipe = ViewBindings.findChildViewById(rootView, id);
      if (fansSwipe == null) {
        break missingId;
      }

      id = R.id.recycle_fans;
      RecyclerView recycleFans = ViewBindings.findChildViewById(rootView, id);
      if (recycleFans == null) {
        break missingId;
      }

      id = R.id.recycle_header;
      HorizontalRecyclerView recycleHeader = ViewBindings.findChildViewById(rootView, id);
      if (recycleHeader == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root cast runs only once all children are found. A missing child is therefore reported
      // before a wrong root type could raise a ClassCastException.
      return new FragmentFansBinding((LinearLayout) rootView, fansLine, fansSwipe, recycleFans,
          recycleHeader, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
