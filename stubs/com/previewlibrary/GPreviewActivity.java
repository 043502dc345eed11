// Stand-in for the photo preview library (com.previewlibrary): a pager of full-screen photos opened
// from thumbnails, loaded with Glide; the enter/exit zoom is not animated. The obfuscated members
// are the names the app's code uses for them.
package com.previewlibrary;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The preview screen. Extras: "imagePaths" (the IThumbViewInfo list), "position" (first page),
 * "className" (the BasePhotoFragment subclass of each page), "userId" (handed to each page as
 * "key_user_id").
 */
public class GPreviewActivity extends FragmentActivity {
    /** Current page. */
    public int ע;
    /** The pages. */
    public List<BasePhotoFragment> ף = new ArrayList<>();
    /** The pager. */
    public ViewPager פ;
    private List<IThumbViewInfo> imgUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = setContentLayout();
        // With 0 no layout is set and the bare pager built below fills the screen, whereas the
        // library sets its own preview layout when this returns 0.
        if (layout != 0) {
            setContentView(layout);
        }
        ViewGroup content = findViewById(android.R.id.content);
        פ = findPager(content);
        if (פ == null) {
            פ = new ViewPager(this);
            פ.setId(View.generateViewId());
            View root = content.getChildCount() > 0 ? content.getChildAt(0) : null;
            ViewGroup host = root instanceof ViewGroup ? (ViewGroup) root : content;
            host.addView(פ, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        initData();
        פ.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return ף.get(position);
            }

            @Override
            public int getCount() {
                return ף.size();
            }
        });
        פ.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ע = position;
                onViewPageSelected(imgUrls.get(position).getUrl());
            }
        });
        פ.setCurrentItem(ע, false);
        if (!imgUrls.isEmpty()) {
            onViewPageSelected(imgUrls.get(ע).getUrl());
        }
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        ArrayList<Parcelable> items = getIntent().getParcelableArrayListExtra("imagePaths");
        if (items != null) {
            for (Parcelable p : items) {
                if (p instanceof IThumbViewInfo) {
                    imgUrls.add((IThumbViewInfo) p);
                }
            }
        }
        ע = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), Math.max(imgUrls.size() - 1, 0)));
        Class<? extends BasePhotoFragment> fragmentClass = BasePhotoFragment.class;
        Object className = getIntent().getSerializableExtra("className");
        if (className instanceof Class && BasePhotoFragment.class.isAssignableFrom((Class<?>) className)) {
            fragmentClass = (Class<? extends BasePhotoFragment>) className;
        }
        Bundle extras = new Bundle();
        extras.putString("key_user_id", getIntent().getStringExtra("userId"));
        for (IThumbViewInfo info : imgUrls) {
            ף.add(BasePhotoFragment.getInstance(fragmentClass, info, extras));
        }
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Layout of the screen; 0 for the pager alone. */
    public int setContentLayout() {
        return 0;
    }

    /** Called with the photo url of each page shown. */
    public void onViewPageSelected(String photo) {
    }

    public List<IThumbViewInfo> getImgUrls() {
        return imgUrls;
    }
}
