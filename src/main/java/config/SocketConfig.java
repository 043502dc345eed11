package config;

import unnamed.MediaCallback;

public final class SocketConfig implements Cloneable {

    public static final SocketConfig DEFAULT = new SocketConfig(0, -1, 0, false, false, 0, 0);
    public final int backlogSize;
    public final int rcvBufSize;
    public final boolean soKeepAlive;
    public final int soLinger;
    public final boolean soReuseAddress;
    public final int soTimeout;
    public final int sndBufSize;

    public SocketConfig(int soTimeout, int soLinger, int sndBufSize,
                        boolean soReuseAddress, boolean soKeepAlive,
                        int rcvBufSize, int backlogSize) {
        this.soTimeout = soTimeout;
        this.soReuseAddress = soReuseAddress;
        this.soLinger = soLinger;
        this.soKeepAlive = soKeepAlive;
        this.sndBufSize = sndBufSize;
        this.rcvBufSize = rcvBufSize;
        this.backlogSize = backlogSize;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (SocketConfig) super.clone();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[soTimeout=")
                .append(soTimeout)
                .append(", soReuseAddress=")
                .append(soReuseAddress)
                .append(", soLinger=")
                .append(soLinger)
                .append(", soKeepAlive=")
                .append(soKeepAlive)
                .append(", tcpNoDelay=")
                .append(true)
                .append(", sndBufSize=")
                .append(sndBufSize)
                .append(", rcvBufSize=")
                .append(rcvBufSize)
                .append(", backlogSize=");

        return MediaCallback.appendKey(builder, "]", backlogSize);
    }
}
