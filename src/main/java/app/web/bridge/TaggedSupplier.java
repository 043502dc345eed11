/*
 * A small tagged object whose behaviour depends on kind. With kind 1, get2 forwards to a held
 * ValueSource. With any other kind, get2 builds a new LinkClickListener from the context held in a
 * ComponentHolder's ContextModule. lookupOrDefault instead treats value as a String-keyed HashMap.
 * The second constructor leaves value null.
 */
package app.web.bridge;

import android.content.Context;

import java.util.HashMap;

import app.di.ComponentHolder;
import app.inject.InstanceProvider;
import app.links.LinkClickListener;
import app.measurement.init.OssUtils;
import app.measurement.init.ValueSource;
import app.module.ContextModule;

public final class TaggedSupplier implements OssUtils, InstanceProvider {
    public final int kind;
    public Object value;

    @Override
    public Object get2() {
        switch (kind) {
            case 1:
                {
                    ValueSource handler = (ValueSource) value;
                    // A kind-1 supplier created with the kind-only constructor has a null value
                    // and fails here with IllegalStateException.
                    if (handler == null) {
                        throw new IllegalStateException();
                    }
                    return handler.get();
                }
            default:
                {
                    // Each call creates a fresh LinkClickListener; nothing is cached in value.
                    ContextModule holder = (ContextModule) ((ComponentHolder) value).module;
                    Context context = (Context) holder.context;
                    return new LinkClickListener(context);
                }
        }
    }

    /**
     * The method requires value to be a HashMap, otherwise the cast fails. A missing key and a key
     * mapped to null both return defaultValue. For example, with a map {"a": 1}, key "b" returns
     * defaultValue.
     */
    public Object lookupOrDefault(String key, Boolean defaultValue) {
        HashMap<String, Object> map = (HashMap<String, Object>) this.value;
        Object result = map.get(key);
        return result == null ? defaultValue : result;
    }

    public TaggedSupplier(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public TaggedSupplier(int kind) {
        this.kind = kind;
    }
}
