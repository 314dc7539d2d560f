/*
 * BetApiDTO holds one bet or win/loss result as nullable strings, covering win and loss amounts
 * per side, result cards, photo fields, session status and the bet being placed. equals, hashCode
 * and toString are written by hand over all sixteen fields, so a new field must be added to all
 * three to keep equality and hashing consistent.
 */
package com.welveza.andarbahar.dataSource.dto.response

class BetApiDTO {
    /**
     * With `private set`, these thirteen fields can only be assigned inside this class or by
     * reflection-based deserialization. Outside code can only read them.
     */
    var anderLossAmt: String? = null
        private set
    var anderWinAmt: String? = null
        private set
    var baharLossAmt: String? = null
        private set
    var baharWinAmt: String? = null
        private set
    var betSave: String? = null
        private set
    var resAnderCard: String? = null
        private set
    var resBaharCard: String? = null
        private set
    var sessionStatus: String? = null
        private set
    var photoCardId: String? = null
        private set
    var photoAnderWin: String? = null
        private set
    var photoBaharWin: String? = null
        private set
    var photoAnderLoss: String? = null
        private set
    var photoBaharLoss: String? = null
        private set
    /**
     * Unlike the fields above, cardId, betMoney and betSide have public setters, so callers can
     * fill them in directly.
     */
    var cardId: String? = null
    var betMoney: String? = null
    var betSide: String? = null

    /**
     * Returns true at once for the same instance and false for any non-BetApiDTO. Otherwise it
     * compares every field with `!=`, which treats two nulls as equal. Because the class is final,
     * the `is` check admits only this exact type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetApiDTO) return false

        if (anderLossAmt != other.anderLossAmt) return false
        if (anderWinAmt != other.anderWinAmt) return false
        if (baharLossAmt != other.baharLossAmt) return false
        if (baharWinAmt != other.baharWinAmt) return false
        if (betSave != other.betSave) return false
        if (resAnderCard != other.resAnderCard) return false
        if (resBaharCard != other.resBaharCard) return false
        if (sessionStatus != other.sessionStatus) return false
        if (photoCardId != other.photoCardId) return false
        if (photoAnderWin != other.photoAnderWin) return false
        if (photoBaharWin != other.photoBaharWin) return false
        if (photoAnderLoss != other.photoAnderLoss) return false
        if (photoBaharLoss != other.photoBaharLoss) return false
        if (cardId != other.cardId) return false
        if (betMoney != other.betMoney) return false
        if (betSide != other.betSide) return false

        return true
    }

    /**
     * Uses the same field order as equals, with null contributing 0 and each step multiplying by
     * 31. For example, if only anderLossAmt = "a" (hash 97) is set, the result is 97 multiplied by
     * 31 fifteen times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = anderLossAmt?.hashCode() ?: 0
        result = 31 * result + (anderWinAmt?.hashCode() ?: 0)
        result = 31 * result + (baharLossAmt?.hashCode() ?: 0)
        result = 31 * result + (baharWinAmt?.hashCode() ?: 0)
        result = 31 * result + (betSave?.hashCode() ?: 0)
        result = 31 * result + (resAnderCard?.hashCode() ?: 0)
        result = 31 * result + (resBaharCard?.hashCode() ?: 0)
        result = 31 * result + (sessionStatus?.hashCode() ?: 0)
        result = 31 * result + (photoCardId?.hashCode() ?: 0)
        result = 31 * result + (photoAnderWin?.hashCode() ?: 0)
        result = 31 * result + (photoBaharWin?.hashCode() ?: 0)
        result = 31 * result + (photoAnderLoss?.hashCode() ?: 0)
        result = 31 * result + (photoBaharLoss?.hashCode() ?: 0)
        result = 31 * result + (cardId?.hashCode() ?: 0)
        result = 31 * result + (betMoney?.hashCode() ?: 0)
        result = 31 * result + (betSide?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field by name, and null fields print as "null".
     */
    override fun toString(): String {
        return "BetApiDTO(anderLossAmt=$anderLossAmt, anderWinAmt=$anderWinAmt, baharLossAmt=$baharLossAmt, baharWinAmt=$baharWinAmt, betSave=$betSave, resAnderCard=$resAnderCard, resBaharCard=$resBaharCard, sessionStatus=$sessionStatus, photoCardId=$photoCardId, photoAnderWin=$photoAnderWin, photoBaharWin=$photoBaharWin, photoAnderLoss=$photoAnderLoss, photoBaharLoss=$photoBaharLoss, cardId=$cardId, betMoney=$betMoney, betSide=$betSide)"
    }


}
