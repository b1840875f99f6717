package com.meldalin.android.view

import android.graphics.drawable.Drawable

// The payment-method button with an icon before the title and one after it (e.g. the wallet and its arrow)
fun CustomMaterialButton.setButtonDrawable(startDrawable: Drawable?, endDrawable: Drawable?) {
    btnPaymentMethod.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, endDrawable, null)
}
