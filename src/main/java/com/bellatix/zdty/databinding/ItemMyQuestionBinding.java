/*
 * Binds an item layout whose root is a LinearLayout to typed references for its two named
 * children. inflate creates the view and hands it to bind, which looks up both children in order
 * and throws naming the first one not found, so a returned instance never holds a null view.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ItemMyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout questionAnswerLayout;

  @NonNull
  public final TextView questionType;

  private ItemMyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout questionAnswerLayout, @NonNull TextView questionType) {
    this.rootView = rootView;
    this.questionAnswerLayout = questionAnswerLayout;
    this.questionType = questionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the inflated view rather than the parent;
    // attaching happens below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_my_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQuestionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id holds the id being searched, so a break leaves the missing one in it; e.g. if
    // question_answer_layout is found and question_type is not, the message names question_type.
    missingId: {
      id = R.id.question_answer_layout;
      LinearLayout questionAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerLayout == null) {
        break missingId;
      }

      id = R.id.question_type;
      TextView questionType = ViewBindings.findChildViewById(rootView, id);
      if (questionType == null) {
        break missingId;
      }

      return new ItemMyQuestionBinding((LinearLayout) rootView, questionAnswerLayout, questionType);
    }
    // Resolves the numeric id into the resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
