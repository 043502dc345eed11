package app.flow;

import dispatchers.Symbol;

import org.jetbrains.annotations.NotNull;

public final class Markers {

    @NotNull
    public static final Symbol NULL = new Symbol("NULL");

    @NotNull
    public static final Symbol UNINITIALIZED = new Symbol("UNINITIALIZED");

    @NotNull
    public static final Symbol DONE = new Symbol("DONE");
}
