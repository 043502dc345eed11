/*
 * Binds the room base-settings layout. bind finds eighteen children under a LinearLayout root.
 * Most are LinearLayout and TextView pairs such as roomNameLayout and roomNameText; the rest are
 * the cover image, the auto-invite ImageView and forbidLayout. inflate inflates the view detached,
 * attaches it on request and calls bind, which throws NullPointerException naming the first id it
 * cannot find. Field names follow their ids one to one, so each field can be found in the layout
 * by its snake_case name.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/** View binding of res/layout/activity_room_base_setting.xml. */
public final class ActivityRoomBaseSettingBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout roomNameLayout;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final LinearLayout announcementLayout;

  @NonNull
  public final TextView announcementText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final LinearLayout welcomeLayout;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final LinearLayout micPermissionLayout;

  @NonNull
  public final TextView micPermissionText;

  @NonNull
  public final LinearLayout membershipLayout;

  @NonNull
  public final TextView memberFeeText;

  @NonNull
  public final LinearLayout autoInviteLayout;

  /**
   * Bound as an ImageView, so the layout must put an ImageView or a subclass under
   * auto_invite_switch.
   */
  @NonNull
  public final ImageView autoInviteSwitch;

  /**
   * The one LinearLayout field with no TextView partner.
   */
  @NonNull
  public final LinearLayout forbidLayout;

  /**
   * Nineteen views in field order, root first. Nothing is checked here, so only bind guarantees
   * non-null fields.
   */
  public ActivityRoomBaseSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverImage,
      @NonNull LinearLayout roomNameLayout,
      @NonNull TextView roomNameText,
      @NonNull LinearLayout announcementLayout,
      @NonNull TextView announcementText,
      @NonNull LinearLayout tagLayout,
      @NonNull TextView tagText,
      @NonNull LinearLayout topicLayout,
      @NonNull TextView topicText,
      @NonNull LinearLayout welcomeLayout,
      @NonNull TextView welcomeText,
      @NonNull LinearLayout micPermissionLayout,
      @NonNull TextView micPermissionText,
      @NonNull LinearLayout membershipLayout,
      @NonNull TextView memberFeeText,
      @NonNull LinearLayout autoInviteLayout,
      @NonNull ImageView autoInviteSwitch,
      @NonNull LinearLayout forbidLayout) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.roomNameLayout = roomNameLayout;
    this.roomNameText = roomNameText;
    this.announcementLayout = announcementLayout;
    this.announcementText = announcementText;
    this.tagLayout = tagLayout;
    this.tagText = tagText;
    this.topicLayout = topicLayout;
    this.topicText = topicText;
    this.welcomeLayout = welcomeLayout;
    this.welcomeText = welcomeText;
    this.micPermissionLayout = micPermissionLayout;
    this.micPermissionText = micPermissionText;
    this.membershipLayout = membershipLayout;
    this.memberFeeText = memberFeeText;
    this.autoInviteLayout = autoInviteLayout;
    this.autoInviteSwitch = autoInviteSwitch;
    this.forbidLayout = forbidLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBaseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the XML root are not applied to the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBaseSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached, so the returned root is this layout's own view, not the parent.
    View root = inflater.inflate(R.layout.activity_room_base_setting, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBaseSettingBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when control breaks out it names the view whose search
    // failed.
    int id;
    // The block breaks to the throw on the first absent view; only a complete set falls through to
    // the return.
    missingId: {
      id = R.id.cover_image;
      // A view of another class under this id fails the assignment with ClassCastException instead
      // of reaching the missing-view path.
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.room_name_layout;
      // Each layout is looked up before its text, in the order of the fields.
      LinearLayout roomNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomNameLayout == null) {
        break missingId;
      }

      id = R.id.room_name_text;
      TextView roomNameText = ViewBindings.findChildViewById(rootView, id);
      if (roomNameText == null) {
        break missingId;
      }

      id = R.id.announcement_layout;
      LinearLayout announcementLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayout == null) {
        break missingId;
      }

      id = R.id.announcement_text;
      TextView announcementText = ViewBindings.findChildViewById(rootView, id);
      if (announcementText == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.topic_layout;
      LinearLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.topic_text;
      TextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      id = R.id.welcome_layout;
      LinearLayout welcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLayout == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.mic_permission_layout;
      LinearLayout micPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (micPermissionLayout == null) {
        break missingId;
      }

      id = R.id.mic_permission_text;
      TextView micPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (micPermissionText == null) {
        break missingId;
      }

      id = R.id.membership_layout;
      LinearLayout membershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (membershipLayout == null) {
        break missingId;
      }

      // Membership is the one pair whose text field is named memberFeeText instead of after its
      // layout.
      id = R.id.member_fee_text;
      TextView memberFeeText = ViewBindings.findChildViewById(rootView, id);
      if (memberFeeText == null) {
        break missingId;
      }

      id = R.id.auto_invite_layout;
      LinearLayout autoInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoInviteLayout == null) {
        break missingId;
      }

      // The auto-invite pair is a layout and an ImageView rather than a TextView.
      id = R.id.auto_invite_switch;
      ImageView autoInviteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoInviteSwitch == null) {
        break missingId;
      }

      // forbid_layout is looked up last, so an absent one is reported only after all seventeen
      // earlier views were found.
      id = R.id.forbid_layout;
      LinearLayout forbidLayout = ViewBindings.findChildViewById(rootView, id);
      if (forbidLayout == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout and is reached only when all eighteen children are
      // found.
      return new ActivityRoomBaseSettingBinding((LinearLayout) rootView, coverImage, roomNameLayout, roomNameText, announcementLayout, announcementText, tagLayout, tagText, topicLayout, topicText, welcomeLayout, welcomeText, micPermissionLayout, micPermissionText, membershipLayout, memberFeeText, autoInviteLayout, autoInviteSwitch, forbidLayout);
    }
    // getResourceName renders the failing id as package:type/name, and the NullPointerException
    // carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
