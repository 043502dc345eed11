/*
 * Holds a mutable 3D position as three public floats, which toString prints as a tuple.
 */
package geometry;

import org.jetbrains.annotations.NotNull;

public final class Point3D {
    public float posX;
    public float posY;
    public float posZ;

    @Override
    @NotNull
    public final String toString() {
        return "Point3DF(" + this.posX + ", " + this.posY + ", " + this.posZ + ")";
    }
}
