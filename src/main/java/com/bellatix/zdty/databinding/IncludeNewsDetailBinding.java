/*
 * Binds the include_news_detail layout, whose root is a LinearLayout, to typed fields. One of them
 * is itself a binding for an included sub-layout. inflate creates the tree and hands it to bind.
 * bind resolves children in a fixed order and throws with the first missing ID. The nested binding
 * is built in the middle of that sequence, so it is made before the views that follow it are
 * checked.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chockqiu.libflextags.view.FlexTags;
import com.bellatix.zdty.R;

public final class IncludeNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aboutMatchList;

  @NonNull
  public final FlexTags aboutSclassList;

  /**
   * Holds a binding object, not a view; its views are reached through it, and its root through its
   * getRoot.
   */
  @NonNull
  public final IncludeOverseaExpertBinding includeOverseaExpert;

  @NonNull
  public final TextView newsAboutMatch;

  @NonNull
  public final TextView newsAboutSclass;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final WebView newsWeb;

  /**
   * Private, so only bind creates instances, each with every reference resolved.
   */
  private IncludeNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aboutMatchList, @NonNull FlexTags aboutSclassList,
      @NonNull IncludeOverseaExpertBinding includeOverseaExpert, @NonNull TextView newsAboutMatch,
      @NonNull TextView newsAboutSclass, @NonNull TextView newsTime, @NonNull TextView newsTitle,
      @NonNull WebView newsWeb) {
    this.rootView = rootView;
    this.aboutMatchList = aboutMatchList;
    this.aboutSclassList = aboutSclassList;
    this.includeOverseaExpert = includeOverseaExpert;
    this.newsAboutMatch = newsAboutMatch;
    this.newsAboutSclass = newsAboutSclass;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
    this.newsWeb = newsWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.include_news_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the missing ID in it for the message.
      id = R.id.about_match_list;
      RecyclerView aboutMatchList = ViewBindings.findChildViewById(rootView, id);
      if (aboutMatchList == null) {
        break missingId;
      }

      id = R.id.about_sclass_list;
      FlexTags aboutSclassList = ViewBindings.findChildViewById(rootView, id);
      if (aboutSclassList == null) {
        break missingId;
      }

      id = R.id.include_oversea_expert;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // wrapped by its own binding class.
      View includeOverseaExpert = ViewBindings.findChildViewById(rootView, id);
      if (includeOverseaExpert == null) {
        break missingId;
      }
      // IncludeOverseaExpertBinding.bind runs only after the include root is known to exist, so a
      // missing include is reported under include_oversea_expert.
      IncludeOverseaExpertBinding binding_includeOverseaExpert = IncludeOverseaExpertBinding.bind(includeOverseaExpert);

      id = R.id.news_about_match;
      TextView newsAboutMatch = ViewBindings.findChildViewById(rootView, id);
      if (newsAboutMatch == null) {
        break missingId;
      }

      id = R.id.news_about_sclass;
      TextView newsAboutSclass = ViewBindings.findChildViewById(rootView, id);
      if (newsAboutSclass == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // The ID is news_Web, with a capital W, exactly as used here.
      id = R.id.news_Web;
      WebView newsWeb = ViewBindings.findChildViewById(rootView, id);
      if (newsWeb == null) {
        break missingId;
      }

      // The nested binding is stored in place of its raw view.
      return new IncludeNewsDetailBinding((LinearLayout) rootView, aboutMatchList, aboutSclassList,
          binding_includeOverseaExpert, newsAboutMatch, newsAboutSclass, newsTime, newsTitle,
          newsWeb);
    }
    // For example, with no news_about_sclass view but all earlier ones present, id still holds
    // R.id.news_about_sclass, and that name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
