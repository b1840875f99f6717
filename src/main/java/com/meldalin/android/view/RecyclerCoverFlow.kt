/*
 * A horizontal RecyclerView whose layout manager is set in init and paired with a
 * LinearSnapHelper, so scrolls settle with an item centred. coverFlowLayout is public so callers
 * can read centerPosition. That property scans the attached children and returns the adapter
 * position of the child whose centre lies closest to the list's midpoint.
 */
package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontal list that snaps its items to the centre and knows which one is there
 */
class RecyclerCoverFlow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    val coverFlowLayout = CoverFlowLayoutManager(context)

    init {
        layoutManager = coverFlowLayout
        // After a scroll the snap helper centres the nearest item, which is the one centerPosition
        // then reports.
        LinearSnapHelper().attachToRecyclerView(this)
    }

    class CoverFlowLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

        /* the adapter position of the item nearest the centre, -1 when empty */
        val centerPosition: Int
            get() {
                val center = width / 2
                var nearest = -1
                var nearestDistance = Int.MAX_VALUE
                // Only attached children are scanned, and the strict < keeps the earlier child on
                // a tie. With width 1000 and child centres at 300 and 520, the distances are 200
                // and 20, so the second child's position wins.
                for (index in 0 until childCount) {
                    val child = getChildAt(index) ?: continue
                    val childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                    val distance = abs(childCenter - center)
                    if (distance < nearestDistance) {
                        nearestDistance = distance
                        nearest = getPosition(child)
                    }
                }
                return nearest
            }
    }
}
