/*
 * Selects either offline mode, which carries a template resource id, or the single fallback mode.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode

internal sealed interface ApiControllerParams {
    class Offline(val staticTemplateResourceId: Int) : ApiControllerParams
    object Fallback : ApiControllerParams
}
