/*
 * RecyclerView adapter for a selectable list of SettingItem rows, each showing a title and a state
 * icon. ListAdapter diffs rows with SettingDiffCallback, and each holder keeps its bound item and
 * routes clicks through a ClickDispatcher that also receives the EditRoomListFragment. A selected
 * row gets a gradient title and the selected icon; any other row gets a fixed text color and the
 * normal icon.
 */
package com.talbetix.func.lantaren.ui.room.adapter;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talbetix.func.lantaren.ui.setting.EditRoomListFragment;
import com.talbetix.soulu.R;

import app.model2.SettingItem;

import app.ui.click3.ClickDispatcher;

public class RoomSelectListAdapter extends ListAdapter<SettingItem, RoomSelectListAdapter.RoomSettingViewHolder> {

    public interface RoomSettingClickListener {
        void onSettingSelected(SettingItem settingItem);
    }

    public static final class RoomSettingViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public SettingItem item;
        public final TextView titleView;

        public RoomSettingViewHolder(@NonNull View itemView, EditRoomListFragment settingFragment) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            this.iconView = (ImageView) itemView.findViewById(R.id.iv_sel);
            itemView.setOnClickListener(new ClickDispatcher(9, this, settingFragment));
        }
    }

    public RoomSelectListAdapter(EditRoomListFragment settingFragment) {
        super(new SettingDiffCallback());
        this.settingFragment = settingFragment;
    }

    public final EditRoomListFragment settingFragment;

    @Override
    @NonNull
    public final RoomSettingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = android.support.v4.media.u5d2.ה(viewGroup, R.layout.layout_room_setting_select_item, viewGroup, false);
        return new RoomSettingViewHolder(view, this.settingFragment);
    }

    @Override
    public final void onBindViewHolder(@NonNull RoomSettingViewHolder holder, int position) {
        SettingItem item = getItem(position);
        ImageView iconView = holder.iconView;
        holder.item = item;
        TextView titleView = holder.titleView;
        titleView.setText(item.getSettingName());
        if (item.isSelected()) {
            // Horizontal gradient across the title text of the selected setting
            int[] colors = {Color.parseColor("#FCFFE500"), Color.parseColor("#FFFFE500"), Color.parseColor("#FFFFE500")};
            // The stops put the first color at 2.1% of the width, the second at 42.7% and the
            // third at the end; LinearGradient throws if this array and the color array differ in
            // length.
            float[] positions = {0.021f, 0.427f, 1.0f};
            // The gradient ends at text size times character count, a rough text width: a 40px
            // size and 5 characters give 200px, and CLAMP extends the edge colors beyond either
            // end.
            LinearGradient gradient = new LinearGradient(0.0f, 0.0f,
                    titleView.getPaint().getTextSize() * titleView.getText().length(), 0.0f, colors, positions, Shader.TileMode.CLAMP);
            titleView.getPaint().setShader(gradient);
            // Setting a shader on the Paint does not redraw the view by itself, so invalidate
            // requests a redraw.
            titleView.invalidate();
            iconView.setImageResource(R.drawable.ic_room_settings_selected);
            return;
        }
        // The shader must be cleared here because holders are recycled: a row that was selected
        // earlier would otherwise keep drawing the gradient.
        titleView.getPaint().setShader(null);
        titleView.setTextColor(Color.parseColor("#333333"));
        iconView.setImageResource(R.drawable.ic_room_settings_normal);
    }
}
