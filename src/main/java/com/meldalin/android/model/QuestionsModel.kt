package com.meldalin.android.model

/**
 * One reaction-test question: the numbers in the four shapes, the highlighted shape and the answer buttons
 */
data class QuestionsModel(
    val numbers: List<Int> = emptyList(),
    val highlightedIndex: Int = 0,
    val options: List<Int> = emptyList()
)
