package com.meldalin.common.extensions

import android.view.View

// Plain forms of the view extensions, for callers that pass the view
fun gone(view: View) = view.gone()

fun visible(view: View) = view.visible()

fun disable(view: View) = view.disable()
