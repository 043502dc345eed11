package com.tencent.qcloud.tuicore

/**
 * Names shared between the chat kit and the pages it hands work to (the Flutter channel and the
 * keys of the bundles passed along with it).
 */
object TUIConstants {

    object TUIChat {
        /** Key of the route path in the bundle handed to the Flutter channel. */
        const val ROUTE = "route"
    }

    object Flutter {
        /** Channel used when a caller names no module of its own. */
        const val FLUTTER_CHANNEL = "TUIFlutterChannel"

        object Method {
            const val START_FLUTTER_ACTIVITY = "startFlutterActivity"
        }
    }
}
