package com.meldalin.android.view

// Setter form of onTouchListener: the screens pass the block to run while the map is touched
fun WorkaroundMapFragment.setListener(listener: () -> Unit) {
    onTouchListener = listener
}
