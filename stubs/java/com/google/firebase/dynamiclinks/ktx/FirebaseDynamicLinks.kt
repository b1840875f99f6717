// Stand-in for Firebase Dynamic Links KTX (com.google.firebase:firebase-dynamic-links-ktx, not served): `Firebase.dynamicLinks`.
@file:JvmName("FirebaseDynamicLinksKt")

package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
