/*
 * Inflates or wraps the view_hot_topic layout and exposes its four required children as final
 * fields. bind checks the ids in a fixed order and fails on the first one it cannot find. A
 * successful binding therefore always holds non-null views.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ViewHotTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotTopicOne;

  @NonNull
  public final LinearLayout hotTopicTwo;

  @NonNull
  public final ImageView ivHotPost;

  /**
   * Unlike the root field, this is found by id among the root's descendants, so it is a separate
   * view from rootView.
   */
  @NonNull
  public final LinearLayout layoutHotTopic;

  private ViewHotTopicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hotTopicOne,
      @NonNull LinearLayout hotTopicTwo, @NonNull ImageView ivHotPost,
      @NonNull LinearLayout layoutHotTopic) {
    this.rootView = rootView;
    this.hotTopicOne = hotTopicOne;
    this.hotTopicTwo = hotTopicTwo;
    this.ivHotPost = ivHotPost;
    this.layoutHotTopic = layoutHotTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params that match the container. The
    // explicit addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotTopicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit. Any break jumps past the return with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.hot_topic_one;
      LinearLayout hotTopicOne = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicOne == null) {
        break missingId;
      }

      id = R.id.hot_topic_two;
      LinearLayout hotTopicTwo = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicTwo == null) {
        break missingId;
      }

      id = R.id.iv_hot_post;
      ImageView ivHotPost = ViewBindings.findChildViewById(rootView, id);
      if (ivHotPost == null) {
        break missingId;
      }

      id = R.id.layout_hot_topic;
      LinearLayout layoutHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotTopic == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new ViewHotTopicBinding((LinearLayout) rootView, hotTopicOne, hotTopicTwo, ivHotPost,
          layoutHotTopic);
    }
    // Resolves the failed id to its resource name, for example the entry iv_hot_post, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
