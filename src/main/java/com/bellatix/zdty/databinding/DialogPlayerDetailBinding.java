/*
 * Holds typed references to the views of the dialog_player_detail layout, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which finds each
 * required child by id and hands them all to the private constructor. Fourteen of the children are
 * included sub-layouts, each wrapped in its own IncludePlayerDataBinding; the other nineteen are
 * plain views. Construction either succeeds with every field non-null or throws an exception
 * naming the first missing id, so a binding object never holds a partial set of views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * assigned once, so a binding refers to a single view tree for its whole lifetime.
 */
public final class DialogPlayerDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Because bind casts the root to LinearLayout, the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included sub-layouts are held as bindings rather than as raw views, so callers reach a
   * sub-layout's own views through that binding object.
   */
  @NonNull
  public final IncludePlayerDataBinding includePlayer1;

  @NonNull
  public final IncludePlayerDataBinding includePlayer10;

  @NonNull
  public final IncludePlayerDataBinding includePlayer11;

  @NonNull
  public final IncludePlayerDataBinding includePlayer12;

  @NonNull
  public final IncludePlayerDataBinding includePlayer13;

  @NonNull
  public final IncludePlayerDataBinding includePlayer14;

  @NonNull
  public final IncludePlayerDataBinding includePlayer2;

  @NonNull
  public final IncludePlayerDataBinding includePlayer3;

  @NonNull
  public final IncludePlayerDataBinding includePlayer4;

  @NonNull
  public final IncludePlayerDataBinding includePlayer5;

  @NonNull
  public final IncludePlayerDataBinding includePlayer6;

  @NonNull
  public final IncludePlayerDataBinding includePlayer7;

  @NonNull
  public final IncludePlayerDataBinding includePlayer8;

  @NonNull
  public final IncludePlayerDataBinding includePlayer9;

  /**
   * The lookup in bind assigns straight to this type, so the layout must declare a CircleImageView
   * under iv_player for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivPlayer;

  @NonNull
  public final ImageView ivPlayerCountry;

  @NonNull
  public final ImageView ivPlayerTeam;

  @NonNull
  public final TextView playerCancel;

  @NonNull
  public final TextView playerCountry;

  @NonNull
  public final ConstraintLayout playerDialogLayout;

  @NonNull
  public final TextView playerFiles;

  @NonNull
  public final TextView playerHintText;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final TextView playerLine;

  @NonNull
  public final TextView playerLine2;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerNumber;

  @NonNull
  public final TextView playerPosition;

  @NonNull
  public final NestedScrollView playerScroll;

  @NonNull
  public final TextView playerStarting;

  @NonNull
  public final TextView playerStartingNum;

  @NonNull
  public final TextView playerTeam;

  @NonNull
  public final TextView playerText;

  /**
   * Parameter order follows the lookup order in bind, where ids sort as strings, so
   * include_player10 through include_player14 come right after include_player1 and before
   * include_player2. Any call must keep this order: all fourteen include parameters share one
   * type, so a swapped pair would compile without complaint and wire the wrong sub-layout to a
   * field.
   */
  private DialogPlayerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePlayerDataBinding includePlayer1,
      @NonNull IncludePlayerDataBinding includePlayer10,
      @NonNull IncludePlayerDataBinding includePlayer11,
      @NonNull IncludePlayerDataBinding includePlayer12,
      @NonNull IncludePlayerDataBinding includePlayer13,
      @NonNull IncludePlayerDataBinding includePlayer14,
      @NonNull IncludePlayerDataBinding includePlayer2,
      @NonNull IncludePlayerDataBinding includePlayer3,
      @NonNull IncludePlayerDataBinding includePlayer4,
      @NonNull IncludePlayerDataBinding includePlayer5,
      @NonNull IncludePlayerDataBinding includePlayer6,
      @NonNull IncludePlayerDataBinding includePlayer7,
      @NonNull IncludePlayerDataBinding includePlayer8,
      @NonNull IncludePlayerDataBinding includePlayer9, @NonNull CircleImageView ivPlayer,
      @NonNull ImageView ivPlayerCountry, @NonNull ImageView ivPlayerTeam,
      @NonNull TextView playerCancel, @NonNull TextView playerCountry,
      @NonNull ConstraintLayout playerDialogLayout, @NonNull TextView playerFiles,
      @NonNull TextView playerHintText, @NonNull LinearLayout playerLayout,
      @NonNull TextView playerLine, @NonNull TextView playerLine2, @NonNull TextView playerName,
      @NonNull TextView playerNumber, @NonNull TextView playerPosition,
      @NonNull NestedScrollView playerScroll, @NonNull TextView playerStarting,
      @NonNull TextView playerStartingNum, @NonNull TextView playerTeam,
      @NonNull TextView playerText) {
    // Each field stores the very view object found in the tree rather than a copy, so changes made
    // through the binding act on the views on screen.
    this.rootView = rootView;
    this.includePlayer1 = includePlayer1;
    this.includePlayer10 = includePlayer10;
    this.includePlayer11 = includePlayer11;
    this.includePlayer12 = includePlayer12;
    this.includePlayer13 = includePlayer13;
    this.includePlayer14 = includePlayer14;
    this.includePlayer2 = includePlayer2;
    this.includePlayer3 = includePlayer3;
    this.includePlayer4 = includePlayer4;
    this.includePlayer5 = includePlayer5;
    this.includePlayer6 = includePlayer6;
    this.includePlayer7 = includePlayer7;
    this.includePlayer8 = includePlayer8;
    this.includePlayer9 = includePlayer9;
    this.ivPlayer = ivPlayer;
    this.ivPlayerCountry = ivPlayerCountry;
    this.ivPlayerTeam = ivPlayerTeam;
    this.playerCancel = playerCancel;
    this.playerCountry = playerCountry;
    this.playerDialogLayout = playerDialogLayout;
    this.playerFiles = playerFiles;
    this.playerHintText = playerHintText;
    this.playerLayout = playerLayout;
    this.playerLine = playerLine;
    this.playerLine2 = playerLine2;
    this.playerName = playerName;
    this.playerNumber = playerNumber;
    this.playerPosition = playerPosition;
    this.playerScroll = playerScroll;
    this.playerStarting = playerStarting;
    this.playerStartingNum = playerStartingNum;
    this.playerTeam = playerTeam;
    this.playerText = playerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. The parent is
    // still passed so the root gets layout params suited to that parent type. Attaching separately
    // below keeps the returned view as the layout root rather than the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.dialog_player_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required id is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogPlayerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The label lets any of the thirty-three checks leave with a single break instead of nested
    // ifs. Falling out of the block is the only way to reach the throw, since the success path
    // returns.
    missingId: {
      id = R.id.include_player1;
      View includePlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer1 == null) {
        break missingId;
      }
      // The included sub-layout is bound as soon as it is found, so any failure inside
      // IncludePlayerDataBinding.bind surfaces before the later ids are checked.
      IncludePlayerDataBinding binding_includePlayer1 = IncludePlayerDataBinding.bind(includePlayer1);

      // include_player10 is checked second because the ids are ordered as strings, where "10"
      // sorts before "2"; include_player2 follows include_player14.
      id = R.id.include_player10;
      View includePlayer10 = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer10 == null) {
        break missingId;
      }
      IncludePlayerDataBinding binding_includePlayer10 = IncludePlayerDataBinding.bind(includePlayer10);

      id = R.id.include_player11;
      View includePlayer11 = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer11 == null) {
        break missingId;
      }
      IncludePlayerDataBinding binding_includePlayer11 = IncludePlayerDataBinding.bind(includePlayer11);

      id = R.id.include_player12;
      View includePlayer12 = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer12 == null) {
        break missingId;
      }
      IncludePlayerDataBinding binding_includePlayer12 = IncludePlayerDataBinding.bind(includePlayer12);

      id = R.id.include_player13;
      View includePlayer13 = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer13 == null) {
        break missingId;
      }
      IncludePlayerDataBinding binding_includePlayer13 = IncludePlayerDataBinding.bind(includePlayer13);

      id = R.id.include_player14;
      View includePlayer14 = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer14 == null) {
        break missingId;
      }
      IncludePlayerDataBinding binding_includePlayer14 = IncludePlayerDataBinding.bind(includePlayer14);

      id = R.id.include_player2;
      View includePlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer2 == null) {
        break missingId;
      }
      IncludePlayerDataBinding binding_includePlayer2 = IncludePlayerDataBinding.bind(includePlayer2);

      id = R.id.include_player3;
      View includePlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer3 == null) {
        break missingId;
      }
      IncludePlayerDataBinding binding_includePlayer3 = IncludePlayerDataBinding.bind(includePlayer3);

      id = R.id.include_player4;
      View includePlayer4 = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer4 == null) {
        break missingId;
      }
      IncludePlayerDataBinding binding_includePlayer4 = IncludePlayerDataBinding.bind(includePlayer4);

      id = R.id.include_player5;
      View includePlayer5 = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer5 == null) {
        break missingId;
      }
      IncludePlayerDataBinding binding_includePlayer5 = IncludePlayerDataBinding.bind(includePlayer5);

      id = R.id.include_player6;
      View includePlayer6 = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer6 == null) {
        break missingId;
      }
      IncludePlayerDataBinding binding_includePlayer6 = IncludePlayerDataBinding.bind(includePlayer6);

      id = R.id.include_player7;
      View includePlayer7 = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer7 == null) {
        break missingId;
      }
      IncludePlayerDataBinding binding_includePlayer7 = IncludePlayerDataBinding.bind(includePlayer7);

      id = R.id.include_player8;
      View includePlayer8 = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer8 == null) {
        break missingId;
      }
      IncludePlayerDataBinding binding_includePlayer8 = IncludePlayerDataBinding.bind(includePlayer8);

      id = R.id.include_player9;
      View includePlayer9 = ViewBindings.findChildViewById(rootView, id);
      if (includePlayer9 == null) {
        break missingId;
      }
      IncludePlayerDataBinding binding_includePlayer9 = IncludePlayerDataBinding.bind(includePlayer9);

      id = R.id.iv_player;
      // findChildViewById returns whatever type the variable declares. A view with this id of
      // another class would therefore fail here with a ClassCastException, not with the missing-id
      // exception below.
      CircleImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.iv_player_country;
      ImageView ivPlayerCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerCountry == null) {
        break missingId;
      }

      id = R.id.iv_player_team;
      ImageView ivPlayerTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerTeam == null) {
        break missingId;
      }

      id = R.id.player_cancel;
      TextView playerCancel = ViewBindings.findChildViewById(rootView, id);
      if (playerCancel == null) {
        break missingId;
      }

      id = R.id.player_country;
      TextView playerCountry = ViewBindings.findChildViewById(rootView, id);
      if (playerCountry == null) {
        break missingId;
      }

      // Container views such as this one are searched from the root like every other child, so the
      // binding does not depend on which of them encloses the others.
      id = R.id.player_dialog_layout;
      ConstraintLayout playerDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerDialogLayout == null) {
        break missingId;
      }

      id = R.id.player_files;
      TextView playerFiles = ViewBindings.findChildViewById(rootView, id);
      if (playerFiles == null) {
        break missingId;
      }

      id = R.id.player_hint_text;
      TextView playerHintText = ViewBindings.findChildViewById(rootView, id);
      if (playerHintText == null) {
        break missingId;
      }

      id = R.id.player_layout;
      LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.player_line;
      TextView playerLine = ViewBindings.findChildViewById(rootView, id);
      if (playerLine == null) {
        break missingId;
      }

      id = R.id.player_line2;
      TextView playerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (playerLine2 == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_number;
      TextView playerNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerNumber == null) {
        break missingId;
      }

      id = R.id.player_position;
      TextView playerPosition = ViewBindings.findChildViewById(rootView, id);
      if (playerPosition == null) {
        break missingId;
      }

      id = R.id.player_scroll;
      NestedScrollView playerScroll = ViewBindings.findChildViewById(rootView, id);
      if (playerScroll == null) {
        break missingId;
      }

      id = R.id.player_starting;
      TextView playerStarting = ViewBindings.findChildViewById(rootView, id);
      if (playerStarting == null) {
        break missingId;
      }

      id = R.id.player_starting_num;
      TextView playerStartingNum = ViewBindings.findChildViewById(rootView, id);
      if (playerStartingNum == null) {
        break missingId;
      }

      id = R.id.player_team;
      TextView playerTeam = ViewBindings.findChildViewById(rootView, id);
      if (playerTeam == null) {
        break missingId;
      }

      id = R.id.player_text;
      TextView playerText = ViewBindings.findChildViewById(rootView, id);
      if (playerText == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded, so every argument is non-null. The
      // cast of the root runs last, so a root that is not a LinearLayout throws ClassCastException
      // only after every child was found.
      return new DialogPlayerDetailBinding((LinearLayout) rootView, binding_includePlayer1,
          binding_includePlayer10, binding_includePlayer11, binding_includePlayer12,
          binding_includePlayer13, binding_includePlayer14, binding_includePlayer2,
          binding_includePlayer3, binding_includePlayer4, binding_includePlayer5,
          binding_includePlayer6, binding_includePlayer7, binding_includePlayer8,
          binding_includePlayer9, ivPlayer, ivPlayerCountry, ivPlayerTeam, playerCancel,
          playerCountry, playerDialogLayout, playerFiles, playerHintText, playerLayout, playerLine,
          playerLine2, playerName, playerNumber, playerPosition, playerScroll, playerStarting,
          playerStartingNum, playerTeam, playerText);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message shows a
    // readable resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing is dereferenced here,
    // so callers that want to handle a failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
