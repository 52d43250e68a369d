@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/* Stand-in for firebase-analytics-ktx: the local FirebaseAnalytics stand-in. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
