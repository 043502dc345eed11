/*
 * Shows a paged emoji picker: all emoji arrays form group 0, the bracket texts form group 1, and
 * each group is cut into pages of 20 that fill one ViewPager in group order. groupMap holds, per
 * group index, a PendingBatch whose start is the group's page count and whose end is the pager
 * position of its first page. Tapping a group button jumps to that position, and every page the
 * pager settles on goes through selectPage, which updates the selected group, the page dots and
 * the checked button. The static savedSelectedGroup carries the last group across instances, so a
 * new picker opens on it.
 */
package com.talbetix.caipiao.circle.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.viewpager.widget.ViewPager;

import com.talbetix.soulu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import emoji.PendingBatch;
import emoji.SegmentList;
import emoji.BracketEmojis;
import emoji.AnimalEmojis;
import emoji.ActivityEmojis;
import emoji.SmileyEmojis;
import emoji.PlaceEmojis;
import emoji.SymbolEmojis;

import app.circle.util.CircleUtils;

public class EmojiSelectLayout extends LinearLayout {
    public final EmojiPagerAdapter pagerAdapter;
    public final LinearLayout dotsLayout;
    public final ArrayList pageList;
    public final ViewPager emojiPager;
    public final SparseArray<PendingBatch> groupMap;
    public int selectedGroupIndex;
    public final LinearLayout groupButtons;
    public static int savedSelectedGroup = 0;

    public EmojiSelectLayout(Context context, AttributeSet attributes) {
        super(context, attributes);
        ArrayList<List> list = new ArrayList<>();
        ArrayList arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();
        List asList = Arrays.asList(SmileyEmojis.SMILEYS);
        List asList2 = Arrays.asList(AnimalEmojis.ANIMALS);
        List asList3 = Arrays.asList(ActivityEmojis.ACTIVITIES);
        List asList4 = Arrays.asList(PlaceEmojis.PLACES);
        List asList5 = Arrays.asList(SymbolEmojis.SYMBOLS);
        arrayList.addAll(asList);
        arrayList.addAll(asList2);
        arrayList.addAll(asList3);
        arrayList.addAll(asList4);
        arrayList.addAll(asList5);
        list.add(arrayList);
        list.add(Arrays.asList(BracketEmojis.BRACKET_TEXTS));
        List<SegmentList> calculatePageData = calculatePageData(list);
        // The cast holds because calculatePageData builds an ArrayList.
        this.pageList = (ArrayList) calculatePageData;
        SparseArray<PendingBatch> sparseArray = new SparseArray<>();
        Iterator it = calculatePageData.iterator();
        while (it.hasNext()) {
            SegmentList segmentList = (SegmentList) it.next();
            // SegmentList.endIndex carries the group index, so this gathers each group's pages and
            // counts them in start.
            PendingBatch pendingBatch = sparseArray.get(segmentList.endIndex);
            if (pendingBatch != null) {
                pendingBatch.start++;
                pendingBatch.items.add(segmentList);
            } else {
                PendingBatch pendingBatch2 = new PendingBatch();
                pendingBatch2.start = 1;
                ArrayList arrayList3 = new ArrayList();
                pendingBatch2.items = arrayList3;
                arrayList3.add(segmentList);
                sparseArray.put(segmentList.endIndex, pendingBatch2);
            }
        }
        // end is the running sum of the earlier groups' page counts; with groups of 3 and 1 pages,
        // group 1 gets end 3. Group 0's end is not set here. Keys run from 0 to n-1 without gaps
        // because calculatePageData numbers only non-empty groups, which get(i2 - 1) relies on.
        if (sparseArray.size() > 1) {
            int i = 0;
            for (int i2 = 1; i2 < sparseArray.size(); i2++) {
                i += sparseArray.get(i2 - 1).start;
                sparseArray.get(i2).end = i;
            }
        }
        this.groupMap = sparseArray;
        LayoutInflater from = LayoutInflater.from(getContext());
        View inflate = from.inflate(R.layout.emoji_select, this, false);
        this.emojiPager = (ViewPager) inflate.findViewById(R.id.emoji_pager);
        this.dotsLayout = (LinearLayout) inflate.findViewById(R.id.dots_layout);
        this.groupButtons = (LinearLayout) inflate.findViewById(R.id.group_btns);
        // Tags each button with its index, which is the group index the click listener looks up.
        // groupClickListener is already set here because field initializers run before the
        // constructor body.
        for (int i3 = 0; i3 < this.groupButtons.getChildCount(); i3++) {
            this.groupButtons.getChildAt(i3).setOnClickListener(this.groupClickListener);
            this.groupButtons.getChildAt(i3).setTag(Integer.valueOf(i3));
        }
        addView(inflate);
        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(getContext(), this.pageList);
        this.pagerAdapter = emojiPagerAdapter;
        this.emojiPager.setAdapter(emojiPagerAdapter);
        // selectPage rebuilds the dots only when the group differs from selectedGroupIndex, which
        // still holds its initial 0, so reopening on group 0 depends on this call.
        updateDots(this.groupMap.get(savedSelectedGroup));
        selectPage(this.groupMap.get(savedSelectedGroup).end);
        // The page change listener is attached only after this jump, so it does not fire here; the
        // explicit selectPage call above does its work.
        this.emojiPager.setCurrentItem(this.groupMap.get(savedSelectedGroup).end);
        setBtnChecked(savedSelectedGroup);
        this.selectedGroupIndex = savedSelectedGroup;
        this.emojiPager.setOnPageChangeListener(new EmojiPageChangeListener(this));
    }

    // Splits every emoji group into pages of 20 entries
    private List<SegmentList> calculatePageData(List<List> list) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (int i2 = 0; i2 < list.size(); i2++) {
            List list2 = list.get(i2);
            // Null or empty groups are skipped without advancing the group counter i, so group
            // indices stay contiguous.
            if (list2 != null && !list2.isEmpty()) {
                // Page count rounds up: 45 items give 3 pages of 20, 20 and 5.
                int ceil = (int) Math.ceil((list2.size() * 1.0d) / 20.0d);
                int i3 = 0;
                for (int i4 = 0; i4 < ceil; i4++) {
                    SegmentList segmentList = new SegmentList();
                    // Only the last page takes the remainder; the others are full 20-item
                    // sublists.
                    if (i4 == ceil - 1) {
                        segmentList.items = list2.subList(i4 * 20, list2.size());
                    } else {
                        segmentList.items = list2.subList(i4 * 20, (i4 + 1) * 20);
                    }
                    // endIndex holds the group index, and startIndex holds the page's position
                    // inside its group, which later picks the highlighted dot.
                    segmentList.endIndex = i;
                    segmentList.startIndex = i3;
                    i3++;
                    arrayList.add(segmentList);
                }
                i++;
            }
        }
        return arrayList;
    }

    public final View.OnClickListener groupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int intValue = (Integer) view.getTag();
            // Selecting a new group only moves the pager; onPageSelected then runs selectPage,
            // which updates selectedGroupIndex, the dots and the buttons.
            if (intValue != EmojiSelectLayout.this.selectedGroupIndex) {
                PendingBatch batchData = EmojiSelectLayout.this.groupMap.get(intValue);
                EmojiSelectLayout.this.emojiPager.setCurrentItem(batchData.end);
            }
            // Runs on every tap, even for the current group, because a ToggleButton flips its own
            // checked state when clicked and this puts it back.
            EmojiSelectLayout.checkGroupButton(EmojiSelectLayout.this, intValue);
        }
    };

    public static void checkGroupButton(EmojiSelectLayout layout, int groupIndex) {
        layout.setBtnChecked(groupIndex);
    }

    public View.OnClickListener getEmojiClickListener() {
        return this.pagerAdapter.getEmojiClickListener();
    }

    public final void selectPage(int position) {
        SegmentList segmentList = ((SegmentList) this.pageList.get(position));
        int groupIndex = segmentList.endIndex;
        // Group-level updates happen only on a group change; within a group only the highlighted
        // dot moves.
        if (groupIndex != this.selectedGroupIndex) {
            PendingBatch batchData = groupMap.get(groupIndex);
            selectedGroupIndex = groupIndex;
            // Also stored in the static field so the next picker created opens on this group.
            savedSelectedGroup = groupIndex;
            updateDots(batchData);
            setBtnChecked(selectedGroupIndex);
        }
        setPoint(segmentList.startIndex);
    }

    private void setBtnChecked(int position) {
        // An out-of-range position leaves every button unchanged; each child must be a
        // ToggleButton or the cast throws.
        if (position < this.groupButtons.getChildCount()) {
            for (int i = 0; i < this.groupButtons.getChildCount(); i++) {
                ToggleButton btn = (ToggleButton) this.groupButtons.getChildAt(i);
                if (i == position) {
                    btn.setChecked(true);
                    btn.setTextColor(getResources().getColor(R.color.black1));
                } else {
                    btn.setChecked(false);
                    btn.setTextColor(getResources().getColor(R.color.gray2));
                }
            }
        }
    }

    public void setEmojiClickListener(View.OnClickListener onClickListener) {
        // Delegates to the adapter; pages it has already built keep their earlier listener.
        this.pagerAdapter.setEmojiClickListener(onClickListener);
    }

    private void setPoint(int position) {
        // With one page or none the dots are hidden but keep their space, as INVISIBLE rather than
        // GONE.
        if (this.dotsLayout.getChildCount() <= 1) {
            this.dotsLayout.setVisibility(INVISIBLE);
            return;
        }
        this.dotsLayout.setVisibility(VISIBLE);
        for (int childI = 0; childI < this.dotsLayout.getChildCount(); childI++) {
            if (childI == position) {
                this.dotsLayout.getChildAt(childI).setBackgroundResource(R.drawable.emoji_point_focus);
            } else {
                this.dotsLayout.getChildAt(childI).setBackgroundResource(R.drawable.emoji_normal_point);
            }
        }
    }

    public final void updateDots(PendingBatch pendingBatch) {
        // Creates one 10dp square per page with a 10dp left margin and no background; setPoint
        // must run afterwards to give each dot its look.
        this.dotsLayout.removeAllViews();
        int dpToPx = CircleUtils.dpToPx(getContext(), 10);
        for (int i = 0; i < pendingBatch.start; i++) {
            View view = new View(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx, dpToPx);
            layoutParams.leftMargin = dpToPx;
            this.dotsLayout.addView(view, layoutParams);
        }
    }

    /** Follows the pager: each page it settles on moves the dots and the group buttons. */
    public static final class EmojiPageChangeListener implements ViewPager.OnPageChangeListener {
        public final EmojiSelectLayout layout;

        public EmojiPageChangeListener(EmojiSelectLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            layout.selectPage(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
