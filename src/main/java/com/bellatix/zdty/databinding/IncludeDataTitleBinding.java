/*
 * Gives typed access to the include_data_title layout: four child views found by ID, with the root
 * itself also exposed as a field. inflate creates the layout, optionally adds it to a parent, and
 * calls bind. bind checks the four children in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeDataTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataHintText;

  /**
   * dataHostGuest is a CheckedTextView, so it keeps a checked state that callers can read and
   * toggle, unlike the plain text views.
   */
  @NonNull
  public final CheckedTextView dataHostGuest;

  @NonNull
  public final TextView dataLine;

  @NonNull
  public final TextView dataText;

  /**
   * This field and getRoot return the same object, so a change made through either one affects the
   * same view.
   */
  @NonNull
  public final LinearLayout dataTitleLayout;

  private IncludeDataTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView dataHintText,
      @NonNull CheckedTextView dataHostGuest, @NonNull TextView dataLine,
      @NonNull TextView dataText, @NonNull LinearLayout dataTitleLayout) {
    this.rootView = rootView;
    this.dataHintText = dataHintText;
    this.dataHostGuest = dataHostGuest;
    this.dataLine = dataLine;
    this.dataText = dataText;
    this.dataTitleLayout = dataTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDataTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDataTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.include_data_title, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDataTitleBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that fails breaks out of this block with id still set to the ID that was not
    // found.
    missingId: {
      id = R.id.data_hint_text;
      TextView dataHintText = ViewBindings.findChildViewById(rootView, id);
      if (dataHintText == null) {
        break missingId;
      }

      id = R.id.data_host_guest;
      CheckedTextView dataHostGuest = ViewBindings.findChildViewById(rootView, id);
      if (dataHostGuest == null) {
        break missingId;
      }

      id = R.id.data_line;
      TextView dataLine = ViewBindings.findChildViewById(rootView, id);
      if (dataLine == null) {
        break missingId;
      }

      id = R.id.data_text;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      // The root view itself is the title layout.
      LinearLayout dataTitleLayout = (LinearLayout) rootView;

      // The root's own ID is never checked, so only the four child IDs can trigger the
      // missing-view error.
      return new IncludeDataTitleBinding((LinearLayout) rootView, dataHintText, dataHostGuest,
          dataLine, dataText, dataTitleLayout);
    }
    // Turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
