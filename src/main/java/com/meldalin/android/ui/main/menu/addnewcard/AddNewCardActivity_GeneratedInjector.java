/*
 * Hilt entry point that injects an AddNewCardActivity's members.
 */
package com.meldalin.android.ui.main.menu.addnewcard;

public interface AddNewCardActivity_GeneratedInjector {
  void injectAddNewCardActivity(AddNewCardActivity addNewCardActivity);
}
