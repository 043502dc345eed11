/*
 * Wraps the audio chat activity layout. bind takes the inflated root as a FrameLayout and uses it
 * for both fields, with no child lookups. Both inflate overloads end in bind, so the only failure
 * bind itself can raise is a ClassCastException when the root is not a FrameLayout.
 */
package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.talbetix.soulu.R;

public final class ActivityAudioChatBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    public ActivityAudioChatBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAudioChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudioChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout parameters; a true attachToParent with a null parent throws
        // at the addView below.
        View root = inflater.inflate(R.layout.activity_audio_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAudioChatBinding bind(@NonNull View rootView) {
        // The root frame (fl_content) is the container itself, as the activity's binding delegate builds it.
        FrameLayout flContent = (FrameLayout) rootView;
        // Because both fields are the same FrameLayout, views added to contentContainer become
        // direct children of the view returned by getRoot.
        return new ActivityAudioChatBinding(flContent, flContent);
    }
}
