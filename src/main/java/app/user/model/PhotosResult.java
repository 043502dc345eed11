/*
 * Event object carrying a possibly null list of PhotoModel items for delivery through EventBus2.
 */
package app.user.model;

import app.image.EventBus2;

import com.talbetix.soulu.user.model.PhotoModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PhotosResult extends EventBus2.Event2 {

    @Nullable
    public final List<PhotoModel> photos;

    public PhotosResult(@Nullable List<PhotoModel> photos) {
        this.photos = photos;
    }

}
