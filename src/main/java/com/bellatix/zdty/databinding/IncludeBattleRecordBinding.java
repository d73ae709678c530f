/*
 * Keeps references to the children of a layout rooted at a ConstraintLayout: one RecyclerView, one
 * LinearLayout and nine TextViews. The inflate methods create the tree and hand it to bind. bind
 * checks each required child in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first one absent. The root does double duty as recordLayout, so
 * getRoot and that field return the same object.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

public final class IncludeBattleRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView historyRecordTable;

  @NonNull
  public final TextView recordGetLoseNum;

  @NonNull
  public final TextView recordGetLoseSum;

  @NonNull
  public final LinearLayout recordLast;

  @NonNull
  public final TextView recordLastNum;

  /**
   * This is the same instance as rootView, because bind passes the cast root into both constructor
   * slots.
   */
  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final TextView recordPercentNum;

  @NonNull
  public final TextView recordPercentSum;

  @NonNull
  public final TextView recordVictoryNum;

  @NonNull
  public final TextView recordVictorySum;

  @NonNull
  public final TextView recordWinNum;

  @NonNull
  public final TextView recordWinSum;

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * found.
   */
  private IncludeBattleRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyRecordTable, @NonNull TextView recordGetLoseNum,
      @NonNull TextView recordGetLoseSum, @NonNull LinearLayout recordLast,
      @NonNull TextView recordLastNum, @NonNull ConstraintLayout recordLayout,
      @NonNull TextView recordPercentNum, @NonNull TextView recordPercentSum,
      @NonNull TextView recordVictoryNum, @NonNull TextView recordVictorySum,
      @NonNull TextView recordWinNum, @NonNull TextView recordWinSum) {
    this.rootView = rootView;
    this.historyRecordTable = historyRecordTable;
    this.recordGetLoseNum = recordGetLoseNum;
    this.recordGetLoseSum = recordGetLoseSum;
    this.recordLast = recordLast;
    this.recordLastNum = recordLastNum;
    this.recordLayout = recordLayout;
    this.recordPercentNum = recordPercentNum;
    this.recordPercentSum = recordPercentSum;
    this.recordVictoryNum = recordVictoryNum;
    this.recordVictorySum = recordVictorySum;
    this.recordWinNum = recordWinNum;
    this.recordWinSum = recordWinSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached and without layout params from a container.
   */
  @NonNull
  public static IncludeBattleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout params during inflation. Attaching is done
   * separately by addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static IncludeBattleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_battle_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast happens midway through the lookups, so a wrong
   * root type only surfaces as a ClassCastException after the first five children have been found.
   */
  @NonNull
  public static IncludeBattleRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.history_record_table;
      RecyclerView historyRecordTable = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordTable == null) {
        break missingId;
      }

      id = R.id.record_getLose_num;
      TextView recordGetLoseNum = ViewBindings.findChildViewById(rootView, id);
      if (recordGetLoseNum == null) {
        break missingId;
      }

      id = R.id.record_getLose_sum;
      TextView recordGetLoseSum = ViewBindings.findChildViewById(rootView, id);
      if (recordGetLoseSum == null) {
        break missingId;
      }

      id = R.id.record_last;
      LinearLayout recordLast = ViewBindings.findChildViewById(rootView, id);
      if (recordLast == null) {
        break missingId;
      }

      id = R.id.record_last_num;
      TextView recordLastNum = ViewBindings.findChildViewById(rootView, id);
      if (recordLastNum == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because the child lookup never matches the
      // root itself. This step cannot break out, and its position keeps the lookups in the same
      // order as the fields.
      ConstraintLayout recordLayout = (ConstraintLayout) rootView;

      id = R.id.record_percent_num;
      TextView recordPercentNum = ViewBindings.findChildViewById(rootView, id);
      if (recordPercentNum == null) {
        break missingId;
      }

      id = R.id.record_percent_sum;
      TextView recordPercentSum = ViewBindings.findChildViewById(rootView, id);
      if (recordPercentSum == null) {
        break missingId;
      }

      id = R.id.record_victory_num;
      TextView recordVictoryNum = ViewBindings.findChildViewById(rootView, id);
      if (recordVictoryNum == null) {
        break missingId;
      }

      id = R.id.record_victory_sum;
      TextView recordVictorySum = ViewBindings.findChildViewById(rootView, id);
      if (recordVictorySum == null) {
        break missingId;
      }

      id = R.id.record_win_num;
      TextView recordWinNum = ViewBindings.findChildViewById(rootView, id);
      if (recordWinNum == null) {
        break missingId;
      }

      id = R.id.record_win_sum;
      TextView recordWinSum = ViewBindings.findChildViewById(rootView, id);
      if (recordWinSum == null) {
        break missingId;
      }

      // recordLayout is passed twice: once as the root that getRoot returns and once as its public
      // field.
      return new IncludeBattleRecordBinding(recordLayout, historyRecordTable,
          recordGetLoseNum, recordGetLoseSum, recordLast, recordLastNum,
          recordLayout, recordPercentNum, recordPercentSum, recordVictoryNum,
          recordVictorySum, recordWinNum, recordWinSum);
    }
    // id holds whichever lookup failed. For example, with record_win_num absent and every earlier
    // id present, the message ends with record_win_num's full resource name, and record_win_sum is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
