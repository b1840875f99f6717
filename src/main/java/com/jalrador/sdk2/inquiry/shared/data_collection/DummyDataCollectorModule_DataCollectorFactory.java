/*
 * Dagger factory that supplies a DataCollector by calling DummyDataCollectorModule's
 * dataCollector() method, using the module instance given to create.
 */
package com.jalrador.sdk2.inquiry.shared.data_collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DummyDataCollectorModule_DataCollectorFactory implements Factory<DataCollector> {
  private final DummyDataCollectorModule module;

  public DummyDataCollectorModule_DataCollectorFactory(DummyDataCollectorModule module) {
    this.module = module;
  }

  @Override
  public DataCollector get() {
    return dataCollector(module);
  }

  public static DummyDataCollectorModule_DataCollectorFactory create(
      DummyDataCollectorModule module) {
    return new DummyDataCollectorModule_DataCollectorFactory(module);
  }

  public static DataCollector dataCollector(DummyDataCollectorModule instance) {
    // There is no caching here, so the module decides whether one collector is reused; if it
    // returns null, Dagger's check throws instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.dataCollector());
  }
}
