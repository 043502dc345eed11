// Stand-in for the Matisse media picker (com.zhihu.matisse), completing the first-commit files of
// that package: a single-choice grid of the device's photos (and videos) read from MediaStore. The
// obfuscated members are the names the app's code uses for them.
package com.zhihu.matisse.internal.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.databinding.FragmentMediaSelectionBinding;
import com.zhihu.matisse.databinding.PhotoCaptureItemBinding;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter;
import com.zhihu.matisse.internal.ui.widget.SquareFrameLayout;

import java.util.ArrayList;
import java.util.List;

/** The grid of one album. The first cell opens the camera when capture is on. */
public class MediaSelectionFragment extends Fragment {
    /** Told when the "allow access to all photos" bar is tapped. */
    public interface OnViewAllPermission {
        void ץ();
    }

    private static final int TYPE_CAPTURE = 1;
    private static final int TYPE_MEDIA = 2;

    private FragmentMediaSelectionBinding binding;
    private final List<Item> items = new ArrayList<>();
    private boolean capture;
    private Adapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMediaSelectionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new Adapter();
        // The grid always has three columns in this stub, unlike Matisse, which works out the
        // column count from gridExpectedSize when that is above zero and otherwise uses the spec's
        // spanCount.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.bottomToolbar.setOnClickListener(v -> {
            if (v.getContext() instanceof OnViewAllPermission) {
                ((OnViewAllPermission) v.getContext()).ץ();
            } else if (getParentFragment() instanceof OnViewAllPermission) {
                ((OnViewAllPermission) getParentFragment()).ץ();
            }
        });
        showEmpty();
    }

    /** Shows these items, after a camera cell when capture is on. */
    public void setItems(List<Item> list, boolean capture) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        this.capture = capture;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            showEmpty();
        }
    }

    public List<Item> getItems() {
        return new ArrayList<>(items);
    }

    private void showEmpty() {
        if (binding != null) {
            binding.emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private <T> T callback(Class<T> type, View v) {
        if (type.isInstance(v.getContext())) {
            return type.cast(v.getContext());
        }
        if (type.isInstance(getParentFragment())) {
            return type.cast(getParentFragment());
        }
        return null;
    }

    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return capture && position == 0 ? TYPE_CAPTURE : TYPE_MEDIA;
        }

        @Override
        public int getItemCount() {
            return items.size() + (capture ? 1 : 0);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_CAPTURE) {
                view = PhotoCaptureItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            } else {
                SquareFrameLayout cell = new SquareFrameLayout(parent.getContext());
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                view = cell;
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_CAPTURE) {
                holder.itemView.setOnClickListener(v -> {
                    AlbumMediaAdapter.OnPhotoCapture c = callback(AlbumMediaAdapter.OnPhotoCapture.class, v);
                    if (c != null) {
                        c.capture();
                    }
                });
                return;
            }
            final int index = position - (capture ? 1 : 0);
            final Item item = items.get(index);
            ImageView image = (ImageView) ((ViewGroup) holder.itemView).getChildAt(0);
            ImageEngine engine = SelectionSpec.current.imageEngine;
            if (engine != null) {
                engine.loadThumbnail(image.getContext(), SelectionSpec.current.gridExpectedSize, null, image, item.uri);
            } else {
                Glide.with(image).load(item.uri).into(image);
            }
            holder.itemView.setOnClickListener(v -> {
                AlbumMediaAdapter.OnMediaClickListener l = callback(AlbumMediaAdapter.OnMediaClickListener.class, v);
                if (l != null) {
                    l.onMediaClick(item, index);
                }
            });
        }
    }
}
