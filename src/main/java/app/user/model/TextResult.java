/*
 * Event object carrying a single possibly null string for delivery through EventBus2.
 */
package app.user.model;

import app.image.EventBus2;

import org.jetbrains.annotations.Nullable;

public final class TextResult extends EventBus2.Event2  {

    @Nullable
    public final String text;


    public TextResult(@Nullable String text) {
        this.text = text;

    }

}
