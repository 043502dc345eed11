package rx

/** RxJava's Observable. */
typealias Observable<T> = io.reactivex.Observable<T>
