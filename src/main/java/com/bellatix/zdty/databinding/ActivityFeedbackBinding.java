/*
 * Gives typed access to the views of the activity_feedback layout, so callers need no id lookups
 * of their own. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and throws at the first one that
 * is absent. Only after every lookup succeeds does bind call the private constructor, so each
 * public field of a returned binding refers to a view that exists. getRoot hands the top view back
 * for setContentView or for adding to a container.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The layout's top view, taken by casting the view handed to bind rather than by an id lookup;
   * if the layout's top element is not a LinearLayout, bind throws ClassCastException after its
   * lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editFeedback;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView feedbackBack;

  @NonNull
  public final TextView feedbackButton;

  @NonNull
  public final TextView feedbackContact;

  @NonNull
  public final TextView feedbackCount;

  @NonNull
  public final RecyclerView feedbackGroup;

  @NonNull
  public final ImageView feedbackImageAdd;

  @NonNull
  public final RecyclerView feedbackImageList;

  @NonNull
  public final TextView feedbackLine;

  @NonNull
  public final TextView feedbackLine2;

  @NonNull
  public final TextView feedbackLine3;

  @NonNull
  public final TextView feedbackNotes;

  @NonNull
  public final TextView feedbackReply;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final TextView feedbackType;

  /**
   * Private so that bind, after finding all eighteen views, is the only way to get an instance;
   * each argument is stored in the field of the same name.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText editFeedback,
      @NonNull LinearLayout editLayout, @NonNull EditText editPhone, @NonNull ImageView feedbackBack,
      @NonNull TextView feedbackButton, @NonNull TextView feedbackContact,
      @NonNull TextView feedbackCount, @NonNull RecyclerView feedbackGroup,
      @NonNull ImageView feedbackImageAdd, @NonNull RecyclerView feedbackImageList,
      @NonNull TextView feedbackLine, @NonNull TextView feedbackLine2,
      @NonNull TextView feedbackLine3, @NonNull TextView feedbackNotes,
      @NonNull TextView feedbackReply, @NonNull TextView feedbackText,
      @NonNull TextView feedbackTitle, @NonNull TextView feedbackType) {
    this.rootView = rootView;
    this.editFeedback = editFeedback;
    this.editLayout = editLayout;
    this.editPhone = editPhone;
    this.feedbackBack = feedbackBack;
    this.feedbackButton = feedbackButton;
    this.feedbackContact = feedbackContact;
    this.feedbackCount = feedbackCount;
    this.feedbackGroup = feedbackGroup;
    this.feedbackImageAdd = feedbackImageAdd;
    this.feedbackImageList = feedbackImageList;
    this.feedbackLine = feedbackLine;
    this.feedbackLine2 = feedbackLine2;
    this.feedbackLine3 = feedbackLine3;
    this.feedbackNotes = feedbackNotes;
    this.feedbackReply = feedbackReply;
    this.feedbackText = feedbackText;
    this.feedbackTitle = feedbackTitle;
    this.feedbackType = feedbackType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root's layout_
   * attributes have no container to build LayoutParams from, and the caller must attach the root
   * itself.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so the root receives LayoutParams that suit it;
    // attaching here as well would make inflate return the parent, and bind would then be handed
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id before searching, so a break leaves this block with id naming the
    // first missing view and skips the lookups after it; for example, if edit_feedback and
    // edit_layout are found but edit_phone is not, the message is built from R.id.edit_phone.
    missingId: {
      id = R.id.edit_feedback;
      // findChildViewById searches the views beneath rootView, not rootView itself, and gives null
      // when no view carries the id.
      EditText editFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editFeedback == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.feedback_back;
      ImageView feedbackBack = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBack == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      TextView feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.feedback_contact;
      TextView feedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContact == null) {
        break missingId;
      }

      id = R.id.feedback_count;
      TextView feedbackCount = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCount == null) {
        break missingId;
      }

      id = R.id.feedback_group;
      RecyclerView feedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackGroup == null) {
        break missingId;
      }

      id = R.id.feedback_image_add;
      ImageView feedbackImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImageAdd == null) {
        break missingId;
      }

      id = R.id.feedback_image_list;
      RecyclerView feedbackImageList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImageList == null) {
        break missingId;
      }

      id = R.id.feedback_line;
      TextView feedbackLine = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLine == null) {
        break missingId;
      }

      id = R.id.feedback_line2;
      TextView feedbackLine2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLine2 == null) {
        break missingId;
      }

      id = R.id.feedback_line3;
      TextView feedbackLine3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLine3 == null) {
        break missingId;
      }

      id = R.id.feedback_notes;
      TextView feedbackNotes = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNotes == null) {
        break missingId;
      }

      id = R.id.feedback_reply;
      TextView feedbackReply = ViewBindings.findChildViewById(rootView, id);
      if (feedbackReply == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_type;
      TextView feedbackType = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view.
      return new ActivityFeedbackBinding((LinearLayout) rootView, editFeedback, editLayout,
          editPhone, feedbackBack, feedbackButton, feedbackContact, feedbackCount, feedbackGroup,
          feedbackImageAdd, feedbackImageList, feedbackLine, feedbackLine2, feedbackLine3,
          feedbackNotes, feedbackReply, feedbackText, feedbackTitle, feedbackType);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // edit_phone case yields a message ending in id/edit_phone; an id these resources do not know
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
