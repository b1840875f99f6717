/*
 * Hilt entry point that injects the messaging service's fields.
 */
package com.meldalin.android.service;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
