package functions;

import kotlin.jvm.functions.Function0;

/** A function of no values (a compiled no-argument lambda). */
public interface Callback0 extends Function0<Object> {
}
