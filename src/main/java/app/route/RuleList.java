package app.route;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.Map;

import routing.AppContextHolder;
import routing.RouterHolder;

public final class RuleList {

    /**
     * It represents the routing rule entries.
     */
    public final LinkedList<RuleEntry> entries = new LinkedList<>();

    /**
     * To add a route rule.
     *
     * @param rule a route rule.
     */
    public final void addEntry(@NonNull String rule) {
        final RouterHolder input = AppContextHolder.parse(rule);
        final RuleEntry entry = new RuleEntry(input.path, input.query, input.params);
        entries.add(entry);
    }

    public static final class RuleEntry extends AppContextHolder {

        public RuleEntry() {
            super();
            // Not supported; always fails.
            throw null;
        }

        public RuleEntry(String path, String query, Map params) {
            super(path, query, params);
        }

    }

}
