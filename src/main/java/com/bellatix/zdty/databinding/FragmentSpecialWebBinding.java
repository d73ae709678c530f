/*
 * Gives typed access to the fragment_special_web layout: a CustomScrollView root holding two
 * TextViews, a WebView and a ProgressBar. The inflate overloads pass the inflated root to bind,
 * which finds all four children by id. bind builds the binding only if none is missing; otherwise
 * it throws a NullPointerException that names the first absent id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.CustomScrollView;

public final class FragmentSpecialWebBinding implements ViewBinding {
  /**
   * bind casts the received view to CustomScrollView, so the layout root must be that class.
   */
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final TextView specialTime;

  @NonNull
  public final TextView specialTitle;

  @NonNull
  public final WebView specialWeb;

  @NonNull
  public final ProgressBar specialWebLoading;

  private FragmentSpecialWebBinding(@NonNull CustomScrollView rootView,
      @NonNull TextView specialTime, @NonNull TextView specialTitle, @NonNull WebView specialWeb,
      @NonNull ProgressBar specialWebLoading) {
    this.rootView = rootView;
    this.specialTime = specialTime;
    this.specialTitle = specialTitle;
    this.specialWeb = specialWeb;
    this.specialWebLoading = specialWebLoading;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; inflation itself never attaches, so inflate
   * returns the layout root for bind.
   */
  @NonNull
  public static FragmentSpecialWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; with special_Web and special_Web_loading both absent, id is left
   * at R.id.special_Web and only that name is reported.
   */
  @NonNull
  public static FragmentSpecialWebBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.special_time;
      TextView specialTime = ViewBindings.findChildViewById(rootView, id);
      if (specialTime == null) {
        break missingId;
      }

      id = R.id.special_title;
      TextView specialTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialTitle == null) {
        break missingId;
      }

      id = R.id.special_Web;
      WebView specialWeb = ViewBindings.findChildViewById(rootView, id);
      if (specialWeb == null) {
        break missingId;
      }

      id = R.id.special_Web_loading;
      ProgressBar specialWebLoading = ViewBindings.findChildViewById(rootView, id);
      if (specialWebLoading == null) {
        break missingId;
      }

      return new FragmentSpecialWebBinding((CustomScrollView) rootView, specialTime, specialTitle,
          specialWeb, specialWebLoading);
    }
    // Converts the last assigned id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
