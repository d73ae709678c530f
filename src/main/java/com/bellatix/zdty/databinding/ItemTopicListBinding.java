/*
 * Wraps one inflated topic-list row and exposes typed, non-null references to its rank image, its
 * rank and content text views, a divider view and an inner linear layout. Both inflate overloads
 * build the view tree and then pass it to bind. bind finds each child by id and constructs the
 * instance. bind can also be called on its own for a row view inflated elsewhere. Once built, the
 * object only holds these fixed references, and callers write data straight into the exposed
 * views.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicRank;

  /**
   * Private, so every instance comes from bind, which calls it only after each of these views was
   * found under rootView.
   */
  private ItemTopicListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRank,
      @NonNull LinearLayout topicLayout, @NonNull View tvLine,
      @NonNull TextView tvTopicContent, @NonNull TextView tvTopicRank) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.topicLayout = topicLayout;
    this.tvLine = tvLine;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicRank = tvTopicRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater ignores the layout_ attributes on the row's root until
    // a caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters here; the explicit addView below does the attaching and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order shown, and the first null one leaves the block with id still
    // holding that view's id, so the exception names only the first absent view; the cast in the
    // return throws ClassCastException if the root is not a LinearLayout.
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.topic_layout;
      LinearLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_rank;
      TextView tvTopicRank = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicRank == null) {
        break missingId;
      }

      return new ItemTopicListBinding((LinearLayout) rootView, ivRank, topicLayout, tvLine,
          tvTopicContent, tvTopicRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
