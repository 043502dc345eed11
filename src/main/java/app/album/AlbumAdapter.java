/*
 * Fills album list rows from a cursor: newView inflates each row layout, and bindView writes a
 * name, media count and cover image into it. The cover placeholder is read from the theme once, in
 * the constructor, and reused for every row, while the image engine is looked up on each bind from
 * the spec for mediaType.
 */
package app.album;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.u5e4_2;
import com.talbetix.soulu.R;
import com.zhihu.matisse.internal.entity.Album;

import conversation2.SelectionSpec;

public final class AlbumAdapter extends CursorAdapter {
    public final String   mediaType;
    public final Drawable placeholder;

    /**
     * Constructor that does not auto-requery.
     *
     * @param context The context.
     */
    public AlbumAdapter(final Context context, String mediaType) {
        // There is no cursor yet and no auto-requery, so rows appear only after a cursor is
        // supplied.
        super(context, null, false);
        this.mediaType = mediaType;
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                new int[] {R.attr.album_thumbnail_placeholder});
        placeholder = ta.getDrawable(0);
        // Recycle only after getDrawable, because the pooled array must not be read once it has
        // been returned.
        ta.recycle();
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        final Album album = Album.א(cursor);
        TextView   name   = view.findViewById(R.id.album_name);
        // When album.ן equals Album.ף, a localized string is shown in place of album.ס.
        name.setText(Album.ף.equals(album.ן)
                     ? context.getString(R.string.album_name_all) : album.ס);
        TextView mediaCount = view.findViewById(R.id.album_media_count);
        mediaCount.setText(String.valueOf(album.ע));

        u5e4_2 engine = SelectionSpec.of(this.mediaType).imageEngine;
        int size = context.getResources().getDimensionPixelSize(R.dimen.media_grid_size);
        engine.ו(context,
                 size,
                 placeholder,
                 (ImageView) view.findViewById(R.id.album_cover),
                 album.נ);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the list attaches the row itself, and parent only supplies
        // the layout params.
        return LayoutInflater.from(context).inflate(R.layout.album_list_item, parent, false);
    }
}
