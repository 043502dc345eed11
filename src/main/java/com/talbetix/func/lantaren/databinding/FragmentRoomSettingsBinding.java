/*
 * Binds the fragment_room_settings layout, a LinearLayout root with one RecyclerView
 * (settings_list) that is exposed as both settingsList and recyclerView. bind finds that child and
 * builds the binding, or throws naming settings_list. inflate creates the tree and forwards its
 * root to bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRoomSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView settingsList;

  // The same views under the names their callers read them by.
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both settingsList and recyclerView are set from the one argument, so they always name the same
   * list.
   */
  public FragmentRoomSettingsBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView settingsList) {
    this.rootLayout = rootLayout;
    this.settingsList = settingsList;
    this.recyclerView = settingsList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only id this method can report as missing is settings_list.
      id = R.id.settings_list;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentRoomSettingsBinding((LinearLayout) rootView, settingsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
