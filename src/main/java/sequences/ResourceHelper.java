package sequences;

import java.util.Iterator;

import kotlin.collections.u5ea_2;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class ResourceHelper implements Sequence {

    @NotNull
    public static final ResourceHelper EMPTY = new ResourceHelper();

    @Override
    @NotNull
    public final Iterator iterator() {
        return u5ea_2.ן;
    }
}
