/*
 * Persisted string property whose default is a freshly generated random UUID in text form.
 */
package storage.property;

import java.util.UUID;
import java.util.concurrent.Future;

public final class UuidProperty extends PropertyBase {
    public UuidProperty(Future future, String key) {
        super(future, key);
    }

    @Override
    public final Object createDefault() {
        return UUID.randomUUID().toString();
    }

}
