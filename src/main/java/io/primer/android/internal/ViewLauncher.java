/*
 * Launches a view from a context with options, a request, or an update.
 */
package io.primer.android.internal;

import android.content.Context;

public interface ViewLauncher {
  void launch(Context context, LaunchOptions options);

  void launchWithRequest(ViewLaunchRequest request);

  void launchWithUpdate(ViewLaunchUpdate update);
}
