/*
 * Turns edits in an EditText into a stream of its current text.
 */
package com.meldalin.common.utility

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.rxjava3.core.Observable

object RxSearch {

    // the text of the field each time it changes
    fun fromView(editText: EditText): Observable<String> = Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every change, such as each keystroke, so callers debounce as needed.
                emitter.onNext(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        editText.addTextChangedListener(watcher)
        // Disposing the subscription removes the watcher from the field.
        emitter.setCancellable { editText.removeTextChangedListener(watcher) }
    }
}
