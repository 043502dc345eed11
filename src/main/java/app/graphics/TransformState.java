package app.graphics;

import android.graphics.Matrix;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.geometry.Origin;

/**
 * A plain mutable holder for a layer list, a Matrix, an Origin, a scale and an optional
 * ResourceHelper callback. It declares no constructor or methods, so each field keeps its default
 * until a caller assigns it.
 */
public final class TransformState {
    @NotNull
    public List<ApolloConfig> layers;

    @NotNull
    public Matrix matrix;

    @NotNull
    public Origin origin;
    public double scale;

    @Nullable
    public ResourceHelper callback;
}
