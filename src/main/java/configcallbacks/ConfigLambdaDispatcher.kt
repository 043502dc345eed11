package configcallbacks

/** A config subscription's callback: takes each config value as it arrives. */
typealias ConfigLambdaDispatcher = (Any?) -> Any?
