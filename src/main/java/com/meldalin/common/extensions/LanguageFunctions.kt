package com.meldalin.common.extensions

import java.util.Locale

fun isArabic(): Boolean = Locale.getDefault().language == "ar"
