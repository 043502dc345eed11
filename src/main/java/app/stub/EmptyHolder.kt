/*
 * Declares a stateless placeholder class whose Int constructor ignores its argument.
 */
package app.stub

/**
 * 无状态的空类型占位。
 */
class EmptyHolder() {
    constructor(value: Int) : this()
}
