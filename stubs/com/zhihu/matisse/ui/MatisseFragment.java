// Stand-in for the Matisse media picker (com.zhihu.matisse), completing the first-commit files of
// that package: a single-choice grid of the device's photos (and videos) read from MediaStore. The
// obfuscated members are the names the app's code uses for them.
package com.zhihu.matisse.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.ui.MediaSelectionFragment;
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The picker: asks for media access, reads the photos (and videos when the mime types ask for them)
 * and hands them to a MediaSelectionFragment. A chosen item ends the picker with its uri and path
 * (extras "extra_result_selection" and "extra_result_selection_path").
 */
public class MatisseFragment extends Fragment implements AlbumMediaAdapter.OnPhotoCapture,
        AlbumMediaAdapter.OnMediaClickListener, MediaSelectionFragment.OnViewAllPermission {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    private static final int REQUEST_PERMISSION = 0x4d41;
    private static final int REQUEST_CAPTURE = 0x4d42;

    /** What may be picked: the mime types in ב. */
    public static class Spec {
        public Set<Object> ב = new HashSet<>();
        public boolean capture;
    }

    /** Reads media from MediaStore. */
    public class Loader {
        /** Photos only. */
        public void ב(Context context) {
            show(query(context, false));
        }

        /** Photos and videos. */
        public void ג(Context context) {
            show(query(context, true));
        }
    }

    /** The loader; set once the view exists. */
    public Loader ס;
    /** The picker's settings. */
    public Spec ף = new Spec();
    private MediaSelectionFragment selection;
    private Uri captureUri;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(View.generateViewId());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ס = new Loader();
        // The request that opened the picker (SelectionCreator.forResult) says what it offers.
        SelectionSpec spec = SelectionSpec.current;
        if (spec.mimeTypeSet != null) {
            ף.ב.addAll(spec.mimeTypeSet);
        }
        ף.capture = ף.capture || spec.enableCapture;
        selection = new MediaSelectionFragment();
        getChildFragmentManager().beginTransaction().replace(view.getId(), selection).commitNow();
        if (ى()) {
            load();
        } else {
            requestPermissions(permissions(), REQUEST_PERMISSION);
        }
    }

    /** Whether any media permission is granted. */
    public boolean ى() {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        for (String p : permissions()) {
            if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    static String[] permissions() {
        if (Build.VERSION.SDK_INT >= 34) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
        } else if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    private boolean wantsVideo() {
        if (ף.ב.isEmpty()) {
            return true;
        }
        for (Object type : ף.ב) {
            if (String.valueOf(type).toLowerCase().contains("video") || String.valueOf(type).toLowerCase().contains("mp4")) {
                return true;
            }
        }
        return false;
    }

    private void load() {
        Context context = getContext();
        if (context == null || ס == null) {
            return;
        }
        if (wantsVideo()) {
            ס.ג(context);
        } else {
            ס.ב(context);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION && ى()) {
            load();
        }
    }

    private List<Item> query(Context context, boolean withVideo) {
        List<Item> items = new ArrayList<>();
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                + (withVideo ? " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" : "");
        String[] args = withVideo
                ? new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)}
                : new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
        // The query runs synchronously, on the thread that called the loader, which is the main
        // thread from onViewCreated and onRequestPermissionsResult. It returns one flat list
        // sorted by modification date. Matisse instead loads through loaders off the main thread
        // and lets the user switch between albums.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                        MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DURATION},
                selection, args, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                items.add(Item.valueOf(cursor));
            }
        } catch (RuntimeException e) {
            android.util.Log.w("Matisse", "media query failed", e);
        }
        return items;
    }

    private void show(List<Item> items) {
        if (selection != null) {
            selection.setItems(items, ף.capture);
        }
    }

    @Override
    public void capture() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The shot goes to a fresh MediaStore row, and the result carries no path, since
        // finishWith gets null. Matisse instead builds the capture uri from its CaptureStrategy
        // through a FileProvider.
        captureUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new android.content.ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAPTURE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == Activity.RESULT_OK && captureUri != null) {
            finishWith(captureUri, null);
        }
    }

    @Override
    public void onMediaClick(Item item, int position) {
        // Picking ends as soon as one item is tapped, so at most one uri is returned; Matisse
        // itself lets the user tick up to maxSelectable items and confirm the choice.
        finishWith(item.uri, item.פ);
    }

    private void finishWith(Uri uri, String path) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(uri);
        ArrayList<String> paths = new ArrayList<>();
        if (path != null) {
            paths.add(path);
        }
        if (SelectionSpec.current.onSelectedListener != null) {
            SelectionSpec.current.onSelectedListener.onSelected(uris, paths);
        }
        Intent result = new Intent()
                .putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris)
                .putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    /** Asks for access to all photos again. */
    @Override
    public void ץ() {
        requestPermissions(permissions(), REQUEST_PERMISSION);
    }
}
