package com.jalrador.sdk2.inquiry.shared.data_collection

import android.os.Parcelable
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

// What the user gave in one step, kept for the host when it asks for the collected data.
interface StepData : Parcelable {
  val stepName: String
}

interface DataCollector {
  val collectedData: List<StepData>
  fun onStepCompleted(stepData: StepData)
}

@Module
class DataCollectorModule {
  @Provides
  @Singleton
  fun dataCollector(): DataCollector = object : DataCollector {
    override val collectedData = mutableListOf<StepData>()

    override fun onStepCompleted(stepData: StepData) {
      // A step answered again (after going back) replaces its earlier data.
      collectedData.removeAll { it.stepName == stepData.stepName }
      collectedData.add(stepData)
    }
  }
}

@Module
class DummyDataCollectorModule {
  @Provides
  @Singleton
  fun dataCollector(): DataCollector = object : DataCollector {
    override val collectedData: List<StepData> = emptyList()

    override fun onStepCompleted(stepData: StepData) = Unit
  }
}
