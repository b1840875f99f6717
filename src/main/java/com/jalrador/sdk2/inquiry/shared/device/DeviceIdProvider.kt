package com.jalrador.sdk2.inquiry.shared.device

// Gives the workers that open and check an inquiry the device they run on.
interface DeviceIdProvider
