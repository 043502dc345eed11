/*
 * Binds the room_msg_gift_record layout: a LinearLayout root, an AppCompatImageView with ID
 * gift_image, and TextViews with IDs gift_name_text and gift_count_text. The inflate overloads
 * inflate the layout and hand its root to bind, which finds the three children in that order and
 * builds the binding only if all exist. The fields are final references and carry no other state.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class RoomMsgGiftRecordBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView giftImage;
    @NonNull
    public final TextView giftCountText;
    @NonNull
    public final TextView giftNameText;
    @NonNull
    public final LinearLayout root;

    /**
     * Takes root, image, name text, count text. The two TextViews share a type, so swapping them
     * compiles, and bind passes them in this order.
     */
    public RoomMsgGiftRecordBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatImageView giftImage,
            @NonNull TextView giftNameText,
            @NonNull TextView giftCountText) {
        this.root = root;
        this.giftImage = giftImage;
        this.giftNameText = giftNameText;
        this.giftCountText = giftCountText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static RoomMsgGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMsgGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false yields the layout's own root; addView attaches it only when asked and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.room_msg_gift_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMsgGiftRecordBinding bind(@NonNull View rootView) {
        // id follows the lookups, so the exception names the missing view. If gift_image exists
        // but gift_name_text does not, the message names gift_name_text and gift_count_text is
        // never searched.
        int id;
        missingId: {
            id = R.id.gift_image;
            AppCompatImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }

            id = R.id.gift_name_text;
            TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
            if (giftNameText == null) {
                break missingId;
            }

            id = R.id.gift_count_text;
            TextView giftCountText = ViewBindings.findChildViewById(rootView, id);
            if (giftCountText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new RoomMsgGiftRecordBinding((LinearLayout) rootView, giftImage, giftNameText, giftCountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
