package com.meldalin.android.model

import android.graphics.drawable.Drawable

/**
 * One reaction-test question: the numbers in the four shapes, the highlighted shape and the answer buttons;
 * queImage is a picture shown for the question, when it has one
 */
data class QuestionsModel(
    val numbers: List<Int> = emptyList(),
    val highlightedIndex: Int = 0,
    val options: List<Int> = emptyList(),
    val queImage: Drawable? = null
)
