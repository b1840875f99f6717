/*
 * Holds an OkHttp client privately and declares no other members.
 */
package io.primer.android.internal

import okhttp3.OkHttpClient

internal class OkHttpClientHolder(
    private val okHttpClient: OkHttpClient,
)
