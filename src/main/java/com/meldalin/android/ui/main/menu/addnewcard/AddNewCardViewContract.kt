/*
 * The two actions the add-card view model posts to its screen.
 */
package com.meldalin.android.ui.main.menu.addnewcard

sealed class AddNewCardViewContract {
    object OnBackEvent : AddNewCardViewContract()
    object OnSaveEvent : AddNewCardViewContract()
}
