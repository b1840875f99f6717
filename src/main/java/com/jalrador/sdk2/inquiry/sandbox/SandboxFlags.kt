package com.jalrador.sdk2.inquiry.sandbox

import javax.inject.Inject
import javax.inject.Singleton

// Whether the inquiry runs in the sandbox environment, where the sandbox button is shown over each step.
@Singleton
class SandboxFlags @Inject constructor() {
  var sandboxMode: Boolean = false
}
