/*
 * Hilt entry point in the activity component through which the component injects the fields of a
 * TestActivity.
 */
package com.meldalin.common.ui.test;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TestActivity_GeneratedInjector {
  void injectTestActivity(TestActivity testActivity);
}
