/*
 * Abstract factory whose createViewHolder builds a SweetSimpleViewHolder for the given parent
 * ViewGroup.
 */
package app.widget.rv;

import android.view.ViewGroup;

import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder;

import org.jetbrains.annotations.NotNull;

public abstract class ViewHolderFactory<E> {

    @NotNull
    public abstract SweetSimpleViewHolder createViewHolder(@NotNull ViewGroup parent);
}
