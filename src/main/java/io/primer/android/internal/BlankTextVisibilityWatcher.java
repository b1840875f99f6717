/*
 * Text watcher that sends each edited query to the owning list fragment's view model and then
 * toggles that fragment's placeholder view: visible while the text is null or blank, invisible
 * once it has content. Only afterTextChanged does any work; the other two callbacks are empty.
 */
package io.primer.android.internal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class BlankTextVisibilityWatcher implements TextWatcher {
  private final SearchableListFragment owner;

  public BlankTextVisibilityWatcher(SearchableListFragment fragment) {
    this.owner = fragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    String valueOf = String.valueOf(editable);
    SearchableListFragment fragment = this.owner;
    // The query goes to the view model before the placeholder changes; a null Editable reaches it
    // as the string "null" through String.valueOf.
    fragment.getViewModel().onQueryChanged(valueOf);
    View placeholderView = SearchableListFragment.getBinding(fragment).placeholderView;
    // 0 when the text has content, 1 when it is null or blank
    int state = (editable != null && !StringsKt.isBlank(editable)) ? 0 : 1;
    // 0 is View.VISIBLE and 4 is View.INVISIBLE; for example, text "  " gives state 1 and keeps
    // the placeholder visible.
    int visibility = 0;
    if (state == 0) {
      visibility = 4;
    } else if (state != 1) {
      throw new NoWhenBranchMatchedException();
    }
    placeholderView.setVisibility(visibility);
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i6, int i7, int i8) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i6, int i7, int i8) {
  }
}
