/*
 * Screen that copies image paths from its launch extras into the shared static list
 * ImageTagLists.OTHER_TAGS. It empties that list again when the user backs out and when the screen
 * is destroyed. Because the list is static and shared, both exit paths clear it so that paths from
 * one visit don't carry into the next. A preview popup, if one was created, is dismissed on
 * destroy.
 */
package com.talbetix.caipiao.circle.ui.activities;

import app.util.ToastHelper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.talbetix.caipiao.circle.ui.widget.PreviewImagePopupWindows;
import com.talbetix.soulu.R;

import image.cache.ImageTagLists;

public class AllImageActivity extends BaseActivity {
    public static final int defaultState = 0;
    /**
     * Null unless a preview popup was built; onDestroy checks for null before dismissing it.
     */
    public PreviewImagePopupWindows previewPopup;

    public AllImageActivity() {
        new Handler() {
            @Override
            public final void handleMessage(Message msg) {
                switch (msg.what) {
                    case defaultState:
                        ToastHelper.showText("最多选择4张图片");
                        break;
                    case AllImageActivity.defaultState + 1:
                        View view = View.inflate(AllImageActivity.this, R.layout.activity_image_preview, null);
                        AllImageActivity.this.previewPopup = new PreviewImagePopupWindows(AllImageActivity.this, null, view, new Object() {
                        });
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is registered with this activity as its lifecycle owner, so androidx
        // removes it automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // Cleared before finish so the shared list is already empty before onDestroy runs.
                ImageTagLists.OTHER_TAGS.clear();
                AllImageActivity.this.finish();
            }
        });
        setContentView(R.layout.activity_all_image);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Missing extras or a missing array leave the list untouched. Null or empty entries
            // are skipped, so an array of "a.jpg", "" and null adds only "a.jpg".
            String[] stringArray = bundle.getStringArray("imgs_path");
            if (stringArray != null) {
                for (String s : stringArray) {
                    if (!TextUtils.isEmpty(s)) {
                        ImageTagLists.OTHER_TAGS.add(s);
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Cleared again here because the activity can be destroyed without the back callback ever
        // firing.
        ImageTagLists.OTHER_TAGS.clear();
        if (this.previewPopup != null) {
            this.previewPopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
