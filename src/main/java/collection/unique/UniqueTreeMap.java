package collection.unique;

import java.util.TreeMap;

// A TreeMap that refuses to overwrite an existing key.
public final class UniqueTreeMap<K, V> extends TreeMap<K, V> {
    /**
     * Format string with one placeholder for the key; it must be set before any duplicate put.
     */
    public  String duplicateKeyMessage;
    @Override
    public final V put(final K key,final V value) {
        if (this.containsKey(key)) {
            throw new RuntimeException( String.format(this.duplicateKeyMessage, key));
        } else {
            return super.put(key, value);
        }
    }
}
