package com.jalrador.sdk2.camera.camera2

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

// The preview surface of a camera driven through Camera2 directly; screens whose camera runs through
// CameraX keep it hidden beside their PreviewView.
class Camera2PreviewView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : TextureView(context, attrs)
