/*
 * Holds one name and value pair, with the name passed through ArgValidator.notNull, and renders it
 * as "name: value" text.
 */
package com.megvii.deviceinfo;

import java.io.Serializable;

public class NamedHeader implements NamedHeaderLike, Cloneable, Serializable {

    public final String name;
    public final String value;

    public NamedHeader(String name, String value) {
        this.name = ArgValidator.notNull(name, "Name");
        this.value = value;
    }

    @Override
    public String toString() {
        NamedHeaderLike namedHeaderLike = this;
        ArgValidator.notNull(namedHeaderLike, "Header");
        if (namedHeaderLike instanceof BufferedHeader) {
            return ((BufferedHeader) namedHeaderLike).getBuffer().toString();
        }
        TextBuffer textBuffer = new TextBuffer(64);
        String name2 = namedHeaderLike.getName();
        String value2 = namedHeaderLike.getValue();
        // Room for "name: value".
        int length = name2.length() + 2;
        // A null value adds nothing: name "Accept" with value "text/html" reserves 6 + 2 + 9 = 17
        // chars and gives "Accept: text/html", while a null value gives "Accept: ".
        if (value2 != null) {
            length += value2.length();
        }
        textBuffer.ensureCapacity(length);
        textBuffer.append(name2);
        textBuffer.append(": ");
        if (value2 != null) {
            textBuffer.append(value2);
        }
        return textBuffer.toString();
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // A shallow copy; both fields are immutable strings, so the clone shares them.
        return super.clone();
    }
}
