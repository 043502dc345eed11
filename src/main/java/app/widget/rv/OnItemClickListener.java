/*
 * Callback for a click on a list item, given its view, position and optional data.
 */
package app.widget.rv;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OnItemClickListener {
    void onItemClick(@NotNull View view, int position, @Nullable Object dataInfo);
}
