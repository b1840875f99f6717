/*
 * An injectable DeviceIdProvider built from a Context, which declares no members of its own.
 */
package com.jalrador.sdk2.inquiry.shared.device

import android.content.Context
import javax.inject.Inject

class RealDeviceIdProvider @Inject constructor(private val context: Context) : DeviceIdProvider
