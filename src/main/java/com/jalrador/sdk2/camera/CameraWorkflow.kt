/*
 * Stateless workflow that turns its Input straight into a CameraView, passing the analyzer and
 * camera choice through and giving a no-op error callback.
 */
package com.jalrador.sdk2.camera

import androidx.camera.core.ImageAnalysis
import com.squareup.workflow1.StatelessWorkflow
import javax.inject.Inject

class CameraWorkflow @Inject constructor(
) : StatelessWorkflow<CameraWorkflow.Input, CameraWorkflow.Output, CameraView>() {

    override fun render(renderProps: Input, context: RenderContext): CameraView {
        return CameraView(
            onError = {},
            analyzer = renderProps.analyzer,
            isBack = renderProps.isBack
        )
    }

    data class Input(
        val analyzer: ImageAnalysis.Analyzer,
        val isBack: Boolean
    )

    class Output
}
