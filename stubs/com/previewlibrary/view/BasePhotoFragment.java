// Stand-in for the photo preview library (com.previewlibrary): a pager of full-screen photos opened
// from thumbnails, loaded with Glide; the enter/exit zoom is not animated. The obfuscated members
// are the names the app's code uses for them.
package com.previewlibrary.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.wight.SmoothImageView;

/** One photo of the preview: shows the photo of its IThumbViewInfo in the first image view of its layout. */
public class BasePhotoFragment extends Fragment {
    public static final String KEY_ITEM = "key_item";

    /** Background colour of the page. */
    public int ק = 0xFF000000;
    /** The photo shown. */
    public IThumbViewInfo נ;
    /** The photo view, when the layout has one. */
    public SmoothImageView ע;
    protected ImageView imageView;

    public static BasePhotoFragment getInstance(Class<? extends BasePhotoFragment> fragmentClass, IThumbViewInfo item,
                                                Bundle extras) {
        BasePhotoFragment fragment;
        try {
            fragment = fragmentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            fragment = new BasePhotoFragment();
        }
        Bundle args = extras == null ? new Bundle() : new Bundle(extras);
        args.putParcelable(KEY_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            נ = args.getParcelable(KEY_ITEM);
        }
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SmoothImageView view = new SmoothImageView(inflater.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(ק);
        imageView = findImageView(view);
        if (imageView instanceof SmoothImageView) {
            ע = (SmoothImageView) imageView;
        }
        if (imageView != null && נ != null && נ.getUrl() != null) {
            Glide.with(this).load(נ.getUrl()).into(imageView);
        }
    }

    private static ImageView findImageView(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
