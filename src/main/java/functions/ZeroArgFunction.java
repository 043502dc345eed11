package functions;

import kotlin.jvm.functions.Function0;

/** A function of no values (a compiled no-argument lambda). */
public interface ZeroArgFunction extends Function0<Object> {
}
