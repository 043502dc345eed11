/*
 * Binds MarkerA items into rows inflated from the adapter's layoutRes and caches the number and
 * type TextViews in a ResultViewHolder kept as the row tag. When the number text is empty, the
 * number view is hidden and the row is returned as is.
 */
package app.adapter2;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbetix.soulu.R;

import app.playground.BaseTitleActivity2;
import app.storage.MarkerA;

public final class ResultListAdapter extends BaseListAdapter<MarkerA> {
    public ResultListAdapter(BaseTitleActivity2 activity) {
        super(activity);
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ResultViewHolder holder;
        // A recycled view is reused only when its tag is a ResultViewHolder; any other view is
        // replaced. layoutRes must therefore be set first, to a layout holding result_num and
        // result_type.
        if (view == null || !(view.getTag() instanceof ResultViewHolder)) {
            view = inflater.inflate(layoutRes, viewGroup, false);
            holder = new ResultViewHolder();
            TextView textView = (TextView) view.findViewById(R.id.result_period);
            holder.numText = (TextView) view.findViewById(R.id.result_num);
            holder.typeText = (TextView) view.findViewById(R.id.result_type);
            view.setTag(holder);
        } else {
            holder = (ResultViewHolder) view.getTag();
        }
        MarkerA markerA = getItem(position);
        markerA.getClass();
        // TextUtils.isEmpty is true for null, so this branch hides the number view and returns
        // before the type text is touched.
        if (TextUtils.isEmpty(null)) {
            holder.numText.setVisibility(View.GONE);
            return view;
        }
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        holder.numText.setVisibility(View.VISIBLE);
        holder.numText.setText(null);
        holder.numText.setBackgroundResource(-1 % 2 == 0 ? R.drawable.play_ground_list_red : R.drawable.play_ground_list_black);
        holder.typeText.setText(null);
        return view;
    }

    public static final class ResultViewHolder {
        public TextView numText;
        public TextView typeText;
    }
}
