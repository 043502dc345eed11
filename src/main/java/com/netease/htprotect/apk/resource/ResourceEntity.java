/*
 * Wraps an attribute value that is either literal text or a resource ID to be looked up later. The
 * boolean and int constructors store text; only the long constructor stores an ID. So an int
 * literal such as 0x7f010001 becomes the text 2130771969 rather than an ID.
 */
package com.netease.htprotect.apk.resource;

import com.netease.htprotect.apk.utils.ResourceResolver;
import com.netease.htprotect.apk.resource.spec.ResourceTable;

import java.util.Locale;

public final class ResourceEntity {

    private long resourceId;
    private String value;

    public ResourceEntity(String value) {
        this.value = value;
    }

    public ResourceEntity(long resourceId) {
        this.resourceId = resourceId;
    }

    public ResourceEntity(boolean b) {
        this.value = String.valueOf(b);
    }

    public ResourceEntity(int integer) {
        this.value = String.valueOf(integer);
    }

    public long getResourceId() {
        return resourceId;
    }

    private void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    public String getValue() {
        return value;
    }

    private void setValue(String value) {
        this.value = value;
    }

    public String resolve(ResourceTable resourceTable, Locale locale) {
        // Only the first successful lookup is kept: later calls return that string whatever table
        // or locale they pass, while a null result is looked up again.
        if (value == null) {
            value = ResourceResolver.resolve(resourceId, resourceTable, locale);
        }
        return value;
    }

    @Override
    public String toString() {
        return "ResourceEntity{" +
                "resourceId=" + resourceId +
                ", value='" + value + '\'' +
                '}';
    }

}
