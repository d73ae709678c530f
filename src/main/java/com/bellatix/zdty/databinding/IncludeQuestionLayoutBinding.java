/*
 * Wraps the include_question_layout resource, a LinearLayout root holding the questionText and
 * questionAnswer TextViews, in a typed binding. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds the two views by id and either builds the binding or throws a
 * NullPointerException naming the missing id.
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

public final class IncludeQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionAnswer;

  @NonNull
  public final TextView questionText;

  private IncludeQuestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionAnswer, @NonNull TextView questionText) {
    this.rootView = rootView;
    this.questionAnswer = questionAnswer;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the layout's own
    // root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.include_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQuestionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run question_answer first, then question_text, so if both are absent the error names
    // question_answer.
    missingId: {
      id = R.id.question_answer;
      TextView questionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswer == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a LinearLayout.
      return new IncludeQuestionLayoutBinding((LinearLayout) rootView, questionAnswer, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
