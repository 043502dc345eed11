package rx

/** A callback that accepts one value, usable as an RxJava consumer. */
interface Consumer : io.reactivex.functions.Consumer<Any?>
