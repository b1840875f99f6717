/*
 * Dagger factory that gets the DataCollector from DataCollectorModule's dataCollector() method,
 * wrapping the module that is passed to create.
 */
package com.jalrador.sdk2.inquiry.shared.data_collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataCollectorModule_DataCollectorFactory implements Factory<DataCollector> {
  private final DataCollectorModule module;

  public DataCollectorModule_DataCollectorFactory(DataCollectorModule module) {
    this.module = module;
  }

  @Override
  public DataCollector get() {
    return dataCollector(module);
  }

  public static DataCollectorModule_DataCollectorFactory create(DataCollectorModule module) {
    return new DataCollectorModule_DataCollectorFactory(module);
  }

  public static DataCollector dataCollector(DataCollectorModule instance) {
    // The module method runs again on each get(), and a null result makes Dagger's check throw a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.dataCollector());
  }
}
