package com.talbetix.func.lantaren.ui.room

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.properties.ReadOnlyProperty

/** Keys of the extras that open the room screen. */
object AppKeys {
    /** The app package that sent the user into the room (a share or a push), first to third hop. */
    const val KEY_SOURCE_PACKAGE = "source_package"
    const val KEY_SOURCE_PACKAGE2 = "source_package2"
    const val KEY_SOURCE_PACKAGE3 = "source_package3"

    /** The system user (an official account) whose message opened the room. */
    const val KEY_SYS_USER_ID = "sys_user_id"
}

/** The name of an extra when none is given: the property's name in snake case (inviteUserId -> invite_user_id). */
private fun extraName(key: String?, propertyName: String): String =
    key ?: propertyName.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()

/** A String extra of the activity's intent, read each time; null when absent. */
fun string(key: String? = null): ReadOnlyProperty<Activity, String?> =
    ReadOnlyProperty { activity, property -> activity.intent?.getStringExtra(extraName(key, property.name)) }

/** A Long extra of the activity's intent, read each time; 0 when absent. */
fun longExtra(key: String? = null): ReadOnlyProperty<Activity, Long> =
    ReadOnlyProperty { activity, property -> activity.intent?.getLongExtra(extraName(key, property.name), 0L) ?: 0L }

/**
 * A state of the screen kept in a [MutableStateFlow], made on first use and starting empty (null);
 * [marker] is the state's name where it is saved or logged.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> stateFlow(marker: String): Lazy<MutableStateFlow<T?>> = lazy { MutableStateFlow<T?>(null) }
