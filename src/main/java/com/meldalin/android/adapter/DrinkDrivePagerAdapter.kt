/*
 * Supplies a ViewPager2 with PAGE_COUNT pages, four in all. Each page is a DrinkDriveFragment
 * created on demand from its index, 0 to 3.
 */
package com.meldalin.android.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveFragment

/**
 * The four slides that explain the drink-drive reaction test
 */
class DrinkDrivePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = PAGE_COUNT

    override fun createFragment(position: Int): Fragment = DrinkDriveFragment(position)

    companion object {
        const val PAGE_COUNT = 4
    }
}
