/*
 * Holds typed references to the views of the activity_login layout, including a nested binding for
 * an included section. inflate produces the tree and passes it to bind. bind finds each child by
 * id, builds the nested binding once its view is found, and treats the root itself as loginLayout.
 * The first missing id ends binding with a NullPointerException naming that resource. Otherwise
 * the instance is built with every field non-null.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the layout root, which bind casts to ConstraintLayout. getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView agreementSecret;

  @NonNull
  public final TextView agreementUser;

  /**
   * This nested binding wraps the included section found by include_login_way. The included
   * section's views are reached through it, not through fields here.
   */
  @NonNull
  public final IncludeLoginWayBinding includeLoginWay;

  @NonNull
  public final CheckedTextView loginAgreementButton;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final TextView loginCodeTime;

  /**
   * This field holds the root view itself, so it and getRoot() refer to the same object.
   */
  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final TextView loginTitle;

  /**
   * The constructor is private, so construction happens only at the end of bind, after every
   * lookup has succeeded.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementLayout, @NonNull TextView agreementSecret,
      @NonNull TextView agreementUser, @NonNull IncludeLoginWayBinding includeLoginWay,
      @NonNull CheckedTextView loginAgreementButton, @NonNull ImageView loginBack,
      @NonNull Button loginButton, @NonNull EditText loginCode, @NonNull TextView loginCodeTime,
      @NonNull ConstraintLayout loginLayout, @NonNull EditText loginPhone,
      @NonNull TextView loginTitle) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.agreementSecret = agreementSecret;
    this.agreementUser = agreementUser;
    this.includeLoginWay = includeLoginWay;
    this.loginAgreementButton = loginAgreementButton;
    this.loginBack = loginBack;
    this.loginButton = loginButton;
    this.loginCode = loginCode;
    this.loginCodeTime = loginCodeTime;
    this.loginLayout = loginLayout;
    this.loginPhone = loginPhone;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attachment happens by hand below, because inflating
    // with attachToRoot true would return parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view not found.
    // For example, if agreement_layout is present but agreement_secret is absent, the message
    // names agreement_secret and no later id is checked.
    missingId: {
      id = R.id.agreement_layout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.agreement_secret;
      TextView agreementSecret = ViewBindings.findChildViewById(rootView, id);
      if (agreementSecret == null) {
        break missingId;
      }

      id = R.id.agreement_user;
      TextView agreementUser = ViewBindings.findChildViewById(rootView, id);
      if (agreementUser == null) {
        break missingId;
      }

      id = R.id.include_login_way;
      // The include is located as a plain View. Its typed binding is made only after the null
      // check, so the nested bind never sees null.
      View includeLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (includeLoginWay == null) {
        break missingId;
      }
      IncludeLoginWayBinding binding_includeLoginWay = IncludeLoginWayBinding.bind(includeLoginWay);

      id = R.id.login_agreement_button;
      CheckedTextView loginAgreementButton = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreementButton == null) {
        break missingId;
      }

      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_code;
      EditText loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_code_time;
      TextView loginCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeTime == null) {
        break missingId;
      }

      // loginLayout is not searched for. It is the root cast directly, so it can never be missing.
      // At this point id still holds R.id.login_code_time, but no break happens here, so that
      // value is not reported.
      ConstraintLayout loginLayout = (ConstraintLayout) rootView;

      id = R.id.login_phone;
      EditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // The first argument repeats the root cast used for loginLayout. A root that is not a
      // ConstraintLayout would already have thrown ClassCastException at that earlier cast.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreementLayout, agreementSecret,
          agreementUser, binding_includeLoginWay, loginAgreementButton, loginBack, loginButton,
          loginCode, loginCodeTime, loginLayout, loginPhone, loginTitle);
    }
    // getResourceName converts the stored id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
