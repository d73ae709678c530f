/*
 * Gives typed access to the fifteen views of the include_release_plan resource under a
 * LinearLayout root. These include the noticeButton CheckedTextView, the preface, opinion and idea
 * groups of title, count and edit views, a price hint and price RecyclerView, a
 * NonSwipeableRecyclerView named recycleImage, and the rlEditPlan container. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves every child by id in declaration
 * order, then either constructs the binding or throws a NullPointerException with the resource
 * name of the first missing view. Nothing is stored beyond these final view references.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;
import com.bellatix.zdty.view.refresh.NonSwipeableRecyclerView;

/**
 * The declared field types are exactly the classes bind casts to, so changing a view's class in
 * the layout also requires changing its field and lookup here.
 */
public final class IncludeReleasePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView noticeButton;

  @NonNull
  public final TextView planHint;

  @NonNull
  public final TextView planIdea;

  @NonNull
  public final TextView planIdeaCount;

  /**
   * Unlike planOpinionEdit and planPrefaceEdit, this field is typed TextView, so only TextView
   * methods are reachable through it without a further cast.
   */
  @NonNull
  public final TextView planIdeaEdit;

  @NonNull
  public final TextView planOpinion;

  @NonNull
  public final TextView planOpinionCount;

  /**
   * Typed EditText, so callers can use EditText methods such as getText and setSelection directly.
   */
  @NonNull
  public final EditText planOpinionEdit;

  @NonNull
  public final TextView planPreface;

  @NonNull
  public final TextView planPrefaceCount;

  @NonNull
  public final EditText planPrefaceEdit;

  @NonNull
  public final TextView planPriceHint;

  /**
   * Held as a plain RecyclerView, whereas recycleImage uses the NonSwipeableRecyclerView subclass,
   * so the layout must declare each with a matching class.
   */
  @NonNull
  public final RecyclerView planPriceList;

  @NonNull
  public final NonSwipeableRecyclerView recycleImage;

  @NonNull
  public final RelativeLayout rlEditPlan;

  /**
   * Takes the views in the same order as bind finds them; the private access means bind is the
   * only way to obtain an instance.
   */
  private IncludeReleasePlanBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView noticeButton, @NonNull TextView planHint, @NonNull TextView planIdea,
      @NonNull TextView planIdeaCount, @NonNull TextView planIdeaEdit, @NonNull TextView planOpinion,
      @NonNull TextView planOpinionCount, @NonNull EditText planOpinionEdit,
      @NonNull TextView planPreface, @NonNull TextView planPrefaceCount,
      @NonNull EditText planPrefaceEdit, @NonNull TextView planPriceHint,
      @NonNull RecyclerView planPriceList, @NonNull NonSwipeableRecyclerView recycleImage,
      @NonNull RelativeLayout rlEditPlan) {
    this.rootView = rootView;
    this.noticeButton = noticeButton;
    this.planHint = planHint;
    this.planIdea = planIdea;
    this.planIdeaCount = planIdeaCount;
    this.planIdeaEdit = planIdeaEdit;
    this.planOpinion = planOpinion;
    this.planOpinionCount = planOpinionCount;
    this.planOpinionEdit = planOpinionEdit;
    this.planPreface = planPreface;
    this.planPrefaceCount = planPrefaceCount;
    this.planPrefaceEdit = planPrefaceEdit;
    this.planPriceHint = planPriceHint;
    this.planPriceList = planPriceList;
    this.recycleImage = recycleImage;
    this.rlEditPlan = rlEditPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReleasePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReleasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.include_release_plan, parent, false);
    // The root is appended as the parent's last child only when asked, after inflation has
    // finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs fifteen lookups from notice_button through rl_edit_plan; the cost grows with the
   * number of views, and the first absent one ends the search.
   */
  @NonNull
  public static IncludeReleasePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the next id before looking it up, so at a break id names exactly the view
    // that was null; for example, if everything up to plan_price_hint exists but plan_price_list
    // does not, the message names plan_price_list and recycle_image is never checked.
    missingId: {
      id = R.id.notice_button;
      CheckedTextView noticeButton = ViewBindings.findChildViewById(rootView, id);
      if (noticeButton == null) {
        break missingId;
      }

      id = R.id.plan_hint;
      TextView planHint = ViewBindings.findChildViewById(rootView, id);
      if (planHint == null) {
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

      id = R.id.plan_idea_edit;
      TextView planIdeaEdit = ViewBindings.findChildViewById(rootView, id);
      if (planIdeaEdit == null) {
        break missingId;
      }

      id = R.id.plan_opinion;
      TextView planOpinion = ViewBindings.findChildViewById(rootView, id);
      if (planOpinion == null) {
        break missingId;
      }

      id = R.id.plan_opinion_count;
      TextView planOpinionCount = ViewBindings.findChildViewById(rootView, id);
      if (planOpinionCount == null) {
        break missingId;
      }

      id = R.id.plan_opinion_edit;
      // The result is cast to EditText on assignment, so a plain TextView under plan_opinion_edit
      // throws ClassCastException here instead of reaching the missing-id path.
      EditText planOpinionEdit = ViewBindings.findChildViewById(rootView, id);
      if (planOpinionEdit == null) {
        break missingId;
      }

      id = R.id.plan_preface;
      TextView planPreface = ViewBindings.findChildViewById(rootView, id);
      if (planPreface == null) {
        break missingId;
      }

      id = R.id.plan_preface_count;
      TextView planPrefaceCount = ViewBindings.findChildViewById(rootView, id);
      if (planPrefaceCount == null) {
        break missingId;
      }

      id = R.id.plan_preface_edit;
      EditText planPrefaceEdit = ViewBindings.findChildViewById(rootView, id);
      if (planPrefaceEdit == null) {
        break missingId;
      }

      id = R.id.plan_price_hint;
      TextView planPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (planPriceHint == null) {
        break missingId;
      }

      id = R.id.plan_price_list;
      RecyclerView planPriceList = ViewBindings.findChildViewById(rootView, id);
      if (planPriceList == null) {
        break missingId;
      }

      id = R.id.recycle_image;
      // The view under recycle_image must be this exact subclass or one of its subclasses; a plain
      // RecyclerView there throws ClassCastException on assignment.
      NonSwipeableRecyclerView recycleImage = ViewBindings.findChildViewById(rootView, id);
      if (recycleImage == null) {
        break missingId;
      }

      id = R.id.rl_edit_plan;
      RelativeLayout rlEditPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPlan == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new IncludeReleasePlanBinding((LinearLayout) rootView, noticeButton, planHint,
          planIdea, planIdeaCount, planIdeaEdit, planOpinion, planOpinionCount, planOpinionEdit,
          planPreface, planPrefaceCount, planPrefaceEdit, planPriceHint, planPriceList, recycleImage,
          rlEditPlan);
    }
    // The resource name turns the numeric id into a readable package, type and entry string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
