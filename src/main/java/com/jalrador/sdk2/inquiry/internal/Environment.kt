/*
 * Names the two server environments, each with its lowercase string form.
 */
package com.jalrador.sdk2.inquiry.internal

internal enum class Environment(internal val lowercase: String) {
  PRODUCTION("production"), SANDBOX("sandbox")
}
