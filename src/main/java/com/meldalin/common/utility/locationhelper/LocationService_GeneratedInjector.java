/*
 * Hilt entry point in the service component: LocationService gets its injected fields by being
 * passed to injectLocationService.
 */
package com.meldalin.common.utility.locationhelper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface LocationService_GeneratedInjector {
  void injectLocationService(LocationService locationService);
}
