package app.config2;

import java.util.HashMap;

public final class AppConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new HashMap<>();
    }

}
