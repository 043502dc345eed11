package app.route;

import androidx.annotation.NonNull;

import java.util.LinkedList;

import routing.LayoutChangeListener;

public final class QueryRules implements LayoutChangeListener {

    @NonNull
    public final LinkedList<QueryRule> rules = new LinkedList<>();

    public final void addRule(@NonNull String rule) {
        if (rule.matches(OPTIONAL_PATTERN)) {
            final String[] pair = rule.split("=");
            final QueryRule queryRule = new QueryRule();
            queryRule.key = pair[0].substring(0, pair[0].length() - 1);
            queryRule.value = pair[1];
            queryRule.isOptional = true;
            rules.add(queryRule);
        } else if (rule.matches(KEY_VALUE_PATTERN)) {
            final String[] pair = rule.split("=");
            final QueryRule queryRule = new QueryRule();
            queryRule.key = pair[0];
            queryRule.value = pair[1];
            rules.add(queryRule);
        } else if (rule.matches(WILDCARD_PATTERN)) {
            final QueryRule queryRule = new QueryRule();
            queryRule.key = rule.substring(1);
            queryRule.isWildcard = true;
            rules.add(queryRule);
        } else if (rule.matches(KEY_PATTERN)) {
            final QueryRule queryRule = new QueryRule();
            queryRule.key = rule;
            rules.add(queryRule);
        }
    }

    public static final class QueryRule {
        public String key;
        public String value;
        public boolean isWildcard;
        public boolean isOptional;
    }

}
