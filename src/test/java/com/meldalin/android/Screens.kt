package com.meldalin.android

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// the rows a list shows once it is laid out on a phone-sized screen and its rows are bound
fun shownRows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    return (0 until list.childCount).map { list.getChildAt(it) }
}
