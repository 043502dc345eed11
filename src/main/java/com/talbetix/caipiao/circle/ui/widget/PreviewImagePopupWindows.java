/*
 * The constructor does all of the work. It copies each entry of ImageTagLists.POST_LIST_TAGS into
 * bitmaps and turns each entry into one full-screen page: a black ImageView, or centered
 * placeholder text when the entry is null. It gives those pages to MyPageAdapter on the ViewPager,
 * wires the send button to PreviewSendClickListener, and then shows the popup. Pages are built
 * once here, so later changes to POST_LIST_TAGS never reach the pager.
 */
package com.talbetix.caipiao.circle.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import image.cache.ImageTagLists;
import com.talbetix.soulu.R;

import java.util.ArrayList;

/**
 * Full-screen popup that pages through the bitmaps held in ImageTagLists.POST_LIST_TAGS and
 * is shown as soon as it is constructed.
 */
public final class PreviewImagePopupWindows extends PopupWindow {

    public final Context context;
    public final ViewPager viewPager;
    public final ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
    /**
     * Created only when the first page is built, so it stays null when the shared list is empty,
     * and MyPageAdapter then reports zero pages.
     */
    public ArrayList<View> views = null;
    /**
     * Registered on the pager in the constructor; every callback is empty, so page changes have no
     * effect here.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
        }
    };

    public PreviewImagePopupWindows(Context context, View parent, View view, Object sendClickCallback) {
        super(view);
        this.context = context;
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));
        for (int i = 0; i < ImageTagLists.POST_LIST_TAGS.size(); i++) {
            // Every entry must be a Bitmap or null, or this cast throws ClassCastException.
            bitmaps.add((Bitmap) ImageTagLists.POST_LIST_TAGS.get(i));
        }
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setOnPageChangeListener(pageChangeListener);

        PreviewSendClickListener previewSendClickListener = new PreviewSendClickListener(PreviewImagePopupWindows.this,
                sendClickCallback);
        Button btnPreviewSend = (Button) view.findViewById(R.id.preview_send_btn);
        btnPreviewSend.setOnClickListener(previewSendClickListener);
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            Context context1 = context;
            if (null == views) {
                views = new ArrayList<View>();
            }
            // A null entry still gets a page holding text in place of the picture, so page i
            // always matches bitmaps index i.
            if (null == bitmap) {
                TextView textView = new TextView(context1);
                textView.setBackgroundColor(Color.BLACK);
                ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(mParams);
                textView.setText("图片已被删除");
                textView.setTextColor(context1.getResources().getColorStateList(R.color.white_text));
                textView.setGravity(Gravity.CENTER);
                views.add(textView);
            } else {
                ImageView iv = new ImageView(context1);
                iv.setBackgroundColor(Color.BLACK);
                iv.setImageBitmap(bitmap);
                iv.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                views.add(iv);
            }
        }
        viewPager.setAdapter(new MyPageAdapter(views));
        viewPager.setCurrentItem(0);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background, together with focusable and outside-touchable, lets a back press
        // or a touch outside dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        // With MATCH_PARENT width and height set above, anchoring at the bottom with zero offsets
        // makes the popup cover parent's window.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        update();

    }

    /**
     * Serves a list of prebuilt page views; instantiateItem returns the view itself as the page
     * key, which is why isViewFromObject compares by identity.
     */
    public class MyPageAdapter extends PagerAdapter {

        private ArrayList<View> listViews;

        /**
         * Cached when the list is given, so adding views to that list afterwards does not change
         * getCount until setListViews is called.
         */
        private int size;

        public MyPageAdapter(ArrayList<View> listViews) {
            this.listViews = listViews;
            size = listViews == null ? 0 : listViews.size();
        }

        public void setListViews(ArrayList<View> listViews) {
            this.listViews = listViews;
            size = listViews == null ? 0 : listViews.size();
        }

        @Override
        public int getCount() {
            return size;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(listViews.get(arg1 % size));
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        /**
         * Pages are looked up as position % size; since getCount is size, positions run from 0 to
         * size-1, so position 2 of 3 pages maps to view 2.
         */
        @Override
        public Object instantiateItem(View arg0, int arg1) {
            // Any exception from addView, such as the view already having a parent, is dropped,
            // and the same view is still returned.
            try {
                ((ViewPager) arg0).addView(listViews.get(arg1 % size), 0);

            } catch (Exception e) {
            }
            return listViews.get(arg1 % size);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged,
            // so it destroys and rebuilds all of them.
            return POSITION_NONE;
        }
    }


    /** The preview's send button: the chosen pictures stay chosen and the preview closes. */
    public static final class PreviewSendClickListener implements View.OnClickListener {
        public final PreviewImagePopupWindows popup;
        public final Object callback;

        public PreviewSendClickListener(PreviewImagePopupWindows popup, Object callback) {
            this.popup = popup;
            this.callback = callback;
        }

        @Override
        public void onClick(View v) {
            popup.dismiss();
        }
    }
}
