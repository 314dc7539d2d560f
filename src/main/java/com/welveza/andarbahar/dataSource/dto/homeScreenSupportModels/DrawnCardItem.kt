package com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels

/**
 * Either result may be null, so readers must handle a missing side.
 */
data class DrawnCardItem(
    val aResult: String?,
    val bResult: String?
)
