package com.jalrador.sdk2.inquiry.steps.ui.network.styling

// The styles the server sends for one step of the inquiry.
interface StepStyle
