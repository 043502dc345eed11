/*
 * Moves the check mark in a language list when a row is tapped. It shares one LanguageItemState
 * with every row built by that state's initViewByModel. The state's bindings map finds the
 * previously selected row, which is drawn unchecked. Then selectedCode takes this row's code, and
 * this row's binding is drawn checked.
 */
package app.settings;

import android.content.Context;
import android.view.View;

import com.talbetix.soulu.R;
import com.talbetix.soulu.user.databinding.LayoutItemLanguageBinding;

import app.trace.TraceLog;

import kotlin.Pair;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageItemState holder;
    public final Pair language;
    public final LayoutItemLanguageBinding binding;
    public final Context context;

    public LanguageItemClickListener(LanguageItemState holder, Pair language, LayoutItemLanguageBinding binding, Context context) {
        this.holder = holder;
        this.language = language;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The begin and end trace calls bracket the whole handler.
        TraceLog.beginTrace("initViewByModel$lambda$1", "com/talbetix/soulu/user/helper/LanguageItemHelper");
        LanguageItemState state = this.holder;
        // Clear old selected binding UI
        String oldSelected = state.selectedCode;
        LayoutItemLanguageBinding oldBinding = state.bindings.get(oldSelected);
        // If the old code has no row in the map, for example a language missing from the list, get
        // returns null and only the new row is updated.
        if (oldBinding != null) {
            oldBinding.label.setTextColor(context.getResources().getColor(R.color.color_33));
            oldBinding.icon.setImageResource(R.drawable.ic_task_unchecked);
        }
        // Update selected
        state.selectedCode = (String) this.language.getFirst();
        // Set new selected binding UI
        LayoutItemLanguageBinding newBinding = this.binding;
        // Tapping the row that is already selected resets that same binding and then checks it
        // again, so it stays checked.
        newBinding.label.setTextColor(context.getResources().getColor(R.color.BA36FE));
        newBinding.icon.setImageResource(R.drawable.ic_task_checked);
        TraceLog.endTrace("initViewByModel$lambda$1", "com/talbetix/soulu/user/helper/LanguageItemHelper");
    }
}
