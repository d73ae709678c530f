/*
 * Holds typed references to the views of the about-us layout, so callers need no per-view lookups.
 * Both inflate overloads build the view tree and hand its root to bind. bind finds each required
 * child by id and wraps the two included rows in their own ItemMySettingsBinding. It then returns
 * one holder with all fields final, or throws a NullPointerException naming the first view it
 * could not find.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutAppLogo;

  @NonNull
  public final TextView aboutAppVersion;

  @NonNull
  public final ImageView aboutBack;

  @NonNull
  public final TextView aboutLine;

  @NonNull
  public final TextView aboutTitle;

  /**
   * A nested binding for an included layout rather than a plain view; reach the row's inner views
   * through its own fields.
   */
  @NonNull
  public final ItemMySettingsBinding includeContact;

  @NonNull
  public final ItemMySettingsBinding includeWeb;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQuery;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboutAppLogo, @NonNull TextView aboutAppVersion,
      @NonNull ImageView aboutBack, @NonNull TextView aboutLine, @NonNull TextView aboutTitle,
      @NonNull ItemMySettingsBinding includeContact, @NonNull ItemMySettingsBinding includeWeb,
      @NonNull TextView tvNumber, @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.aboutAppLogo = aboutAppLogo;
    this.aboutAppVersion = aboutAppVersion;
    this.aboutBack = aboutBack;
    this.aboutLine = aboutLine;
    this.aboutTitle = aboutTitle;
    this.includeContact = includeContact;
    this.includeWeb = includeWeb;
    this.tvNumber = tvNumber;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build params from, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the explicit addView below
    // does the attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.about_app_logo;
      // Views are checked in this fixed order, and the first missing one ends the search, so only
      // that id is reported even if later ones are also absent.
      ImageView aboutAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppLogo == null) {
        break missingId;
      }

      id = R.id.about_app_version;
      TextView aboutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersion == null) {
        break missingId;
      }

      id = R.id.about_back;
      ImageView aboutBack = ViewBindings.findChildViewById(rootView, id);
      if (aboutBack == null) {
        break missingId;
      }

      id = R.id.about_line;
      TextView aboutLine = ViewBindings.findChildViewById(rootView, id);
      if (aboutLine == null) {
        break missingId;
      }

      id = R.id.about_title;
      TextView aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.include_contact;
      View includeContact = ViewBindings.findChildViewById(rootView, id);
      if (includeContact == null) {
        break missingId;
      }
      // The included row is bound as soon as it is found, before any later lookup runs.
      ItemMySettingsBinding binding_includeContact = ItemMySettingsBinding.bind(includeContact);

      id = R.id.include_web;
      View includeWeb = ViewBindings.findChildViewById(rootView, id);
      if (includeWeb == null) {
        break missingId;
      }
      ItemMySettingsBinding binding_includeWeb = ItemMySettingsBinding.bind(includeWeb);

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutAppLogo, aboutAppVersion,
          aboutBack, aboutLine, aboutTitle, binding_includeContact, binding_includeWeb, tvNumber,
          tvQuery);
    }
    // Reached only through break missingId, with id still holding the failed lookup; for example,
    // if tv_query is absent, id equals R.id.tv_query and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
