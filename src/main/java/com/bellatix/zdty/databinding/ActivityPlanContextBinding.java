/*
 * Provides typed fields for the plan-content editing layout: a header with back and save controls,
 * a row of formatting toggles and image buttons, the app's RichEditor, and title and idea text
 * with count labels. Callers either inflate the layout or pass an existing tree to bind. bind
 * resolves all seventeen child ids in declaration order and throws on the first one it cannot
 * find. A returned instance therefore has every field set to a live view, and the root is exposed
 * as a RelativeLayout through getRoot.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.richeditor.RichEditor;

@SuppressWarnings("ALL")
public final class ActivityPlanContextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contextBack;

  @NonNull
  public final TextView contextSave;

  @NonNull
  public final TextView contextTitle;

  /**
   * The bold, italic and line controls are CheckBox views and so carry a checked state. The image,
   * left and right controls next to them are plain ImageView views with no such state.
   */
  @NonNull
  public final CheckBox editBold;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final CheckBox editItalic;

  @NonNull
  public final ImageView editLeft;

  @NonNull
  public final CheckBox editLine;

  @NonNull
  public final ImageView editRight;

  /**
   * RichEditor comes from the app's own view package, so its API is whatever that class defines.
   */
  @NonNull
  public final RichEditor editor;

  @NonNull
  public final TextView planIdea;

  @NonNull
  public final TextView planIdeaCount;

  @NonNull
  public final LinearLayout planMenuLayout;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView planTitleCount;

  @NonNull
  public final EditText planTitleEdit;

  @NonNull
  public final RelativeLayout rlPlanTitle;

  private ActivityPlanContextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contextBack, @NonNull TextView contextSave, @NonNull TextView contextTitle,
      @NonNull CheckBox editBold, @NonNull ImageView editImage, @NonNull CheckBox editItalic,
      @NonNull ImageView editLeft, @NonNull CheckBox editLine, @NonNull ImageView editRight,
      @NonNull RichEditor editor, @NonNull TextView planIdea, @NonNull TextView planIdeaCount,
      @NonNull LinearLayout planMenuLayout, @NonNull TextView planTitle,
      @NonNull TextView planTitleCount, @NonNull EditText planTitleEdit,
      @NonNull RelativeLayout rlPlanTitle) {
    this.rootView = rootView;
    this.contextBack = contextBack;
    this.contextSave = contextSave;
    this.contextTitle = contextTitle;
    this.editBold = editBold;
    this.editImage = editImage;
    this.editItalic = editItalic;
    this.editLeft = editLeft;
    this.editLine = editLine;
    this.editRight = editRight;
    this.editor = editor;
    this.planIdea = planIdea;
    this.planIdeaCount = planIdeaCount;
    this.planMenuLayout = planMenuLayout;
    this.planTitle = planTitle;
    this.planTitleCount = planTitleCount;
    this.planTitleEdit = planTitleEdit;
    this.rlPlanTitle = rlPlanTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanContextBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form never attaches the view, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when attachToParent is true. This keeps the
    // returned view the layout root, which bind needs in order to cast and search it.
    View root = inflater.inflate(R.layout.activity_plan_context, parent, false);
    if (attachToParent) {
      // Reaching this line with a null parent throws a NullPointerException, so attachToParent
      // true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanContextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each check exits this block on null. The statements after the block then report whichever id
    // was tried last.
    missingId: {
      id = R.id.context_back;
      ImageView contextBack = ViewBindings.findChildViewById(rootView, id);
      if (contextBack == null) {
        break missingId;
      }

      id = R.id.context_save;
      TextView contextSave = ViewBindings.findChildViewById(rootView, id);
      if (contextSave == null) {
        break missingId;
      }

      id = R.id.context_title;
      TextView contextTitle = ViewBindings.findChildViewById(rootView, id);
      if (contextTitle == null) {
        break missingId;
      }

      id = R.id.edit_bold;
      CheckBox editBold = ViewBindings.findChildViewById(rootView, id);
      if (editBold == null) {
        break missingId;
      }

      id = R.id.edit_image;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.edit_italic;
      CheckBox editItalic = ViewBindings.findChildViewById(rootView, id);
      if (editItalic == null) {
        break missingId;
      }

      id = R.id.edit_left;
      ImageView editLeft = ViewBindings.findChildViewById(rootView, id);
      if (editLeft == null) {
        break missingId;
      }

      id = R.id.edit_line;
      CheckBox editLine = ViewBindings.findChildViewById(rootView, id);
      if (editLine == null) {
        break missingId;
      }

      id = R.id.edit_right;
      ImageView editRight = ViewBindings.findChildViewById(rootView, id);
      if (editRight == null) {
        break missingId;
      }

      id = R.id.editor;
      // The generic lookup is converted to the declared variable type. If a view carries this id
      // but is not a RichEditor, bind fails with a ClassCastException rather than the missing-view
      // exception.
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.plan_idea;
      TextView planIdea = ViewBindings.findChildViewById(rootView, id);
      if (planIdea == null) {
        break missingId;
      }

      id = R.id.plan_idea_count;
      TextView planIdeaCount = ViewBindings.findChildViewById(rootView, id);
      if (planIdeaCount == null) {
        break missingId;
      }

      id = R.id.plan_menu_layout;
      LinearLayout planMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (planMenuLayout == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.plan_title_count;
      TextView planTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (planTitleCount == null) {
        break missingId;
      }

      id = R.id.plan_title_edit;
      EditText planTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (planTitleEdit == null) {
        break missingId;
      }

      id = R.id.rl_plan_title;
      RelativeLayout rlPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root must be a
      // RelativeLayout, or the cast throws.
      return new ActivityPlanContextBinding((RelativeLayout) rootView, contextBack, contextSave,
          contextTitle, editBold, editImage, editItalic, editLeft, editLine, editRight, editor,
          planIdea, planIdeaCount, planMenuLayout, planTitle, planTitleCount, planTitleEdit,
          rlPlanTitle);
    }
    // For example, if context_back is found but context_save is not, id holds R.id.context_save
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
