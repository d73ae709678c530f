/*
 * Gives typed access to every required view in the activity_apply_expert layout so callers don't
 * do their own lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by ID, wraps the included sub-layout in its own IncludeRealNameBinding, and
 * passes everything to the private constructor. Every field is final and set once there, so a
 * binding is either complete or not created at all: bind throws rather than return a partial
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field name is the camelCase form of its layout ID: expert_audit_button becomes
 * expertAuditButton and include_expert_realName becomes includeExpertRealName. Renaming an ID in
 * the layout therefore renames the field that callers use.
 */
public final class ActivityApplyExpertBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expertAuditButton;

  @NonNull
  public final TextView expertAuditReason;

  @NonNull
  public final ImageView expertAuditState;

  @NonNull
  public final TextView expertAuditText;

  @NonNull
  public final ImageView expertBack;

  @NonNull
  public final TextView expertButton;

  /**
   * Typed as the de.hdodenhof CircleImageView, so the element with ID expert_image must be that
   * class or a subclass. Any other class makes bind throw ClassCastException at the lookup instead
   * of the missing-view exception.
   */
  @NonNull
  public final CircleImageView expertImage;

  @NonNull
  public final TextView expertImageAdd;

  @NonNull
  public final ImageView expertImageApp;

  @NonNull
  public final TextView expertImagePallet;

  @NonNull
  public final TextView expertImageText;

  @NonNull
  public final ImageView expertImageUpload;

  /**
   * expertIntroduce, expertName and expertSkill are the only EditText fields, the editable text
   * views in this binding.
   */
  @NonNull
  public final EditText expertIntroduce;

  @NonNull
  public final TextView expertIntroduceCount;

  @NonNull
  public final TextView expertIntroduceText;

  @NonNull
  public final LinearLayout expertLayout;

  @NonNull
  public final TextView expertLine;

  @NonNull
  public final TextView expertLine2;

  @NonNull
  public final TextView expertLine3;

  @NonNull
  public final TextView expertLine4;

  @NonNull
  public final EditText expertName;

  @NonNull
  public final TextView expertNameText;

  @NonNull
  public final TextView expertPallet;

  @NonNull
  public final EditText expertSkill;

  @NonNull
  public final TextView expertSkillText;

  @NonNull
  public final LinearLayout expertStateLayout;

  @NonNull
  public final TextView expertTitle;

  /**
   * Not a View but the binding of an included sub-layout, built by bind from the view found with
   * ID include_expert_realName. The sub-layout's own views are reached through this object.
   */
  @NonNull
  public final IncludeRealNameBinding includeExpertRealName;

  @NonNull
  public final TextView wxCopyOne;

  @NonNull
  public final TextView wxCopyTwo;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final TextView wxNum;

  @NonNull
  public final TextView wxNumTwo;

  /**
   * Private, so instances come only from bind, which passes every argument non-null. The argument
   * order must match the call in bind: most parameters share the TextView type, so swapping two
   * would still compile but wire the wrong views.
   */
  private ActivityApplyExpertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expertAuditButton, @NonNull TextView expertAuditReason,
      @NonNull ImageView expertAuditState, @NonNull TextView expertAuditText,
      @NonNull ImageView expertBack, @NonNull TextView expertButton,
      @NonNull CircleImageView expertImage, @NonNull TextView expertImageAdd,
      @NonNull ImageView expertImageApp, @NonNull TextView expertImagePallet,
      @NonNull TextView expertImageText, @NonNull ImageView expertImageUpload,
      @NonNull EditText expertIntroduce, @NonNull TextView expertIntroduceCount,
      @NonNull TextView expertIntroduceText, @NonNull LinearLayout expertLayout,
      @NonNull TextView expertLine, @NonNull TextView expertLine2, @NonNull TextView expertLine3,
      @NonNull TextView expertLine4, @NonNull EditText expertName, @NonNull TextView expertNameText,
      @NonNull TextView expertPallet, @NonNull EditText expertSkill,
      @NonNull TextView expertSkillText, @NonNull LinearLayout expertStateLayout,
      @NonNull TextView expertTitle, @NonNull IncludeRealNameBinding includeExpertRealName,
      @NonNull TextView wxCopyOne, @NonNull TextView wxCopyTwo, @NonNull LinearLayout wxLayout,
      @NonNull TextView wxNum, @NonNull TextView wxNumTwo) {
    this.rootView = rootView;
    this.expertAuditButton = expertAuditButton;
    this.expertAuditReason = expertAuditReason;
    this.expertAuditState = expertAuditState;
    this.expertAuditText = expertAuditText;
    this.expertBack = expertBack;
    this.expertButton = expertButton;
    this.expertImage = expertImage;
    this.expertImageAdd = expertImageAdd;
    this.expertImageApp = expertImageApp;
    this.expertImagePallet = expertImagePallet;
    this.expertImageText = expertImageText;
    this.expertImageUpload = expertImageUpload;
    this.expertIntroduce = expertIntroduce;
    this.expertIntroduceCount = expertIntroduceCount;
    this.expertIntroduceText = expertIntroduceText;
    this.expertLayout = expertLayout;
    this.expertLine = expertLine;
    this.expertLine2 = expertLine2;
    this.expertLine3 = expertLine3;
    this.expertLine4 = expertLine4;
    this.expertName = expertName;
    this.expertNameText = expertNameText;
    this.expertPallet = expertPallet;
    this.expertSkill = expertSkill;
    this.expertSkillText = expertSkillText;
    this.expertStateLayout = expertStateLayout;
    this.expertTitle = expertTitle;
    this.includeExpertRealName = includeExpertRealName;
    this.wxCopyOne = wxCopyOne;
    this.wxCopyTwo = wxCopyTwo;
    this.wxLayout = wxLayout;
    this.wxNum = wxNum;
    this.wxNumTwo = wxNumTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against a
   * container. Use the three-argument form when a parent exists.
   */
  @NonNull
  public static ActivityApplyExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately, so parent only supplies layout parameters here.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a view is missing the exception comes after root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyExpertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for failures. Each lookup first stores its ID in id, and
    // a null result breaks out with that ID still set. Lookups run in a fixed order and stop at
    // the first miss. For example, if expert_name is absent, the 21st lookup breaks out, the later
    // ones never run, and the error names expert_name.
    missingId: {
      id = R.id.expert_audit_button;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException here.
      TextView expertAuditButton = ViewBindings.findChildViewById(rootView, id);
      if (expertAuditButton == null) {
        break missingId;
      }

      id = R.id.expert_audit_reason;
      TextView expertAuditReason = ViewBindings.findChildViewById(rootView, id);
      if (expertAuditReason == null) {
        break missingId;
      }

      id = R.id.expert_audit_state;
      ImageView expertAuditState = ViewBindings.findChildViewById(rootView, id);
      if (expertAuditState == null) {
        break missingId;
      }

      id = R.id.expert_audit_text;
      TextView expertAuditText = ViewBindings.findChildViewById(rootView, id);
      if (expertAuditText == null) {
        break missingId;
      }

      id = R.id.expert_back;
      ImageView expertBack = ViewBindings.findChildViewById(rootView, id);
      if (expertBack == null) {
        break missingId;
      }

      id = R.id.expert_button;
      TextView expertButton = ViewBindings.findChildViewById(rootView, id);
      if (expertButton == null) {
        break missingId;
      }

      id = R.id.expert_image;
      CircleImageView expertImage = ViewBindings.findChildViewById(rootView, id);
      if (expertImage == null) {
        break missingId;
      }

      id = R.id.expert_image_add;
      TextView expertImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (expertImageAdd == null) {
        break missingId;
      }

      id = R.id.expert_image_app;
      ImageView expertImageApp = ViewBindings.findChildViewById(rootView, id);
      if (expertImageApp == null) {
        break missingId;
      }

      id = R.id.expert_image_pallet;
      TextView expertImagePallet = ViewBindings.findChildViewById(rootView, id);
      if (expertImagePallet == null) {
        break missingId;
      }

      id = R.id.expert_image_text;
      TextView expertImageText = ViewBindings.findChildViewById(rootView, id);
      if (expertImageText == null) {
        break missingId;
      }

      id = R.id.expert_image_upload;
      ImageView expertImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (expertImageUpload == null) {
        break missingId;
      }

      id = R.id.expert_introduce;
      EditText expertIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (expertIntroduce == null) {
        break missingId;
      }

      id = R.id.expert_introduce_count;
      TextView expertIntroduceCount = ViewBindings.findChildViewById(rootView, id);
      if (expertIntroduceCount == null) {
        break missingId;
      }

      id = R.id.expert_introduce_text;
      TextView expertIntroduceText = ViewBindings.findChildViewById(rootView, id);
      if (expertIntroduceText == null) {
        break missingId;
      }

      id = R.id.expert_layout;
      LinearLayout expertLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertLayout == null) {
        break missingId;
      }

      id = R.id.expert_line;
      TextView expertLine = ViewBindings.findChildViewById(rootView, id);
      if (expertLine == null) {
        break missingId;
      }

      id = R.id.expert_line2;
      TextView expertLine2 = ViewBindings.findChildViewById(rootView, id);
      if (expertLine2 == null) {
        break missingId;
      }

      id = R.id.expert_line3;
      TextView expertLine3 = ViewBindings.findChildViewById(rootView, id);
      if (expertLine3 == null) {
        break missingId;
      }

      id = R.id.expert_line4;
      TextView expertLine4 = ViewBindings.findChildViewById(rootView, id);
      if (expertLine4 == null) {
        break missingId;
      }

      id = R.id.expert_name;
      EditText expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.expert_name_text;
      TextView expertNameText = ViewBindings.findChildViewById(rootView, id);
      if (expertNameText == null) {
        break missingId;
      }

      id = R.id.expert_pallet;
      TextView expertPallet = ViewBindings.findChildViewById(rootView, id);
      if (expertPallet == null) {
        break missingId;
      }

      id = R.id.expert_skill;
      EditText expertSkill = ViewBindings.findChildViewById(rootView, id);
      if (expertSkill == null) {
        break missingId;
      }

      id = R.id.expert_skill_text;
      TextView expertSkillText = ViewBindings.findChildViewById(rootView, id);
      if (expertSkillText == null) {
        break missingId;
      }

      id = R.id.expert_state_layout;
      LinearLayout expertStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertStateLayout == null) {
        break missingId;
      }

      id = R.id.expert_title;
      TextView expertTitle = ViewBindings.findChildViewById(rootView, id);
      if (expertTitle == null) {
        break missingId;
      }

      id = R.id.include_expert_realName;
      // Kept as a plain View because it is the root of an included layout, which the nested
      // binding wraps below.
      View includeExpertRealName = ViewBindings.findChildViewById(rootView, id);
      if (includeExpertRealName == null) {
        break missingId;
      }
      // The included layout's own views are looked up by IncludeRealNameBinding.bind, not by this
      // method. That call runs before the wx_copy_one to wx_num_two lookups.
      IncludeRealNameBinding binding_includeExpertRealName = IncludeRealNameBinding.bind(includeExpertRealName);

      id = R.id.wx_copy_one;
      TextView wxCopyOne = ViewBindings.findChildViewById(rootView, id);
      if (wxCopyOne == null) {
        break missingId;
      }

      id = R.id.wx_copy_two;
      TextView wxCopyTwo = ViewBindings.findChildViewById(rootView, id);
      if (wxCopyTwo == null) {
        break missingId;
      }

      id = R.id.wx_layout;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.wx_num;
      TextView wxNum = ViewBindings.findChildViewById(rootView, id);
      if (wxNum == null) {
        break missingId;
      }

      id = R.id.wx_num_two;
      TextView wxNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (wxNumTwo == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeed. The cast needs the root itself to be a
      // LinearLayout; any other root type throws ClassCastException even though every child was
      // found.
      return new ActivityApplyExpertBinding((LinearLayout) rootView, expertAuditButton,
          expertAuditReason, expertAuditState, expertAuditText, expertBack, expertButton,
          expertImage, expertImageAdd, expertImageApp, expertImagePallet, expertImageText,
          expertImageUpload, expertIntroduce, expertIntroduceCount, expertIntroduceText,
          expertLayout, expertLine, expertLine2, expertLine3, expertLine4, expertName,
          expertNameText, expertPallet, expertSkill, expertSkillText, expertStateLayout,
          expertTitle, binding_includeExpertRealName, wxCopyOne, wxCopyTwo, wxLayout, wxNum,
          wxNumTwo);
    }
    // Reached only through a break, so id holds the first ID that failed. getResourceName turns it
    // into the full package:type/entry name, such as one ending in id/expert_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
