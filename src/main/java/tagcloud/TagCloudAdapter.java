/*
 * Base for adapters that give a tag cloud its item count, its items and a view for each position,
 * and that let the cloud be told when items change.
 */
package tagcloud;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talbetix.func.lantaren.tagcloudlib.view.TagCloudView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TagCloudAdapter {

    /**
     * While this is null, notifyDataSetChanged does nothing.
     */
    @Nullable
    public TagCloudView tagCloudView;

    /** The items changed: the attached cloud builds its tag views from this adapter again. */
    public final void notifyDataSetChanged() {
        if (tagCloudView != null) {
            // Posting defers the work to the view's UI-thread message queue, so this may be called
            // from any thread.
            tagCloudView.post(new androidx.constraintlayout.helper.widget.u5d0_2(tagCloudView, 13));
        }
    }

    public abstract int getCount();

    @Nullable
    public abstract Object getItem(int position);

    @NotNull
    public abstract View getView(@NotNull ViewGroup parent, int position, @NotNull Context context);
}
