/*
 * Gives typed access to the item_ip_video layout, whose root is a RelativeLayout. The inflate
 * overloads create the views and hand the root to bind. bind resolves six children by id: a
 * circular image, a LinearLayout, a rounded image and three text views. It stores them in final
 * fields that callers read directly. A binding exists only when all six are found; otherwise bind
 * throws a NullPointerException naming the first missing id in lookup order.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemIpVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ipImage;

  @NonNull
  public final LinearLayout layoutIpInfo;

  @NonNull
  public final RoundedImageView rvCover;

  @NonNull
  public final TextView tvIpName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNum;

  /**
   * Private; bind is the sole caller and passes only views that have already passed their null
   * checks.
   */
  private ItemIpVideoBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ipImage,
      @NonNull LinearLayout layoutIpInfo, @NonNull RoundedImageView rvCover,
      @NonNull TextView tvIpName, @NonNull TextView tvTitle, @NonNull TextView tvWatchNum) {
    this.rootView = rootView;
    this.ipImage = ipImage;
    this.layoutIpInfo = layoutIpInfo;
    this.rvCover = rvCover;
    this.tvIpName = tvIpName;
    this.tvTitle = tvTitle;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the item root. If the inflater
    // attached it, the parent would come back instead and bind would search the wrong tree. For
    // that reason, addView is done separately, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ip_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpVideoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Lookups run in a fixed order: ip_image, layout_ip_info, rv_cover, tv_ip_name, tv_title,
    // tv_watch_num. The first null breaks out of the block, so the constructor runs only when all
    // six succeed.
    missingId: {
      id = R.id.ip_image;
      CircleImageView ipImage = ViewBindings.findChildViewById(rootView, id);
      if (ipImage == null) {
        break missingId;
      }

      id = R.id.layout_ip_info;
      LinearLayout layoutIpInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIpInfo == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RoundedImageView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.tv_ip_name;
      TextView tvIpName = ViewBindings.findChildViewById(rootView, id);
      if (tvIpName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      // Every child has been found, so the only remaining failure is the cast of the root itself.
      return new ItemIpVideoBinding((RelativeLayout) rootView, ipImage, layoutIpInfo, rvCover,
          tvIpName, tvTitle, tvWatchNum);
    }
    // Built from the last id assigned. For example, if rv_cover is absent, the loop never reaches
    // tv_ip_name, so the message names rv_cover whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
