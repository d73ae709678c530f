/*
 * Inflates the dialog_match_note layout and binds fifteen required child views (an EditText, two
 * ImageViews, two CheckedTextViews, a RelativeLayout and nine TextViews) to public final fields
 * under a LinearLayout root. Both inflate overloads pass the inflated root to bind, which also
 * serves callers holding an already inflated view. bind looks the ids up one at a time and
 * constructs the binding only when all fifteen are present. Otherwise it throws a
 * NullPointerException naming the first absent id in its lookup order.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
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

public final class DialogMatchNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editNote;

  @NonNull
  public final ImageView ivMatchVs;

  @NonNull
  public final ImageView ivNoteClear;

  /**
   * Held as a CheckedTextView, so its checked state is read and set through this reference;
   * nothing in this class links it to radioHost.
   */
  @NonNull
  public final CheckedTextView radioGuest;

  @NonNull
  public final CheckedTextView radioHost;

  @NonNull
  public final RelativeLayout rlNoteEdit;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvLeftPosition;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvNoteCancel;

  @NonNull
  public final TextView tvNoteNum;

  @NonNull
  public final TextView tvNoteOk;

  @NonNull
  public final TextView tvRightPosition;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvTime;

  private DialogMatchNoteBinding(@NonNull LinearLayout rootView, @NonNull EditText editNote,
      @NonNull ImageView ivMatchVs, @NonNull ImageView ivNoteClear,
      @NonNull CheckedTextView radioGuest, @NonNull CheckedTextView radioHost,
      @NonNull RelativeLayout rlNoteEdit, @NonNull TextView tvLeague,
      @NonNull TextView tvLeftPosition, @NonNull TextView tvLeftTeamName,
      @NonNull TextView tvNoteCancel, @NonNull TextView tvNoteNum, @NonNull TextView tvNoteOk,
      @NonNull TextView tvRightPosition, @NonNull TextView tvRightTeamName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.editNote = editNote;
    this.ivMatchVs = ivMatchVs;
    this.ivNoteClear = ivNoteClear;
    this.radioGuest = radioGuest;
    this.radioHost = radioHost;
    this.rlNoteEdit = rlNoteEdit;
    this.tvLeague = tvLeague;
    this.tvLeftPosition = tvLeftPosition;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvNoteCancel = tvNoteCancel;
    this.tvNoteNum = tvNoteNum;
    this.tvNoteOk = tvNoteOk;
    this.tvRightPosition = tvRightPosition;
    this.tvRightTeamName = tvRightTeamName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a detached root with no
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // which bind needs for its lookups and cast. Attaching is done by addView below, and a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_match_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the absent view. For example,
    // if edit_note and iv_match_vs exist but iv_note_clear does not, id is iv_note_clear and the
    // twelve later ids are never searched.
    missingId: {
      id = R.id.edit_note;
      EditText editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.iv_match_vs;
      ImageView ivMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchVs == null) {
        break missingId;
      }

      id = R.id.iv_note_clear;
      ImageView ivNoteClear = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteClear == null) {
        break missingId;
      }

      id = R.id.radio_guest;
      CheckedTextView radioGuest = ViewBindings.findChildViewById(rootView, id);
      if (radioGuest == null) {
        break missingId;
      }

      id = R.id.radio_host;
      CheckedTextView radioHost = ViewBindings.findChildViewById(rootView, id);
      if (radioHost == null) {
        break missingId;
      }

      id = R.id.rl_note_edit;
      RelativeLayout rlNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlNoteEdit == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_left_position;
      TextView tvLeftPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPosition == null) {
        break missingId;
      }

      id = R.id.tv_left_team_name;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tv_note_cancel;
      TextView tvNoteCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCancel == null) {
        break missingId;
      }

      id = R.id.tv_note_num;
      TextView tvNoteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteNum == null) {
        break missingId;
      }

      id = R.id.tv_note_ok;
      TextView tvNoteOk = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteOk == null) {
        break missingId;
      }

      id = R.id.tv_right_position;
      TextView tvRightPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPosition == null) {
        break missingId;
      }

      id = R.id.tv_right_team_name;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast ties the binding to a layout whose root element is a LinearLayout; any other root
      // type throws ClassCastException here, after all fifteen lookups have already passed.
      return new DialogMatchNoteBinding((LinearLayout) rootView, editNote, ivMatchVs, ivNoteClear,
          radioGuest, radioHost, rlNoteEdit, tvLeague, tvLeftPosition, tvLeftTeamName, tvNoteCancel,
          tvNoteNum, tvNoteOk, tvRightPosition, tvRightTeamName, tvTime);
    }
    // getResourceName yields "package:type/entry". A missing tv_note_ok gives "Missing required
    // view with ID: com.bellatix.zdty:id/tv_note_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
