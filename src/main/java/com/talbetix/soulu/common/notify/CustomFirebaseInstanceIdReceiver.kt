/*
 * Handles raw Firebase Cloud Messaging RECEIVE broadcasts for offline push. It rebuilds a
 * RemoteMessage from the intent extras, updates the IM manager's offline timestamps and logs the
 * message. When the data parses into a TalkTalkNotification, it reports a "push_receive" event.
 * Whenever extras exist, it then asks IMManager to rebroadcast the offline push data 200 ms later.
 */
package com.talbetix.soulu.common.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.firebase.messaging.RemoteMessage

import app.util.ExperimentEventHandler
import app.util.NotificationUtils
import app.util.ThreadUtils

import app.im.IMManager

import app.image.JsonUtils

class CustomFirebaseInstanceIdReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if ("com.google.android.c2dm.intent.RECEIVE" == intent.action) {
            try {
                // Null extras leave the message null, so nothing below is stamped, logged or
                // reported.
                val offlinMessage = intent.extras?.let { RemoteMessage(it) }
                if (offlinMessage != null) {
                    IMManager.sharedInstance().updateOfflineTimeStamps()
                    Log.e("onReceiveOfflinePush", "offlineMsg=${JsonUtils.toJson(offlinMessage)}")
                    // The data is parsed twice: once to test for null and again for the report,
                    // both from the same data map.
                    if (offlinMessage.toNotification() != null) {
                        offlinMessage.run {
                            reportOfflinePush(toNotification())
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This check sits outside the try, so the delayed broadcast is still scheduled when
            // building, logging or parsing the message threw.
            if (intent.extras != null) {
                ThreadUtils.postDelayed({ IMManager.sharedInstance().sendOfflinePushDataBroadcast() }, 200L)
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
        fun reportOfflinePush(notification: TalkTalkNotification?) {
            if (notification != null) {
                // The label and extra2 both follow the current notification-permission state,
                // giving "true" with "show" or "false" with "notify_not_enabled".
                ExperimentEventHandler.newReport("push_receive")
                    .itemId(notification.actionUrl)
                    .label(NotificationUtils.isNotificationEnabled().toString())
                    .refer(notification.type)
                    .actionParam("isChat")
                    .extra("offline")
                    .extra2(if (NotificationUtils.isNotificationEnabled()) "show" else "notify_not_enabled")
                    .extra3(notification.pushId)
                    .extra4(notification.imType)
                    .send()
            }
        }
    }
}

/** The app's notification that this push message's data carries. */
private fun RemoteMessage.toNotification(): TalkTalkNotification? = TalkTalkNotification.parseData(data)
