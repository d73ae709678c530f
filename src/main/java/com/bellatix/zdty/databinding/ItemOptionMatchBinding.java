/*
 * Holds typed references to the root and 40 named views of the item_option_match layout, so
 * callers can reach them without repeated lookups. The two inflate methods turn the layout
 * resource into a view tree and pass it to bind. bind finds each required child by ID, wraps the
 * two included sections in IncludeReleasePlayBinding objects, and hands everything to the private
 * constructor. bind throws a NullPointerException naming the first ID it cannot find, so a binding
 * is never created with a missing view. Instances keep no state beyond these final references.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

/**
 * All fields are final and set once in the constructor, so a binding cannot be pointed at another
 * view tree; call bind again to get a binding for a different root.
 */
public final class ItemOptionMatchBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind fills it from the same object it uses
   * for optionLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view: bind wraps the included section it finds by ID, so
   * the section's inner views are reached through the fields of IncludeReleasePlayBinding.
   */
  @NonNull
  public final IncludeReleasePlayBinding includeGuestLayout;

  @NonNull
  public final IncludeReleasePlayBinding includeHostLayout;

  @NonNull
  public final LinearLayout indexLayout;

  @NonNull
  public final ImageView ivGuestFlag;

  @NonNull
  public final ImageView ivHomeFlag;

  /**
   * The one, two and three rows follow the same pattern: three CheckedTextViews named win, flat
   * and lose, each with a matching ImageView tag, plus a TextView. When adding a view, keep the
   * field, the constructor parameter, the lookup in bind and the final argument list in step.
   */
  @NonNull
  public final CheckedTextView oneFlat;

  @NonNull
  public final ImageView oneFlatTag;

  @NonNull
  public final TextView oneLetBall;

  @NonNull
  public final CheckedTextView oneLose;

  @NonNull
  public final ImageView oneLoseTag;

  @NonNull
  public final CheckedTextView oneWin;

  @NonNull
  public final ImageView oneWinTag;

  /**
   * Refers to the same LinearLayout as rootView; bind takes it from the root itself instead of
   * looking it up by ID.
   */
  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout otherPlayLayout;

  @NonNull
  public final LinearLayout spfOneLayout;

  @NonNull
  public final LinearLayout spfThreeLayout;

  @NonNull
  public final LinearLayout spfTwoLayout;

  @NonNull
  public final CheckedTextView threeFlat;

  @NonNull
  public final ImageView threeFlatTag;

  @NonNull
  public final TextView threeLetBall;

  @NonNull
  public final CheckedTextView threeLose;

  @NonNull
  public final ImageView threeLoseTag;

  @NonNull
  public final CheckedTextView threeWin;

  @NonNull
  public final ImageView threeWinTag;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvGuestTag;

  @NonNull
  public final TextView tvGuestTeam;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvHostTag;

  @NonNull
  public final TextView tvIndex;

  /**
   * Holds an ImageView, unlike the TextView fields around it, so callers set images rather than
   * text on it.
   */
  @NonNull
  public final ImageView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CheckedTextView twoFlat;

  @NonNull
  public final ImageView twoFlatTag;

  @NonNull
  public final TextView twoLetBall;

  @NonNull
  public final CheckedTextView twoLose;

  @NonNull
  public final ImageView twoLoseTag;

  @NonNull
  public final CheckedTextView twoWin;

  @NonNull
  public final ImageView twoWinTag;

  /**
   * Private and reached only through bind, which has already checked that every argument is
   * non-null. The parameter order must match the argument list at the end of bind exactly: many
   * neighbouring parameters share a type, so a swap would still compile but would bind the wrong
   * views.
   */
  private ItemOptionMatchBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeReleasePlayBinding includeGuestLayout,
      @NonNull IncludeReleasePlayBinding includeHostLayout,
      @NonNull LinearLayout indexLayout, @NonNull ImageView ivGuestFlag,
      @NonNull ImageView ivHomeFlag, @NonNull CheckedTextView oneFlat,
      @NonNull ImageView oneFlatTag, @NonNull TextView oneLetBall, @NonNull CheckedTextView oneLose,
      @NonNull ImageView oneLoseTag, @NonNull CheckedTextView oneWin, @NonNull ImageView oneWinTag,
      @NonNull LinearLayout optionLayout, @NonNull LinearLayout otherPlayLayout,
      @NonNull LinearLayout spfOneLayout, @NonNull LinearLayout spfThreeLayout,
      @NonNull LinearLayout spfTwoLayout, @NonNull CheckedTextView threeFlat,
      @NonNull ImageView threeFlatTag, @NonNull TextView threeLetBall,
      @NonNull CheckedTextView threeLose, @NonNull ImageView threeLoseTag,
      @NonNull CheckedTextView threeWin, @NonNull ImageView threeWinTag, @NonNull TextView tvData,
      @NonNull TextView tvGuestTag, @NonNull TextView tvGuestTeam, @NonNull TextView tvHomeTeam,
      @NonNull TextView tvHostTag, @NonNull TextView tvIndex, @NonNull ImageView tvScore,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull CheckedTextView twoFlat,
      @NonNull ImageView twoFlatTag, @NonNull TextView twoLetBall, @NonNull CheckedTextView twoLose,
      @NonNull ImageView twoLoseTag, @NonNull CheckedTextView twoWin,
      @NonNull ImageView twoWinTag) {
    this.rootView = rootView;
    this.includeGuestLayout = includeGuestLayout;
    this.includeHostLayout = includeHostLayout;
    this.indexLayout = indexLayout;
    this.ivGuestFlag = ivGuestFlag;
    this.ivHomeFlag = ivHomeFlag;
    this.oneFlat = oneFlat;
    this.oneFlatTag = oneFlatTag;
    this.oneLetBall = oneLetBall;
    this.oneLose = oneLose;
    this.oneLoseTag = oneLoseTag;
    this.oneWin = oneWin;
    this.oneWinTag = oneWinTag;
    this.optionLayout = optionLayout;
    this.otherPlayLayout = otherPlayLayout;
    this.spfOneLayout = spfOneLayout;
    this.spfThreeLayout = spfThreeLayout;
    this.spfTwoLayout = spfTwoLayout;
    this.threeFlat = threeFlat;
    this.threeFlatTag = threeFlatTag;
    this.threeLetBall = threeLetBall;
    this.threeLose = threeLose;
    this.threeLoseTag = threeLoseTag;
    this.threeWin = threeWin;
    this.threeWinTag = threeWinTag;
    this.tvData = tvData;
    this.tvGuestTag = tvGuestTag;
    this.tvGuestTeam = tvGuestTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHostTag = tvHostTag;
    this.tvIndex = tvIndex;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.twoFlat = twoFlat;
    this.twoFlatTag = twoFlatTag;
    this.twoLetBall = twoLetBall;
    this.twoLose = twoLose;
    this.twoLoseTag = twoLoseTag;
    this.twoWin = twoWin;
    this.twoWinTag = twoWinTag;
  }

  /**
   * Required by ViewBinding; returns the view that was passed to bind, which is also optionLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container. Use the
   * three-argument form when the view will be placed in a list or another parent.
   */
  @NonNull
  public static ItemOptionMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters suited to that container, even though
   * the inflater itself never attaches the view.
   */
  @NonNull
  public static ItemOptionMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_option_match, parent, false);
    // Attaching is done here by addView instead of by the inflater. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. Its lookups search only beneath root, so adding root to
    // parent does not change what it finds.
    return bind(root);
  }

  @NonNull
  public static ItemOptionMatchBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup returns null and the block is left, id still
    // names the view that was missing.
    int id;
    // Labeled block: each break jumps to the exception below it, so the first missing view ends
    // the search and later views are not checked.
    missingId: {
      id = R.id.include_guest_layout;
      // findChildViewById searches beneath rootView and returns null when no view has the ID. Its
      // generic return type means a view of the wrong class with the right ID fails with a
      // ClassCastException, not with the missing-ID message.
      View includeGuestLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeGuestLayout == null) {
        break missingId;
      }
      // Wrapped at once, before the next lookup, so the included section's own lookups run at this
      // point in the order.
      IncludeReleasePlayBinding binding_includeGuestLayout = IncludeReleasePlayBinding.bind(includeGuestLayout);

      id = R.id.include_host_layout;
      View includeHostLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeHostLayout == null) {
        break missingId;
      }
      IncludeReleasePlayBinding binding_includeHostLayout = IncludeReleasePlayBinding.bind(includeHostLayout);

      id = R.id.index_layout;
      LinearLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.iv_guest_flag;
      ImageView ivGuestFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestFlag == null) {
        break missingId;
      }

      id = R.id.iv_home_flag;
      ImageView ivHomeFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFlag == null) {
        break missingId;
      }

      id = R.id.one_flat;
      CheckedTextView oneFlat = ViewBindings.findChildViewById(rootView, id);
      if (oneFlat == null) {
        break missingId;
      }

      id = R.id.one_flat_tag;
      ImageView oneFlatTag = ViewBindings.findChildViewById(rootView, id);
      if (oneFlatTag == null) {
        break missingId;
      }

      id = R.id.one_let_ball;
      TextView oneLetBall = ViewBindings.findChildViewById(rootView, id);
      if (oneLetBall == null) {
        break missingId;
      }

      id = R.id.one_lose;
      CheckedTextView oneLose = ViewBindings.findChildViewById(rootView, id);
      if (oneLose == null) {
        break missingId;
      }

      id = R.id.one_lose_tag;
      ImageView oneLoseTag = ViewBindings.findChildViewById(rootView, id);
      if (oneLoseTag == null) {
        break missingId;
      }

      id = R.id.one_win;
      CheckedTextView oneWin = ViewBindings.findChildViewById(rootView, id);
      if (oneWin == null) {
        break missingId;
      }

      id = R.id.one_win_tag;
      ImageView oneWinTag = ViewBindings.findChildViewById(rootView, id);
      if (oneWinTag == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout fails here with
      // a ClassCastException, after the twelve lookups above have already passed.
      LinearLayout optionLayout = (LinearLayout) rootView;

      id = R.id.other_play_layout;
      LinearLayout otherPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherPlayLayout == null) {
        break missingId;
      }

      id = R.id.spf_one_layout;
      LinearLayout spfOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (spfOneLayout == null) {
        break missingId;
      }

      id = R.id.spf_three_layout;
      LinearLayout spfThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (spfThreeLayout == null) {
        break missingId;
      }

      id = R.id.spf_two_layout;
      LinearLayout spfTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (spfTwoLayout == null) {
        break missingId;
      }

      id = R.id.three_flat;
      CheckedTextView threeFlat = ViewBindings.findChildViewById(rootView, id);
      if (threeFlat == null) {
        break missingId;
      }

      id = R.id.three_flat_tag;
      ImageView threeFlatTag = ViewBindings.findChildViewById(rootView, id);
      if (threeFlatTag == null) {
        break missingId;
      }

      id = R.id.three_let_ball;
      TextView threeLetBall = ViewBindings.findChildViewById(rootView, id);
      if (threeLetBall == null) {
        break missingId;
      }

      id = R.id.three_lose;
      CheckedTextView threeLose = ViewBindings.findChildViewById(rootView, id);
      if (threeLose == null) {
        break missingId;
      }

      id = R.id.three_lose_tag;
      ImageView threeLoseTag = ViewBindings.findChildViewById(rootView, id);
      if (threeLoseTag == null) {
        break missingId;
      }

      id = R.id.three_win;
      CheckedTextView threeWin = ViewBindings.findChildViewById(rootView, id);
      if (threeWin == null) {
        break missingId;
      }

      id = R.id.three_win_tag;
      ImageView threeWinTag = ViewBindings.findChildViewById(rootView, id);
      if (threeWinTag == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_guest_tag;
      TextView tvGuestTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTag == null) {
        break missingId;
      }

      id = R.id.tv_guest_team;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_host_tag;
      TextView tvHostTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTag == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_score;
      ImageView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.two_flat;
      CheckedTextView twoFlat = ViewBindings.findChildViewById(rootView, id);
      if (twoFlat == null) {
        break missingId;
      }

      id = R.id.two_flat_tag;
      ImageView twoFlatTag = ViewBindings.findChildViewById(rootView, id);
      if (twoFlatTag == null) {
        break missingId;
      }

      id = R.id.two_let_ball;
      TextView twoLetBall = ViewBindings.findChildViewById(rootView, id);
      if (twoLetBall == null) {
        break missingId;
      }

      id = R.id.two_lose;
      CheckedTextView twoLose = ViewBindings.findChildViewById(rootView, id);
      if (twoLose == null) {
        break missingId;
      }

      id = R.id.two_lose_tag;
      ImageView twoLoseTag = ViewBindings.findChildViewById(rootView, id);
      if (twoLoseTag == null) {
        break missingId;
      }

      id = R.id.two_win;
      CheckedTextView twoWin = ViewBindings.findChildViewById(rootView, id);
      if (twoWin == null) {
        break missingId;
      }

      // Last lookup. Where a lookup sits in the order only decides which ID is reported when
      // several views are absent.
      id = R.id.two_win_tag;
      ImageView twoWinTag = ViewBindings.findChildViewById(rootView, id);
      if (twoWinTag == null) {
        break missingId;
      }

      // Reached only if all 39 ID lookups succeeded. The root is cast again for the rootView
      // argument, so getRoot and optionLayout return the same object.
      return new ItemOptionMatchBinding((LinearLayout) rootView, binding_includeGuestLayout,
          binding_includeHostLayout, indexLayout, ivGuestFlag, ivHomeFlag, oneFlat, oneFlatTag,
          oneLetBall, oneLose, oneLoseTag, oneWin, oneWinTag, optionLayout, otherPlayLayout,
          spfOneLayout, spfThreeLayout, spfTwoLayout, threeFlat, threeFlatTag, threeLetBall,
          threeLose, threeLoseTag, threeWin, threeWinTag, tvData, tvGuestTag, tvGuestTeam,
          tvHomeTeam, tvHostTag, tvIndex, tvScore, tvTime, tvTitle, twoFlat, twoFlatTag,
          twoLetBall, twoLose, twoLoseTag, twoWin, twoWinTag);
    }
    // Worked case: if tv_title is absent, the 31 lookups before it pass, the break leaves id as
    // R.id.tv_title, and getResourceName turns that into the full name in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of inflate and bind get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
