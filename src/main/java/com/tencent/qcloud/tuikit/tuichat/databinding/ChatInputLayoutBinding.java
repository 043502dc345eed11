/*
 * Wraps the chat_input_layout view tree, whose root is a LinearLayout, and exposes twenty-six of
 * its descendants as typed public fields. inflate creates the tree and passes the root to bind.
 * bind resolves each child by resource ID in alphabetical order of the IDs, storing the ID it is
 * trying in a shared local so that the first one not found can be named in a NullPointerException.
 * Only after all twenty-six lookups succeed does bind call the private constructor, so no public
 * field of a returned binding is null.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.common.widget.MentionEditText;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.IceBreakProgressView;

public final class ChatInputLayoutBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows ViewBinding's View return type to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout btnCall;

    @NonNull
    public final AppCompatImageView btnFlashPhoto;

    @NonNull
    public final FrameLayout btnVideo;

    /**
     * Typed as plain View, so its lookup accepts any view class.
     */
    @NonNull
    public final View callRedPoint;

    /**
     * MentionEditText and IceBreakProgressView come from outside this package; bind casts to these
     * exact classes, so the layout must declare them, or subclasses, under these IDs.
     */
    @NonNull
    public final MentionEditText chatMessageInput;

    @NonNull
    public final AppCompatButton chatVoiceInput;

    @NonNull
    public final ConstraintLayout clTools;

    @NonNull
    public final AppCompatImageView faceBtn;

    @NonNull
    public final FrameLayout flPhoto;

    @NonNull
    public final AppCompatImageView flashPhotoHalf;

    @NonNull
    public final AppCompatImageView icAt;

    @NonNull
    public final IceBreakProgressView iceBreakProgress;

    @NonNull
    public final AppCompatImageView ivCall;

    @NonNull
    public final AppCompatImageView ivEmoji;

    @NonNull
    public final AppCompatImageView ivGift;

    @NonNull
    public final AppCompatImageView ivPhoto;

    @NonNull
    public final AppCompatImageView ivRedBag;

    @NonNull
    public final AppCompatImageView ivVideo;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final ImageView moreBtn;

    @NonNull
    public final FrameLayout moreGroups;

    @NonNull
    public final AppCompatImageView photoInput;

    @NonNull
    public final AppCompatImageView sendBtn;

    @NonNull
    public final TextView tvVideoNew;

    @NonNull
    public final TextView tvVoiceFree;

    @NonNull
    public final AppCompatImageView voiceInputSwitch;

    /**
     * Private: instances come only from bind, which passes views it has already checked for null,
     * so the constructor does no checks itself. Argument order must match the call at the end of
     * bind; swapping two same-typed arguments, such as any of the many AppCompatImageViews, would
     * compile but bind the wrong views.
     */
    private ChatInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnCall,
            @NonNull AppCompatImageView btnFlashPhoto, @NonNull FrameLayout btnVideo,
            @NonNull View callRedPoint, @NonNull MentionEditText chatMessageInput,
            @NonNull AppCompatButton chatVoiceInput, @NonNull ConstraintLayout clTools,
            @NonNull AppCompatImageView faceBtn, @NonNull FrameLayout flPhoto,
            @NonNull AppCompatImageView flashPhotoHalf, @NonNull AppCompatImageView icAt,
            @NonNull IceBreakProgressView iceBreakProgress, @NonNull AppCompatImageView ivCall,
            @NonNull AppCompatImageView ivEmoji, @NonNull AppCompatImageView ivGift,
            @NonNull AppCompatImageView ivPhoto, @NonNull AppCompatImageView ivRedBag,
            @NonNull AppCompatImageView ivVideo, @NonNull LinearLayout llContainer,
            @NonNull ImageView moreBtn, @NonNull FrameLayout moreGroups,
            @NonNull AppCompatImageView photoInput, @NonNull AppCompatImageView sendBtn,
            @NonNull TextView tvVideoNew, @NonNull TextView tvVoiceFree,
            @NonNull AppCompatImageView voiceInputSwitch) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnFlashPhoto = btnFlashPhoto;
        this.btnVideo = btnVideo;
        this.callRedPoint = callRedPoint;
        this.chatMessageInput = chatMessageInput;
        this.chatVoiceInput = chatVoiceInput;
        this.clTools = clTools;
        this.faceBtn = faceBtn;
        this.flPhoto = flPhoto;
        this.flashPhotoHalf = flashPhotoHalf;
        this.icAt = icAt;
        this.iceBreakProgress = iceBreakProgress;
        this.ivCall = ivCall;
        this.ivEmoji = ivEmoji;
        this.ivGift = ivGift;
        this.ivPhoto = ivPhoto;
        this.ivRedBag = ivRedBag;
        this.ivVideo = ivVideo;
        this.llContainer = llContainer;
        this.moreBtn = moreBtn;
        this.moreGroups = moreGroups;
        this.photoInput = photoInput;
        this.sendBtn = sendBtn;
        this.tvVideoNew = tvVideoNew;
        this.tvVoiceFree = tvVoiceFree;
        this.voiceInputSwitch = voiceInputSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind received, so this is the view to add to a container or set as
        // content.
        return rootView;
    }

    @NonNull
    public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the layout root rather than parent;
        // attaching is done by hand below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.chat_input_layout, parent, false);
        if (attachToParent) {
            // Added with the layout params the inflater built from parent, so the root becomes the
            // parent's last child.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ChatInputLayoutBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so that a missing view can be reported by resource name.
        int id;
        // The block is left either by the return at its end or by a break; falling out means one
        // lookup failed and id still holds that ID, for example R.id.chat_message_input if that
        // view is absent, in which case the twenty-one lookups after it are skipped.
        missingId: {
            // Each step assigns id before searching so the throw below names the right view;
            // dropping an assignment would report the previous ID instead.
            id = R.id.btn_call;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, so an ID on rootView itself does not count.
            FrameLayout btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.btn_flash_photo;
            AppCompatImageView btnFlashPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnFlashPhoto == null) {
                break missingId;
            }

            id = R.id.btn_video;
            FrameLayout btnVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnVideo == null) {
                break missingId;
            }

            id = R.id.call_red_point;
            View callRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (callRedPoint == null) {
                break missingId;
            }

            id = R.id.chat_message_input;
            // The generic result is cast to the declared type on assignment, so a view with this
            // ID but another class throws ClassCastException, not the missing-view
            // NullPointerException.
            MentionEditText chatMessageInput = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageInput == null) {
                break missingId;
            }

            id = R.id.chat_voice_input;
            AppCompatButton chatVoiceInput = ViewBindings.findChildViewById(rootView, id);
            if (chatVoiceInput == null) {
                break missingId;
            }

            id = R.id.cl_tools;
            ConstraintLayout clTools = ViewBindings.findChildViewById(rootView, id);
            if (clTools == null) {
                break missingId;
            }

            id = R.id.face_btn;
            AppCompatImageView faceBtn = ViewBindings.findChildViewById(rootView, id);
            if (faceBtn == null) {
                break missingId;
            }

            id = R.id.fl_photo;
            FrameLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
            if (flPhoto == null) {
                break missingId;
            }

            id = R.id.flash_photo_half;
            AppCompatImageView flashPhotoHalf = ViewBindings.findChildViewById(rootView, id);
            if (flashPhotoHalf == null) {
                break missingId;
            }

            id = R.id.ic_at;
            AppCompatImageView icAt = ViewBindings.findChildViewById(rootView, id);
            if (icAt == null) {
                break missingId;
            }

            id = R.id.ice_break_progress;
            IceBreakProgressView iceBreakProgress = ViewBindings.findChildViewById(rootView, id);
            if (iceBreakProgress == null) {
                break missingId;
            }

            id = R.id.iv_call;
            AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.iv_emoji;
            AppCompatImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
            if (ivEmoji == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_red_bag;
            AppCompatImageView ivRedBag = ViewBindings.findChildViewById(rootView, id);
            if (ivRedBag == null) {
                break missingId;
            }

            id = R.id.iv_video;
            AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.more_btn;
            ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.more_groups;
            FrameLayout moreGroups = ViewBindings.findChildViewById(rootView, id);
            if (moreGroups == null) {
                break missingId;
            }

            id = R.id.photo_input;
            AppCompatImageView photoInput = ViewBindings.findChildViewById(rootView, id);
            if (photoInput == null) {
                break missingId;
            }

            id = R.id.send_btn;
            AppCompatImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.tv_video_new;
            TextView tvVideoNew = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoNew == null) {
                break missingId;
            }

            id = R.id.tv_voice_free;
            TextView tvVoiceFree = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceFree == null) {
                break missingId;
            }

            id = R.id.voice_input_switch;
            AppCompatImageView voiceInputSwitch = ViewBindings.findChildViewById(rootView, id);
            if (voiceInputSwitch == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which is also the lookup order;
            // the root is cast to LinearLayout, so binding a view whose root is another type
            // throws ClassCastException here.
            return new ChatInputLayoutBinding((LinearLayout) rootView, btnCall, btnFlashPhoto,
                    btnVideo, callRedPoint, chatMessageInput, chatVoiceInput, clTools, faceBtn,
                    flPhoto, flashPhotoHalf, icAt, iceBreakProgress, ivCall, ivEmoji, ivGift,
                    ivPhoto, ivRedBag, ivVideo, llContainer, moreBtn, moreGroups, photoInput,
                    sendBtn, tvVideoNew, tvVoiceFree, voiceInputSwitch);
        }
        // Reached only through a break. getResourceName gives the package:id/name form, so the
        // message reads like "Missing required view with ID: <package>:id/send_btn" when send_btn
        // is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception signals that a non-null field could not be filled; a caller binding a
        // layout that may lack one of these IDs has to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
