/*
 * Value type for a protocol name with major and minor numbers, each passed through ArgValidator
 * before storage, rendered as name/major.minor and compared on all three parts.
 */
package com.megvii.deviceinfo;

import java.io.Serializable;

public class ProtocolVersion implements Serializable, Cloneable {
    public final int minor;
    public final String protocol;
    public final int major;

    public ProtocolVersion(String protocol, int major, int minor) {
        this.protocol = ArgValidator.notBlank(protocol, "Protocol name");
        this.major = ArgValidator.notNegative(major, "Protocol minor version");
        this.minor = ArgValidator.notNegative(minor, "Protocol minor version");
    }

    public String toString() {
        // For example, protocol HTTP with major 1 and minor 1 prints HTTP/1.1.
        return protocol + "/" + Integer.toString(this.major) + "." + Integer.toString(this.minor);
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Because equals is final and uses instanceof, a subclass instance equals a base instance that
     * has the same three fields.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtocolVersion)) {
            return false;
        }
        ProtocolVersion that = (ProtocolVersion) obj;
        return (this.protocol.equals(that.protocol)
                && (this.major == that.major)
                && (this.minor == that.minor)
               );
    }

    public final int hashCode() {
        // major is scaled by 100000 before it is combined with minor, so 1.2 and 2.1 hash
        // differently, and equal objects hash alike because the same three fields feed both
        // methods.
        return this.protocol.hashCode() ^ (this.major * 100000) ^ this.minor;
    }
}
