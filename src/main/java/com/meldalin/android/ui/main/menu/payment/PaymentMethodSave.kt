package com.meldalin.android.ui.main.menu.payment

/**
 * Callback for the save-card state
 */
interface PaymentMethodSave {
    /**
     * Only the Boolean flag is passed; no card details travel with it.
     */
    fun onSaveCard(isSaved:Boolean)
}
