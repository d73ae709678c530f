/*
 * Wraps the dialog_match_play layout: inflate builds the view tree and passes its root to bind,
 * which looks up thirteen child views by id and stores them in final fields beside the root
 * LinearLayout. Callers reach the children through these fields instead of calling findViewById
 * again, and getRoot gives the top view to place in a dialog. A binding exists only when every
 * lookup succeeded, because the constructor is private and bind throws otherwise.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class DialogMatchPlayBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so other code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayClose;

  @NonNull
  public final LinearLayout playDataLayout;

  @NonNull
  public final LinearLayout playMatchList;

  @NonNull
  public final TextView playName;

  @NonNull
  public final TextView playNum;

  /**
   * The only Button among the fields. bind assigns the generic lookup result to a Button variable,
   * so a view of another type under play_save_bt fails there with a ClassCastException instead of
   * being reported as missing.
   */
  @NonNull
  public final Button playSaveBt;

  @NonNull
  public final LinearLayout playSaveLayout;

  @NonNull
  public final TextView playType;

  @NonNull
  public final TextView playTypeName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlayBonus;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only entry, and bind never passes a null view; each field is set once
   * here and never reassigned.
   */
  private DialogMatchPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayClose,
      @NonNull LinearLayout playDataLayout, @NonNull LinearLayout playMatchList,
      @NonNull TextView playName, @NonNull TextView playNum, @NonNull Button playSaveBt,
      @NonNull LinearLayout playSaveLayout, @NonNull TextView playType,
      @NonNull TextView playTypeName, @NonNull TextView tvNote, @NonNull TextView tvNum,
      @NonNull TextView tvPlayBonus, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivPlayClose = ivPlayClose;
    this.playDataLayout = playDataLayout;
    this.playMatchList = playMatchList;
    this.playName = playName;
    this.playNum = playNum;
    this.playSaveBt = playSaveBt;
    this.playSaveLayout = playSaveLayout;
    this.playType = playType;
    this.playTypeName = playTypeName;
    this.tvNote = tvNote;
    this.tvNum = tvNum;
    this.tvPlayBonus = tvPlayBonus;
    this.tvTotal = tvTotal;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast
   * to use layout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build the root's layout params from, so
   * layout_ attributes on the root element are dropped; use the three-argument form when they
   * matter.
   */
  @NonNull
  public static DialogMatchPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching was asked for, so it returns the
    // layout's own root rather than parent, and bind receives the right view in both cases.
    View root = inflater.inflate(R.layout.dialog_match_play, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, so when several views are absent the error names the
    // earliest one, for example iv_play_close rather than tv_total when both are missing.
    missingId: {
      id = R.id.iv_play_close;
      ImageView ivPlayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayClose == null) {
        break missingId;
      }

      id = R.id.play_data_layout;
      LinearLayout playDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (playDataLayout == null) {
        break missingId;
      }

      id = R.id.play_match_list;
      LinearLayout playMatchList = ViewBindings.findChildViewById(rootView, id);
      if (playMatchList == null) {
        break missingId;
      }

      id = R.id.play_name;
      TextView playName = ViewBindings.findChildViewById(rootView, id);
      if (playName == null) {
        break missingId;
      }

      id = R.id.play_num;
      TextView playNum = ViewBindings.findChildViewById(rootView, id);
      if (playNum == null) {
        break missingId;
      }

      id = R.id.play_save_bt;
      Button playSaveBt = ViewBindings.findChildViewById(rootView, id);
      if (playSaveBt == null) {
        break missingId;
      }

      id = R.id.play_save_layout;
      LinearLayout playSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (playSaveLayout == null) {
        break missingId;
      }

      id = R.id.play_type;
      TextView playType = ViewBindings.findChildViewById(rootView, id);
      if (playType == null) {
        break missingId;
      }

      id = R.id.play_type_name;
      TextView playTypeName = ViewBindings.findChildViewById(rootView, id);
      if (playTypeName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_play_bonus;
      TextView tvPlayBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBonus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view. The cast requires the view passed
      // in to be a LinearLayout; any other view type fails here with a ClassCastException, not the
      // missing-view error.
      return new DialogMatchPlayBinding((LinearLayout) rootView, ivPlayClose, playDataLayout,
          playMatchList, playName, playNum, playSaveBt, playSaveLayout, playType, playTypeName,
          tvNote, tvNum, tvPlayBonus, tvTotal);
    }
    // The message carries the full resource name. For example, "com.bellatix.zdty:id/tv_total"
    // when only tv_total is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it; it carries the name of
    // the single id that stopped the lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
