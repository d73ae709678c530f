/*
 * Binds the views of the match voice screen layout to seven typed, non-null fields, among them a
 * SmartRefreshLayout and a custom LiveRefreshHeadView. inflate builds the view tree and hands it
 * to bind, and bind can also be called on a tree inflated elsewhere. bind checks each id in field
 * order and throws on the first one absent, so a binding never holds a null view.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.LiveRefreshHeadView;

/**
 * A view binding for the layout file activity_match_voice
 */
@SuppressWarnings("ALL")
public final class ActivityMatchVoiceBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVoiceBack;

  @NonNull
  public final ImageView ivVoiceBt;

  @NonNull
  public final ImageView ivVoiceTitle;

  @NonNull
  public final LiveRefreshHeadView laRefresh;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final RecyclerView recycleMatchVoice;

  @NonNull
  public final SmartRefreshLayout swipeLoadRefresh;

  /**
   * Only bind calls this, after checking each argument, which is what backs the NonNull marks on
   * the fields.
   */
  private ActivityMatchVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVoiceBack, @NonNull ImageView ivVoiceBt, @NonNull ImageView ivVoiceTitle,
      @NonNull LiveRefreshHeadView laRefresh, @NonNull LinearLayout layoutVoice,
      @NonNull RecyclerView recycleMatchVoice, @NonNull SmartRefreshLayout swipeLoadRefresh) {
    this.rootView = rootView;
    this.ivVoiceBack = ivVoiceBack;
    this.ivVoiceBt = ivVoiceBt;
    this.ivVoiceTitle = ivVoiceTitle;
    this.laRefresh = laRefresh;
    this.layoutVoice = layoutVoice;
    this.recycleMatchVoice = recycleMatchVoice;
    this.swipeLoadRefresh = swipeLoadRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand afterwards, so the root still takes layout
   * params from parent; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityMatchVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so the break leaves it naming the view that was not found. With
   * la_refresh and swipe_load_refresh both absent, the message names la_refresh, which is checked
   * fourth of seven.
   */
  @NonNull
  public static ActivityMatchVoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_voice_back;
      ImageView ivVoiceBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceBack == null) {
        break missingId;
      }

      id = R.id.iv_voice_bt;
      ImageView ivVoiceBt = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceBt == null) {
        break missingId;
      }

      id = R.id.iv_voice_title;
      ImageView ivVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceTitle == null) {
        break missingId;
      }

      // findChildViewById is generic, so this assignment casts; the id must resolve to a
      // LiveRefreshHeadView or a ClassCastException is thrown.
      id = R.id.la_refresh;
      LiveRefreshHeadView laRefresh = ViewBindings.findChildViewById(rootView, id);
      if (laRefresh == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.recycle_match_voice;
      RecyclerView recycleMatchVoice = ViewBindings.findChildViewById(rootView, id);
      if (recycleMatchVoice == null) {
        break missingId;
      }

      id = R.id.swipe_load_refresh;
      SmartRefreshLayout swipeLoadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadRefresh == null) {
        break missingId;
      }

      return new ActivityMatchVoiceBinding((RelativeLayout) rootView, ivVoiceBack, ivVoiceBt,
          ivVoiceTitle, laRefresh, layoutVoice, recycleMatchVoice, swipeLoadRefresh);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
