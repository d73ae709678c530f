/*
 * Binds the chat emoji layout, whose root is a NestedScrollView, to typed references for two
 * NonSwipeableRecyclerView lists and one TextView. inflate inflates the layout and hands the root
 * to bind, which looks up the three ids in order and builds the instance only if all of them are
 * found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

public final class FragmentChatEmojiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NonSwipeableRecyclerView reEmojiAll;

  @NonNull
  public final NonSwipeableRecyclerView reEmojiLately;

  @NonNull
  public final TextView tvEmojiLately;

  private FragmentChatEmojiBinding(@NonNull NestedScrollView rootView,
      @NonNull NonSwipeableRecyclerView reEmojiAll,
      @NonNull NonSwipeableRecyclerView reEmojiLately, @NonNull TextView tvEmojiLately) {
    this.rootView = rootView;
    this.reEmojiAll = reEmojiAll;
    this.reEmojiLately = reEmojiLately;
    this.tvEmojiLately = tvEmojiLately;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns this layout's root rather than the parent,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_chat_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatEmojiBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // On any failed lookup the break skips the return, leaving id on the missing view. For
    // example, if re_emoji_lately is absent, id is R.id.re_emoji_lately when the exception is
    // built.
    missingId: {
      id = R.id.re_emoji_all;
      NonSwipeableRecyclerView reEmojiAll = ViewBindings.findChildViewById(rootView, id);
      if (reEmojiAll == null) {
        break missingId;
      }

      id = R.id.re_emoji_lately;
      NonSwipeableRecyclerView reEmojiLately = ViewBindings.findChildViewById(rootView, id);
      if (reEmojiLately == null) {
        break missingId;
      }

      id = R.id.tv_emoji_lately;
      TextView tvEmojiLately = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiLately == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all three lookups succeed, so a root of
      // another class fails here with ClassCastException.
      return new FragmentChatEmojiBinding((NestedScrollView) rootView, reEmojiAll, reEmojiLately,
          tvEmojiLately);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
