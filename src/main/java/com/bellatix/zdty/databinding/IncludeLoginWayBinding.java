/*
 * Gives typed access to a RelativeLayout-rooted layout holding a LinearLayout and three TextViews.
 * Both inflate overloads build the tree from R.layout.include_login_way and pass it to bind. bind
 * looks up the four children by ID, stops at the first one missing, and otherwise wraps them
 * through the private constructor. Every field is final and non-null once construction succeeds.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeLoginWayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID beneath the root rather than being the root itself; the root is held only in
   * rootView.
   */
  @NonNull
  public final LinearLayout loginWayHint;

  @NonNull
  public final TextView loginWayMobile;

  @NonNull
  public final TextView loginWayPassword;

  @NonNull
  public final TextView loginWayWx;

  private IncludeLoginWayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loginWayHint, @NonNull TextView loginWayMobile,
      @NonNull TextView loginWayPassword, @NonNull TextView loginWayWx) {
    this.rootView = rootView;
    this.loginWayHint = loginWayHint;
    this.loginWayMobile = loginWayMobile;
    this.loginWayPassword = loginWayPassword;
    this.loginWayWx = loginWayWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. A null parent with attachToParent true fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.include_login_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginWayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.login_way_hint;
      LinearLayout loginWayHint = ViewBindings.findChildViewById(rootView, id);
      if (loginWayHint == null) {
        break missingId;
      }

      id = R.id.login_way_mobile;
      TextView loginWayMobile = ViewBindings.findChildViewById(rootView, id);
      if (loginWayMobile == null) {
        break missingId;
      }

      id = R.id.login_way_password;
      TextView loginWayPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginWayPassword == null) {
        break missingId;
      }

      id = R.id.login_way_wx;
      TextView loginWayWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWayWx == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all four lookups succeed, so
      // a root of another type throws ClassCastException here.
      return new IncludeLoginWayBinding((RelativeLayout) rootView, loginWayHint, loginWayMobile,
          loginWayPassword, loginWayWx);
    }
    // Turns the ID recorded before the failed lookup into its resource name for the message. This
    // line is reached only when a child lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
