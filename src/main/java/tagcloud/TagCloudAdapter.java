package tagcloud;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talbetix.func.lantaren.tagcloudlib.view.TagCloudView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Supplies the tag views. tagCloudView holds the view this adapter is attached to and stays null
 * until one is set.
 */
public abstract class TagCloudAdapter {

    @Nullable
    public TagCloudView tagCloudView;

    public abstract int getCount();

    @Nullable
    public abstract Object getItem(int position);

    @NotNull
    public abstract View getView(@NotNull ViewGroup parent, int position, @NotNull Context context);
}
