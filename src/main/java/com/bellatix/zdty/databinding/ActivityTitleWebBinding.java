/*
 * Binds the activity_title_web layout, whose root is a ConstraintLayout, to five typed child
 * views: a nested ConstraintLayout, an ImageView, two TextViews and a WebView. inflate builds the
 * view tree and passes its root to bind. bind looks up each child by ID in a fixed order, then
 * either returns a binding holding all five or throws an exception naming the first ID it could
 * not find.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityTitleWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAgentWebBack;

  @NonNull
  public final TextView tvAgentWebTitle;

  @NonNull
  public final TextView tvBlankView;

  @NonNull
  public final WebView webView;

  /**
   * Private, so every instance comes from bind, and only after all five lookups returned non-null
   * views.
   */
  private ActivityTitleWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivAgentWebBack,
      @NonNull TextView tvAgentWebTitle, @NonNull TextView tvBlankView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivAgentWebBack = ivAgentWebBack;
    this.tvAgentWebTitle = tvAgentWebTitle;
    this.tvBlankView = tvBlankView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The view is attached below only when asked. A true attachToParent
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_title_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleWebBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. The lines after the
    // block run only on a miss, with id holding the first ID not found, and any later IDs go
    // unchecked.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (clTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_agent_web_back;
      ImageView ivAgentWebBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentWebBack == null) {
        break missingId;
      }

      id = R.id.tv_agent_web_title;
      TextView tvAgentWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentWebTitle == null) {
        break missingId;
      }

      id = R.id.tvBlankView;
      TextView tvBlankView = ViewBindings.findChildViewById(rootView, id);
      if (tvBlankView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityTitleWebBinding((ConstraintLayout) rootView, clTitle1, ivAgentWebBack,
          tvAgentWebTitle, tvBlankView, webView);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
