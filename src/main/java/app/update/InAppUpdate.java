package app.update;

import java.util.HashSet;

/**
 * The lottery bet rules in use, by rule code ("ssq", "dlt"): each bet item registers its rule
 * when it is made.
 */
public final class InAppUpdate {
    private static final InAppUpdate INSTANCE = new InAppUpdate();

    private static final HashSet<String> ruleCodes = new HashSet<>();

    public static InAppUpdate getInstance() {
        return INSTANCE;
    }

    public static void register(String ruleCode) {
        ruleCodes.add(ruleCode);
    }
}
