package circle.emoji;

import android.util.SparseIntArray;

import com.talbetix.soulu.R;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * The emoji drawables the app ships, by what they stand for: a drawable named emoji_<hex> stands for
 * the code point <hex> (charResIds holds those of one UTF-16 char, codePointResIds all of them);
 * textResIds maps "[name]" texts to drawables named emoji_<name>.
 */
public final class EmojiTables {

    public static final SparseIntArray charResIds = new SparseIntArray();
    public static final SparseIntArray codePointResIds = new SparseIntArray();
    public static final Map<String, Integer> textResIds = new HashMap<>();

    static {
        for (Field field : R.drawable.class.getFields()) {
            String name = field.getName();
            if (!name.startsWith("emoji_")) {
                continue;
            }
            String key = name.substring("emoji_".length());
            try {
                int resId = field.getInt(null);
                if (key.matches("[0-9a-f]{4,6}")) {
                    int codePoint = Integer.parseInt(key, 16);
                    codePointResIds.put(codePoint, resId);
                    if (codePoint <= 0xffff) {
                        charResIds.put(codePoint, resId);
                    }
                } else if (key.matches("[a-z]+")) {
                    textResIds.put("[" + key + "]", resId);
                }
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    private EmojiTables() {
    }
}
