/*
 * DrawnCardsDTO holds the card lists drawn for the ander and bahar sides plus a session status.
 * Equality and hashing are value-based over all three fields.
 */
package com.welveza.andarbahar.dataSource.dto.response

class DrawnCardsDTO {
    var anderSide: List<String>? = null
        private set
    var baharSide: List<String>? = null
        private set
    var sessionStatus: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawnCardsDTO) return false

        // List comparison is element by element and order-sensitive, so the same cards in a
        // different order make the objects unequal.
        if (anderSide != other.anderSide) return false
        if (baharSide != other.baharSide) return false
        if (sessionStatus != other.sessionStatus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = anderSide?.hashCode() ?: 0
        result = 31 * result + (baharSide?.hashCode() ?: 0)
        result = 31 * result + (sessionStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DrawnCardsDTO(anderSide=$anderSide, baharSide=$baharSide, sessionStatus=$sessionStatus)"
    }


}
