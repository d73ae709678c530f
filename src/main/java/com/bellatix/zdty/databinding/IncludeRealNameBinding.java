/*
 * Binds the include_real_name resource: a LinearLayout root with two ImageViews, idCardOne and
 * idCardTwo, and the realNameText TextView. The inflate overloads inflate the layout and delegate
 * to bind, which resolves each child by id and returns a binding only when all three are present.
 * Otherwise it throws a NullPointerException carrying the first missing id's resource name.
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

/**
 * Fields are final and set once in the private constructor, so a binding never exposes a null view
 * or a different view later.
 */
public final class IncludeRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idCardOne;

  @NonNull
  public final ImageView idCardTwo;

  @NonNull
  public final TextView realNameText;

  private IncludeRealNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView idCardOne,
      @NonNull ImageView idCardTwo, @NonNull TextView realNameText) {
    this.rootView = rootView;
    this.idCardOne = idCardOne;
    this.idCardTwo = idCardTwo;
    this.realNameText = realNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; any attaching happens in the next step, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.include_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRealNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks id_card_one, id_card_two and real_name_text in that order, and leaves the block at
    // the first null with id still naming that view.
    missingId: {
      id = R.id.id_card_one;
      // A view found under this id that is not an ImageView makes the assignment throw
      // ClassCastException rather than break to the error path.
      ImageView idCardOne = ViewBindings.findChildViewById(rootView, id);
      if (idCardOne == null) {
        break missingId;
      }

      id = R.id.id_card_two;
      ImageView idCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (idCardTwo == null) {
        break missingId;
      }

      id = R.id.real_name_text;
      TextView realNameText = ViewBindings.findChildViewById(rootView, id);
      if (realNameText == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; the root is cast to LinearLayout, which throws
      // if the layout's root is of another class.
      return new IncludeRealNameBinding((LinearLayout) rootView, idCardOne, idCardTwo,
          realNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
