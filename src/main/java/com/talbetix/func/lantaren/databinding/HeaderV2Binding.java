/*
 * Wraps the header_v2 layout's root view. bind looks up no children and only stores the view it is
 * given; inflate resolves the layout params against the parent and adds the view itself when
 * asked.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.talbetix.soulu.R;

/** View binding of res/layout/header_v2.xml. */
public final class HeaderV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  public HeaderV2Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; the addView below is what
    // attaches it.
    View root = inflater.inflate(R.layout.header_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderV2Binding bind(@NonNull View rootView) {
    // Any view is accepted, because no child lookup can fail.
    return new HeaderV2Binding(rootView);
  }
}
