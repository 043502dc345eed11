package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the room settings fragment: a LinearLayout root that getRoot returns and one
 * RecyclerView.
 */
public final class FragmentRoomSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView settingsList;

  public FragmentRoomSettingsBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView settingsList) {
    this.rootLayout = rootLayout;
    this.settingsList = settingsList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
