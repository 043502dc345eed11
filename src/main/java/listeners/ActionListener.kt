package listeners

import io.reactivex.functions.Consumer

/** A callback that accepts one value, usable as an RxJava consumer. */
interface ActionListener : Consumer<Any>
