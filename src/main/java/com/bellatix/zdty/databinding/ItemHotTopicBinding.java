/*
 * Binds the item_hot_topic layout. inflate builds the tree from that layout and passes the root to
 * bind. bind finds one image and four text children by id in a fixed order and wraps them, with
 * the root, in a holder whose fields are final. The first child not found stops binding with a
 * NullPointerException that names its id, so a holder exists only when all five were found.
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

public final class ItemHotTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHotTopic;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankNo;

  @NonNull
  public final TextView tvTopic;

  private ItemHotTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHotTopic,
      @NonNull TextView tvHotNum, @NonNull TextView tvRank, @NonNull TextView tvRankNo,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivHotTopic = ivHotTopic;
    this.tvHotNum = tvHotNum;
    this.tvRank = tvRank;
    this.tvRankNo = tvRankNo;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this layout's root, not the parent, reaches bind. The parent only
    // supplies layout params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, leave the block with that child's id.
    int id;
    // A failed lookup breaks here with id holding the missing id. For example, if tv_rank is
    // absent the message names tv_rank, and tv_rank_no and tv_topic are never checked.
    missingId: {
      id = R.id.iv_hot_topic;
      ImageView ivHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTopic == null) {
        break missingId;
      }

      id = R.id.tv_hot_num;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_no;
      TextView tvRankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNo == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise, only after all
      // five lookups have passed.
      return new ItemHotTopicBinding((LinearLayout) rootView, ivHotTopic, tvHotNum, tvRank,
          tvRankNo, tvTopic);
    }
    // The message carries the package:type/entry name, for example ending in id/tv_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
