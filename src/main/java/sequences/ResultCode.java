package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ResultCode implements Sequence<Object> {

    public final Iterator iterator;

    public ResultCode(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterator;
    }
}
