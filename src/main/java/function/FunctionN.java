package function;

import kotlin.jvm.functions.Function3;

/** A function of three values (a compiled three-argument lambda). */
public interface FunctionN extends Function3<Object, Object, Object, Object> {
}
