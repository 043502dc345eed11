/*
 * A custom view that sizes itself to the bette_chip_2 bitmap and stores two plain settable
 * integers, maxNum and deltaDefault.
 */
package com.talbetix.caipiao.plugin.playgroud.widgt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.talbetix.soulu.R;

public class PlayGroundChipsView extends View {
    /**
     * Both fields stay 0 until their setters run.
     */
    public int maxNum;
    public int deltaDefault;

    public PlayGroundChipsView(Context context) {
        super(context);
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getDeltaDefault() {
        return deltaDefault;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setDeltaDefault(int deltaDefault) {
        this.deltaDefault = deltaDefault;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        throw null;
    }

    public int getListSize() {
        throw null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are replaced by the bitmap's size, so a 120x80 bitmap always
        // gives a 120x80 view. The drawable must be a BitmapDrawable or this cast throws
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.bette_chip_2)).getBitmap();
        int bitmapW = bitmap.getWidth();
        int bitmapH = bitmap.getHeight();
        setMeasuredDimension(bitmapW, bitmapH);
    }
}
