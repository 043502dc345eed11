package sequences;

import java.util.Iterator;

import kotlin.text.u5d1_2$1;

public final class LinkClickListener implements Iterable<Object>, markers.Marker {
    public final kotlin.text.u5d1_2 matchResult;

    public LinkClickListener(kotlin.text.u5d1_2 matchResult) {
        this.matchResult = matchResult;
    }

    @Override
    public final Iterator<Object> iterator() {
        return (Iterator<Object>) (Iterator) new u5d1_2$1(this.matchResult);
    }
}
