package td

/** RxJava's Observer. */
typealias u5e1_2<T> = io.reactivex.Observer<T>
