/*
 * Binds the view_welvo_tia layout, whose root is a FrameLayout, and exposes twelve child views as
 * final fields. These include a CardView, two ConstraintLayouts, a TXCloudVideoView and a
 * FrameLayout named videoContainer. inflate builds the layout and hands the root to bind. bind
 * looks up each child by the id matching its field name, in declaration order, and throws with the
 * first missing id's resource name. Otherwise it passes all twelve children and the cast root to
 * the constructor.
 */
package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ViewWelvoTiaBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is a FrameLayout, unlike the ConstraintLayout roots used by most
     * bindings in this package.
     */
    @NonNull public final FrameLayout rootView;
    /**
     * A CardView at id video_layout. It is a different view from videoLayout1, which is a
     * ConstraintLayout at id video_layout1.
     */
    @NonNull public final CardView videoLayout;
    @NonNull public final ConstraintLayout controlLayout;
    /**
     * The two avatar fields share a type. They are told apart only by their ids, avatar_image and
     * local_avatar_image.
     */
    @NonNull public final CircleImageView avatarImage;
    @NonNull public final CircleImageView localAvatarImage;
    @NonNull public final AppCompatImageView hangupImage;
    @NonNull public final AppCompatImageView switchCameraImage;
    @NonNull public final AppCompatTextView nameText;
    @NonNull public final AppCompatTextView timerText;
    /**
     * A TXCloudVideoView at id video_view. bind requires that type at that id.
     */
    @NonNull public final TXCloudVideoView videoView;
    /**
     * A FrameLayout at id video_container, separate from both the root and videoView.
     */
    @NonNull public final FrameLayout videoContainer;
    @NonNull public final ConstraintLayout videoLayout1;
    /**
     * An ImageView at id iv_background. This is the only field whose name keeps the id's prefix
     * style.
     */
    @NonNull public final ImageView ivBackground;

    /**
     * Stores all twelve views unchecked. Many arguments share a type, so the positional order must
     * match the field order.
     */
    public ViewWelvoTiaBinding(@NonNull FrameLayout rootView,
        @NonNull CardView videoLayout,
        @NonNull ConstraintLayout controlLayout,
        @NonNull CircleImageView avatarImage,
        @NonNull CircleImageView localAvatarImage,
        @NonNull AppCompatImageView hangupImage,
        @NonNull AppCompatImageView switchCameraImage,
        @NonNull AppCompatTextView nameText,
        @NonNull AppCompatTextView timerText,
        @NonNull TXCloudVideoView videoView,
        @NonNull FrameLayout videoContainer,
        @NonNull ConstraintLayout videoLayout1,
        @NonNull ImageView ivBackground
    ) {
        this.rootView = rootView;
        this.videoLayout = videoLayout;
        this.controlLayout = controlLayout;
        this.avatarImage = avatarImage;
        this.localAvatarImage = localAvatarImage;
        this.hangupImage = hangupImage;
        this.switchCameraImage = switchCameraImage;
        this.nameText = nameText;
        this.timerText = timerText;
        this.videoView = videoView;
        this.videoContainer = videoContainer;
        this.videoLayout1 = videoLayout1;
        this.ivBackground = ivBackground;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWelvoTiaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWelvoTiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The parent only shapes layout params, and attachment is done
        // by the addView below.
        View root = inflater.inflate(R.layout.view_welvo_tia, parent, false);
        // parent must be non-null when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ViewWelvoTiaBinding bind(@NonNull View rootView) {
        // id is written before each lookup, so after a break it holds the id of the view that was
        // not found.
        int id;
        // Any missing child breaks out of this block to the throw. Only a full set of twelve
        // reaches the constructor.
        missingId: {
            id = R.id.video_layout;
            CardView videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.control_layout;
            ConstraintLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlLayout == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.local_avatar_image;
            CircleImageView localAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (localAvatarImage == null) {
                break missingId;
            }

            id = R.id.hangup_image;
            AppCompatImageView hangupImage = ViewBindings.findChildViewById(rootView, id);
            if (hangupImage == null) {
                break missingId;
            }

            id = R.id.switch_camera_image;
            AppCompatImageView switchCameraImage = ViewBindings.findChildViewById(rootView, id);
            if (switchCameraImage == null) {
                break missingId;
            }

            id = R.id.name_text;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.timer_text;
            AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            // If every view up to timer_text exists but video_view does not, eight lookups have
            // passed and the error names video_view.
            id = R.id.video_view;
            TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.video_container;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            // Looked up after video_container. A layout missing both views reports
            // video_container, not video_layout1.
            id = R.id.video_layout1;
            ConstraintLayout videoLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout1 == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            // The root is cast, not searched for. A root that is not a FrameLayout throws
            // ClassCastException even after all twelve lookups succeed.
            return new ViewWelvoTiaBinding((FrameLayout) rootView, videoLayout, controlLayout, avatarImage, localAvatarImage, hangupImage, switchCameraImage, nameText, timerText, videoView, videoContainer, videoLayout1, ivBackground);
        }
        // Converts the numeric id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in this exception, and no partially filled binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
