/*
 * Binds the views of the fragment_imitate_play layout to typed fields. inflate builds the view
 * tree and hands its root to bind. bind looks up ten required children by id and calls the private
 * constructor only once all ten are found. If a lookup returns null, bind stops and throws an
 * exception that names that id's resource, so a finished binding never holds a null field. The
 * root RelativeLayout is kept separately and returned by getRoot().
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * Instances come only from bind because the constructor is private. Each public field is final and
 * is set once, so callers can read it directly without null checks.
 */
public final class FragmentImitatePlayBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout and is returned by getRoot(). It has no public field
   * of its own, so callers reach it through the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlayRecord;

  @NonNull
  public final RelativeLayout layoutPlayBd;

  @NonNull
  public final RelativeLayout layoutPlayCz;

  @NonNull
  public final RelativeLayout layoutPlayJl;

  @NonNull
  public final RelativeLayout layoutPlayJz;

  @NonNull
  public final TextView tvBdTag;

  @NonNull
  public final TextView tvCzTag;

  @NonNull
  public final TextView tvJlTag;

  @NonNull
  public final TextView tvJzTag;

  /**
   * The constructor only stores the references. It does no validation, because bind has already
   * rejected any missing view before reaching it.
   */
  private FragmentImitatePlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPlayRecord, @NonNull RelativeLayout layoutPlayBd,
      @NonNull RelativeLayout layoutPlayCz, @NonNull RelativeLayout layoutPlayJl,
      @NonNull RelativeLayout layoutPlayJz, @NonNull TextView tvBdTag, @NonNull TextView tvCzTag,
      @NonNull TextView tvJlTag, @NonNull TextView tvJzTag) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPlayRecord = ivPlayRecord;
    this.layoutPlayBd = layoutPlayBd;
    this.layoutPlayCz = layoutPlayCz;
    this.layoutPlayJl = layoutPlayJl;
    this.layoutPlayJz = layoutPlayJz;
    this.tvBdTag = tvBdTag;
    this.tvCzTag = tvCzTag;
    this.tvJlTag = tvJlTag;
    this.tvJzTag = tvJzTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes get no container to resolve against
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentImitatePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImitatePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params for
    // parent's type. It also returns the inflated root itself, whereas attaching here would return
    // parent, so the attach step is done separately below.
    View root = inflater.inflate(R.layout.fragment_imitate_play, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also accepts a view inflated elsewhere from this layout. rootView must be a
   * RelativeLayout, or the cast in the return throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentImitatePlayBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // Each break jumps past the return to the throw, so the throw runs only on failure. Lookups
    // run in field order: if both iv_back and iv_play_record are absent, the error names iv_back,
    // because the search stops at the first miss.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById returns null instead of throwing when no descendant has the id, which is
      // what lets the null checks pick the error path.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play_record;
      ImageView ivPlayRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayRecord == null) {
        break missingId;
      }

      id = R.id.layout_play_bd;
      RelativeLayout layoutPlayBd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayBd == null) {
        break missingId;
      }

      id = R.id.layout_play_cz;
      RelativeLayout layoutPlayCz = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayCz == null) {
        break missingId;
      }

      id = R.id.layout_play_jl;
      RelativeLayout layoutPlayJl = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayJl == null) {
        break missingId;
      }

      id = R.id.layout_play_jz;
      RelativeLayout layoutPlayJz = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayJz == null) {
        break missingId;
      }

      id = R.id.tv_bd_tag;
      TextView tvBdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBdTag == null) {
        break missingId;
      }

      id = R.id.tv_cz_tag;
      TextView tvCzTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCzTag == null) {
        break missingId;
      }

      id = R.id.tv_jl_tag;
      TextView tvJlTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJlTag == null) {
        break missingId;
      }

      id = R.id.tv_jz_tag;
      TextView tvJzTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJzTag == null) {
        break missingId;
      }

      return new FragmentImitatePlayBinding((RelativeLayout) rootView, ivBack, ivPlayRecord,
          layoutPlayBd, layoutPlayCz, layoutPlayJl, layoutPlayJz, tvBdTag, tvCzTag, tvJlTag,
          tvJzTag);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message carries a
    // readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
