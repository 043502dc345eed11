package config;

public final class ResourceHelper
        implements Cloneable {
    public static final ResourceHelper DEFAULT = new ResourceHelper(0);

    public ResourceHelper() {
    }

    public ResourceHelper(int i) {
    }

    @Override
    public final Object clone()
            throws CloneNotSupportedException {
        return (ResourceHelper) super.clone();
    }

    @Override
    public final String toString() {
        return "[maxLineLength=-1, maxHeaderCount=-1]";
    }
}
