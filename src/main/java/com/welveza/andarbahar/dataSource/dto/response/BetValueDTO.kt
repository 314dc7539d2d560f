/*
 * BetValueDTO pairs a card string with a total string, with value-based equals, hashCode and
 * toString over both fields.
 */
package com.welveza.andarbahar.dataSource.dto.response

class BetValueDTO {
    var card: String? = null
        private set
    var total: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetValueDTO) return false

        if (card != other.card) return false
        if (total != other.total) return false

        return true
    }

    /**
     * For card = "A" (hash 65) and total = null, the result is 31 * 65 + 0 = 2015.
     */
    override fun hashCode(): Int {
        var result = card?.hashCode() ?: 0
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "BetValueDTO(card=$card, total=$total)"

}
