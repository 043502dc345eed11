package config;

public final class ComponentHolder implements Cloneable {
    public static final ComponentHolder DEFAULT = new ComponentHolder(0);

    public ComponentHolder() {
    }

    public ComponentHolder(int i) {
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (ComponentHolder) super.clone();
    }

    @Override
    public final String toString() {
        return "[bufferSize=8192, fragmentSizeHint=8192, charset=null, malformedInputAction=null, unmappableInputAction=null, messageConstraints=null]";
    }
}
