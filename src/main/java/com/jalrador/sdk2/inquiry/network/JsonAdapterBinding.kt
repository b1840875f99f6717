package com.jalrador.sdk2.inquiry.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

// An adapter for one type, to be added to the SDK's Moshi.
class JsonAdapterBinding<T>(
  private val type: Class<T>,
  private val adapter: JsonAdapter<T>,
) {
  fun addTo(builder: Moshi.Builder): Moshi.Builder = builder.add(type, adapter)
}
