/*
 * Pairs an andar and a bahar card string; either may be null.
 */
package com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels

data class DrawnCardItem(
    val andarCard: String?,
    val baharCard: String?
)
