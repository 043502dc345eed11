/*
 * Gives typed access to the fragment_gift_player layout: a ConstraintLayout root holding an inner
 * ConstraintLayout, an SvgaView, a VideoGiftView, an ImageView and two RecyclerViews. inflate
 * creates the layout and passes its root to bind. bind resolves the six children by id and builds
 * the binding, or throws NullPointerException naming the first id it could not find. getRoot
 * returns the root view.
 */
package com.talbetix.soulu.gift.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.calvofen.widght.VideoGiftView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentGiftPlayerBinding implements ViewBinding {
  /**
   * recyclerView2 comes from R.id.recycler_view2 and recyclerView from R.id.recycler_view; the two
   * share a type, so only the ids keep them apart.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SvgaView svgaView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VideoGiftView videoGiftView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters follow bind's lookup order. recyclerView and recyclerView2 sit next to each other
   * and share a type, so swapping them at the call site would compile yet cross the bindings.
   */
  public FragmentGiftPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SvgaView svgaView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull VideoGiftView videoGiftView) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.svgaView = svgaView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.videoGiftView = videoGiftView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/FragmentGiftPlayerBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/FragmentGiftPlayerBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/FragmentGiftPlayerBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/FragmentGiftPlayerBinding");
    return rootLayout;
  }

  @NonNull
  public static FragmentGiftPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root even when a parent is
    // given for layout params.
    View root = inflater.inflate(R.layout.fragment_gift_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id set to that view's id; for example,
    // R.id.svga_view when the SvgaView is absent.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.video_gift_view;
      // The view under this id must be a VideoGiftView; another class fails at the implicit cast
      // instead of yielding null.
      VideoGiftView videoGiftView = ViewBindings.findChildViewById(rootView, id);
      if (videoGiftView == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout runs only once all six children are found.
      return new FragmentGiftPlayerBinding((ConstraintLayout) rootView, contentLayout, svgaView, imageView, recyclerView, recyclerView2, videoGiftView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
