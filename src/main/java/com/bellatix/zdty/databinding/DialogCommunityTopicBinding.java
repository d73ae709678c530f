/*
 * Binds the three child views of the dialog_community_topic layout, an ImageView, a RecyclerView
 * and a TextView under a RelativeLayout root, to typed final fields. inflate builds the layout and
 * passes its root to bind. bind looks each id up in turn, and at the first one it cannot find it
 * throws an exception naming that id; otherwise it returns the filled binding.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogCommunityTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrder;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so the caller
   * must supply them before it can show items.
   */
  @NonNull
  public final RecyclerView topicList;

  @NonNull
  public final TextView tvTitle;

  private DialogCommunityTopicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOrder,
      @NonNull RecyclerView topicList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOrder = ivOrder;
    this.topicList = topicList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a true attachToParent then
    // requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.dialog_community_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityTopicBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // If iv_order is found but topic_list is not, the break leaves id at topic_list, the second
    // lookup, and that name goes into the exception message.
    missingId: {
      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.topic_list;
      RecyclerView topicList = ViewBindings.findChildViewById(rootView, id);
      if (topicList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so binding a tree with a different root type throws
      // ClassCastException.
      return new DialogCommunityTopicBinding((RelativeLayout) rootView, ivOrder, topicList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
