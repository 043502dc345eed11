/*
 * Binds ListHolder rows into order card views, reusing each row's child lookups through an
 * OrderViewHolder kept as the row's tag. Each getView decides whether the row opens and closes a
 * group and maps that to one of four group types. The type sets the card's top and bottom margins
 * and whether the date column shows. editMode chooses the background drawable and whether the
 * toggle keeps its space. The texts, prize image and state color are then reset for the row.
 */
package app.adapter2;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbetix.soulu.R;

import java.math.BigDecimal;

import app.playground.BaseTitleActivity2;
import app.storage.ListHolder;
import app.util4.CommonUtils;

public final class OrderListAdapter extends BaseListAdapter<ListHolder> {
    /**
     * Read on every bind, so a change shows only on rows that are bound again.
     */
    public boolean editMode;

    public OrderListAdapter(BaseTitleActivity2 activity) {
        super(activity);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The constructor only accepts a BaseTitleActivity2 and passes it up as the context, so
        // this cast holds.
        BaseTitleActivity2 activity = (BaseTitleActivity2) this.context;
        OrderViewHolder holder;
        View itemView;
        // A new row is inflated without a parent and gets its holder as tag, so later binds skip
        // the findViewById calls.
        if (convertView == null) {
            holder = new OrderViewHolder();
            itemView = View.inflate(activity, R.layout.order_list_item_new, null);
            itemView.setTag(holder);
            holder.bgView = itemView.findViewById(R.id.ll_bg);
            holder.timeView = itemView.findViewById(R.id.ll_time);
            holder.prizeView = itemView.findViewById(R.id.img_prize);
            holder.dayText = ((TextView) itemView.findViewById(R.id.tv_day));
            holder.monthText = ((TextView) itemView.findViewById(R.id.tv_month));
            holder.gameText = ((TextView) itemView.findViewById(R.id.tv_game_en));
            holder.stateText = ((TextView) itemView.findViewById(R.id.tv_state));
            holder.amountText = ((TextView) itemView.findViewById(R.id.tv_amount));
            holder.hideToggle = itemView.findViewById(R.id.hideToggle);
            holder.hideToggle.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
            itemView = convertView;
        }
        // On every bind the toggle's tag is replaced with the current position, overwriting the
        // holder set at creation, so code that reads it gets the row index.
        holder.hideToggle.setTag(Integer.valueOf(position));

        // whether this item starts a group
        int first;
        // Position 0 always opens a group, any positive position sets first to 1, and only a
        // negative position gives 0. getClass throws NullPointerException if either item is null.
        if (position != 0) {
            if (position <= 0) {
                first = 0;
            } else {
                ListHolder current = getItem(position);
                ListHolder previous = getItem(position - 1);
                current.getClass();
                previous.getClass();
                first = 1;
            }
        } else {
            first = 1;
        }

        // whether this item ends a group
        int last;
        // The last index always closes a group, an index below it sets last to 1, and only an
        // index past the end gives 0.
        if (position != items.size() - 1) {
            if (position >= items.size() - 1) {
                last = 0;
            } else {
                ListHolder current = getItem(position);
                ListHolder next = getItem(position + 1);
                current.getClass();
                next.getClass();
                last = 1;
            }
        } else {
            last = 1;
        }

        // 1: single, 2: group start, 3: group middle, 4: group end
        int groupType;
        // Example: first 1 and last 0 give type 2, so the card gets no bottom gap and the date
        // column shows.
        if (first != 0 && last != 0) {
            groupType = 1;
        } else if (first != 0) {
            groupType = 2;
        } else if (last != 0) {
            groupType = 4;
        } else {
            groupType = 3;
        }

        ListHolder item = getItem(position);
        // In edit mode the toggle is INVISIBLE, keeping its layout space; otherwise it is GONE and
        // takes no space.
        if (this.editMode) {
            item.getClass();
            holder.hideToggle.setVisibility(View.INVISIBLE);
            holder.bgView.setBackgroundResource(R.drawable.hall_item_bg_selected);
        } else {
            holder.hideToggle.setVisibility(View.GONE);
            holder.bgView.setBackgroundResource(R.drawable.hall_item_bg);
        }

        // Middle and end cards pull the first child up by 2 dp and hide the date column with
        // INVISIBLE, so it keeps its width. Both margins are set here because the layout params
        // stay with a recycled view; without the reset to 0, a former end row's 8 dp bottom margin
        // would carry over.
        if (groupType != 1 && groupType != 2) {
            ViewGroup group = (ViewGroup) itemView;
            // The cast needs the row root to be a ViewGroup whose first child is laid out in a
            // LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) group.getChildAt(0).getLayoutParams();
            layoutParams.topMargin = -CommonUtils.dpToPx(activity, 2);
            layoutParams.bottomMargin = 0;
            if (groupType == 4) {
                layoutParams.bottomMargin = CommonUtils.dpToPx(activity, 8);
            }
            group.getChildAt(0).setLayoutParams(layoutParams);
            holder.timeView.setVisibility(View.INVISIBLE);
        } else {
            ViewGroup group = (ViewGroup) itemView;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) group.getChildAt(0).getLayoutParams();
            // Only the very first row gets an 8 dp top gap, and a single card also gets 8 dp below
            // it.
            if (position == 0) {
                layoutParams.topMargin = CommonUtils.dpToPx(activity, 8);
            } else {
                layoutParams.topMargin = 0;
            }
            if (groupType == 1) {
                layoutParams.bottomMargin = CommonUtils.dpToPx(activity, 8);
            } else {
                layoutParams.bottomMargin = CommonUtils.dpToPx(activity, 0);
            }
            group.getChildAt(0).setLayoutParams(layoutParams);
            holder.timeView.setVisibility(View.VISIBLE);
            // Cleared so that a recycled row does not show another order's date.
            holder.monthText.setText("");
            holder.dayText.setText("");
            item.getClass();
        }

        // The prize image is hidden and imageView1 shown on every bind, undoing whatever a
        // recycled row had set.
        holder.prizeView.setVisibility(View.GONE);
        itemView.findViewById(R.id.imageView1).setVisibility(View.VISIBLE);
        TextView gameText = holder.gameText;
        item.getClass();
        gameText.setText("null");
        new BigDecimal(0.0F).setScale(2, 4);
        holder.amountText.setText("");
        // The state text is reset to black and empty on each bind, so no color or text carries
        // over from a recycled row.
        holder.stateText.setTextColor(Color.BLACK);
        holder.stateText.setText("");
        return itemView;
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its adapter. It
     * caches a row's child views.
     */
    public final class OrderViewHolder {
        // 单据背景
        public View bgView;
        //时间layout
        public View timeView;
        // 天
        public TextView dayText;
        //月
        public TextView monthText;
        public TextView gameText;
        public TextView stateText;
        public TextView amountText;
        public View hideToggle;
        public View prizeView;

    }
}
