/*
 * An exception that carries only a message, with no cause passed to the superclass.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode

internal class FallbackException(message: String) : Exception(message)
