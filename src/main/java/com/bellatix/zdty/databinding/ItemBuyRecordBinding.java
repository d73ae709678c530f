/*
 * Binds the item_buy_record layout to a date text, a circular image, an introduction text and a
 * name text, all held in final fields under a LinearLayout root. inflate creates the view tree and
 * passes it to bind, which looks up the four ids in order and throws a NullPointerException naming
 * the first missing one.
 */
package com.bellatix.zdty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellatix.zdty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBuyRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView expertDate;

    /**
     * Typed as the third-party CircleImageView, so the assignment in bind throws
     * ClassCastException if expert_image is declared as a plain ImageView.
     */
    @NonNull
    public final CircleImageView expertImage;

    @NonNull
    public final TextView expertIntroduce;

    @NonNull
    public final TextView expertName;

    private ItemBuyRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView expertDate,
            @NonNull CircleImageView expertImage, @NonNull TextView expertIntroduce,
            @NonNull TextView expertName) {
        this.rootView = rootView;
        this.expertDate = expertDate;
        this.expertImage = expertImage;
        this.expertIntroduce = expertIntroduce;
        this.expertName = expertName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout params. A true attachToParent
        // requires a non-null parent, since it is then passed to addView.
        View root = inflater.inflate(R.layout.item_buy_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBuyRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first; on the first null, the break skips the return and leaves that
        // id for the throw below.
        missingId: {
            id = R.id.expert_date;
            TextView expertDate = ViewBindings.findChildViewById(rootView, id);
            if (expertDate == null) {
                break missingId;
            }
            id = R.id.expert_image;
            CircleImageView expertImage = ViewBindings.findChildViewById(rootView, id);
            if (expertImage == null) {
                break missingId;
            }
            id = R.id.expert_introduce;
            TextView expertIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (expertIntroduce == null) {
                break missingId;
            }
            id = R.id.expert_name;
            TextView expertName = ViewBindings.findChildViewById(rootView, id);
            if (expertName == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout.
            return new ItemBuyRecordBinding((LinearLayout) rootView, expertDate, expertImage,
                                                   expertIntroduce, expertName);
        }
        // A missing expert_name gives "Missing required view with ID:
        // com.bellatix.zdty:id/expert_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
