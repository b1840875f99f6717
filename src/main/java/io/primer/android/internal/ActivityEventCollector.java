/*
 * Flow collector that turns each DialogEvent it receives into a dialog shown on the Activity held
 * from construction.
 */
package io.primer.android.internal;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ActivityEventCollector implements FlowCollector<DialogEvent> {
  private final Activity activity;

  public ActivityEventCollector(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final Object emit(DialogEvent event, Continuation<? super Unit> continuation) {
    // A dialog is created per event from the event's style, then shown with its title, message,
    // button texts, click and dismiss callbacks and cancelable flag.
    DialogFactory.create(this.activity, event.getStyle())
        .show(this.activity, event.getTitle(), event.getMessage(), event.getPositiveButtonText(),
            event.getNegativeButtonText(), event.getOnPositiveClick(), event.getOnNegativeClick(),
            event.getCancelable(), event.getOnDismiss());
    // Returns Unit directly, so emit never suspends.
    return Unit.INSTANCE;
  }
}
