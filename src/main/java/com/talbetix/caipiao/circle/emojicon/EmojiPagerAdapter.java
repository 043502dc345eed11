/*
 * Supplies a ViewPager with one emoji grid per SegmentList in pages. instantiateItem builds a
 * 3-row by 7-column TableLayout, adds it to the container and returns it as the page key, which
 * isViewFromObject matches by identity and destroyItem removes. The last cell is a delete icon,
 * and the other 20 cells show the page's items in row order, blank and disabled past the end.
 * Every filled cell and the delete icon share the listener given to setEmojiClickListener.
 */
package com.talbetix.caipiao.circle.emojicon;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.viewpager.widget.PagerAdapter;

import com.talbetix.soulu.R;

import java.util.List;

import emoji.SegmentList;

import app.circle.util.CircleUtils;

public class EmojiPagerAdapter extends PagerAdapter {
    private View.OnClickListener emojiClickListener;
    private Context context;
    private List<SegmentList> pages;

    public EmojiPagerAdapter(Context context, List<SegmentList> pages) {
        this.pages = pages;
        this.context = context;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem always returns the TableLayout itself.
        container.removeView((TableLayout) object);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.pages.size();
    }

    public View.OnClickListener getEmojiClickListener() {
        return this.emojiClickListener;
    }

    public List<SegmentList> getPages() {
        return this.pages;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup container, int position) {
        TableLayout tableLayout = new TableLayout(this.context);
        tableLayout.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
        tableLayout.setStretchAllColumns(true);
        container.addView(tableLayout);
        // Read after the page is added; the container's measured height sets how much vertical
        // padding each cell gets.
        int measuredHeight = container.getMeasuredHeight();
        SegmentList segmentList = this.pages.get(position);
        for (int row = 0; row < 3; row++) {
            TableRow tableRow = new TableRow(this.context);
            for (int column = 0; column < 7; column++) {
                // Cell (2, 6), index 20, is the delete icon, so item indices run 0 to 19, matching
                // the 20 items per page made by EmojiSelectLayout.
                if (row == 2 && column == 6) {
                    ImageView imageView = new ImageView(this.context);
                    TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
                    imageView.setImageResource(R.drawable.icon_del_emoji);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    imageView.setLayoutParams(layoutParams);
                    // Here and on the emoji cells the listener is read when the page is built, so
                    // pages already created keep the one set earlier.
                    imageView.setOnClickListener(this.emojiClickListener);
                    tableRow.addView(imageView);
                } else {
                    // Row-major position; for example row 1, column 3 gives 1 * 7 + 3 = 10.
                    int itemIndex = (row * 7) + column;
                    EmojiconTextView emojiconTextView = new EmojiconTextView(this.context);
                    emojiconTextView.textStart = 0;
                    emojiconTextView.textLength = -1;
                    emojiconTextView.useSystemDefault = false;
                    emojiconTextView.init(null);
                    emojiconTextView.setGravity(Gravity.CENTER);
                    // Splits the height left after three 27dp rows into six equal top and bottom
                    // paddings; at 3x density a 300px container gives (300 - 243) / 6 = 9px.
                    int verticalPadding = (measuredHeight - (CircleUtils.dpToPx(this.context, 27) * 3)) / 6;
                    emojiconTextView.setPadding(CircleUtils.dpToPx(this.context, 5), verticalPadding, CircleUtils.dpToPx(this.context, 5), verticalPadding);
                    emojiconTextView.setEmojiconSize(CircleUtils.dpToPx(this.context, 27));
                    // A short last page of, say, 5 items leaves cells 5 to 19 blank and disabled
                    // with no listener, so the grid keeps its shape.
                    if (segmentList.items.size() > itemIndex) {
                        emojiconTextView.setText(segmentList.items.get(itemIndex).text);
                        emojiconTextView.setOnClickListener(this.emojiClickListener);
                    } else {
                        emojiconTextView.setText(" ");
                        emojiconTextView.setEnabled(false);
                    }
                    tableRow.addView(emojiconTextView);
                }
            }
            tableLayout.addView(tableRow);
        }
        return tableLayout;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setEmojiClickListener(View.OnClickListener onClickListener) {
        this.emojiClickListener = onClickListener;
    }

    public void setPages(List<SegmentList> pages) {
        this.pages = pages;
    }
}
