/*
 * Binds the effect-settings layout: four TextViews are found by id under a LinearLayout root, in
 * the order room card, entry effect, frame, theme. inflate creates the view detached, attaches it
 * on request and binds it. bind throws NullPointerException naming the first id it cannot find.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/** View binding of res/layout/activity_effert_setting.xml. */
public final class ActivityEffertSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roomCardButton;

  @NonNull
  public final TextView roomEntryEffectButton;

  @NonNull
  public final TextView roomFrameButton;

  @NonNull
  public final TextView themeButton;

  /**
   * The constructor checks nothing; bind is the path that guarantees every field is non-null.
   */
  public ActivityEffertSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roomCardButton,
      @NonNull TextView roomEntryEffectButton,
      @NonNull TextView roomFrameButton,
      @NonNull TextView themeButton) {
    this.rootView = rootView;
    this.roomCardButton = roomCardButton;
    this.roomEntryEffectButton = roomEntryEffectButton;
    this.roomFrameButton = roomFrameButton;
    this.themeButton = themeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffertSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffertSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_effert_setting, parent, false);
    // attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffertSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error message below names the view that failed.
    int id;
    missingId: {
      // A view found under this id that is not a TextView fails the assignment with
      // ClassCastException, not with the missing-view error.
      id = R.id.room_card_button;
      TextView roomCardButton = ViewBindings.findChildViewById(rootView, id);
      if (roomCardButton == null) {
        break missingId;
      }

      id = R.id.room_entry_effect_button;
      TextView roomEntryEffectButton = ViewBindings.findChildViewById(rootView, id);
      if (roomEntryEffectButton == null) {
        break missingId;
      }

      id = R.id.room_frame_button;
      TextView roomFrameButton = ViewBindings.findChildViewById(rootView, id);
      if (roomFrameButton == null) {
        break missingId;
      }

      id = R.id.theme_button;
      TextView themeButton = ViewBindings.findChildViewById(rootView, id);
      if (themeButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout for this cast.
      return new ActivityEffertSettingBinding((LinearLayout) rootView, roomCardButton, roomEntryEffectButton, roomFrameButton, themeButton);
    }
    // getResourceName gives the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
