package com.google.firebase.ktx

/*
 * Stand-in for Firebase's Kotlin entry point (firebase-common-ktx). Firebase's services need
 * Google Play services, a google-services configuration and network access to Google, none of
 * which a run here has; the app reaches them through this object's extensions (analytics,
 * crashlytics, remoteConfig), which are the local stand-ins in this folder.
 */
object Firebase
