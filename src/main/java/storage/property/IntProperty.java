/*
 * Int-valued persisted property stored under its key; reading an absent key gives 0.
 */
package storage.property;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public final class IntProperty extends PropertyBase {
    public IntProperty( Future future,String key) {
        super(future, key);
    }

    @Override
    public final void writeTo(final SharedPreferences.Editor editor, Object obj) {
        // The value must be a non-null Integer, since unboxing null throws.
        Integer i = (Integer) obj;
        editor.putInt(key,i);
        // apply updates memory at once and writes to disk asynchronously.
        editor.apply();
    }

    @Override
    public final void readFrom(final SharedPreferences preferences) {
        value = preferences.getInt(key, 0);
    }
}
