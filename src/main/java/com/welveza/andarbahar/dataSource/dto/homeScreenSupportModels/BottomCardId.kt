/*
 * Holds fourteen string card identifiers, each defaulting to "B" followed by its position from 1
 * to 14.
 */
package com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels

/**
 * Every field has a default, so BottomCardId() builds the full set with no arguments.
 */
data class BottomCardId(

    val first: String = "B1",
    val second: String = "B2",

    val third: String = "B3",
    val fourth: String = "B4",

    val fifth: String = "B5",
    val sixth: String = "B6",

    val seventh: String = "B7",
    val eighth: String = "B8",

    val ninth: String = "B9",
    val ten: String = "B10",

    val eleventh: String = "B11",
    val twelve: String = "B12",

    val thirteen: String = "B13",
    val fourteen: String = "B14"
)
