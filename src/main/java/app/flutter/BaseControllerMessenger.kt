/*
 * Holds a BinaryMessenger and lazily exposes the shared event codec.
 */
package app.flutter

import io.flutter.plugin.common.BinaryMessenger

class BaseControllerMessenger(val binaryMessenger: BinaryMessenger) {
    companion object {
        val messageCodec = lazy{BaseControllerCodec}
    }
}
