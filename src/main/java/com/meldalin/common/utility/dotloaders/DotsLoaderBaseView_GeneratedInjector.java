/*
 * Hilt entry point in the view component through which a DotsLoaderBaseView gets its fields
 * injected.
 */
package com.meldalin.common.utility.dotloaders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DotsLoaderBaseView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface DotsLoaderBaseView_GeneratedInjector {
  void injectDotsLoaderBaseView(DotsLoaderBaseView dotsLoaderBaseView);
}
