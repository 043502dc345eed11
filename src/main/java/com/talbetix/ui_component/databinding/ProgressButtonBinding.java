/*
 * Binds the children that the progress_button layout places inside a ProgressButton: a progress
 * bar with ID progress and a text view with ID text. inflate attaches the layout to the given
 * parent and then binds that same parent. So the parent has to be the ProgressButton itself,
 * because bind casts its root to that type.
 */
package com.talbetix.ui_component.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/** The children of a ProgressButton (inflated from progress_button into the button itself). */
public final class ProgressButtonBinding implements ViewBinding {
  @NonNull
  private final ProgressButton rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  public ProgressButtonBinding(@NonNull ProgressButton rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.text = text;
  }

  @Override
  @NonNull
  public ProgressButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressButtonBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup breaks out to one error path. There id still holds the ID tried last,
    // so the exception names the missing view by its resource name.
    missingId: {
      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ProgressButtonBinding((ProgressButton) rootView, progressBar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes the inflated views parent's own children, which is where bind then
    // looks for them.
    inflater.inflate(R.layout.progress_button, parent);
    return bind(parent);
  }
}
