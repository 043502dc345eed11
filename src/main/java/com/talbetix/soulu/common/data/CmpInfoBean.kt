/*
 * Mutable bean pairing a Firebase Analytics consent type with title, selection flag and content
 * text, all nullable.
 */
package com.talbetix.soulu.common.data

import com.google.firebase.analytics.FirebaseAnalytics

data class CmpInfoBean(

    var consentType: FirebaseAnalytics.ConsentType? = null,

    var titleName: String? = null,

    var selectState: Boolean? = null,

    var content: String? = null

) : IKeep
