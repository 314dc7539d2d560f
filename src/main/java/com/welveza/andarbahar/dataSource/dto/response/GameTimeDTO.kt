/*
 * GameTimeDTO is one snapshot of game state, with current and next game timing, session status,
 * game ids, per-side values, ledger balance, blocked bets, per-side bet totals, a nested win/loss
 * record and a limit. It nests BetValueDTO lists and a BetApiDTO, so its equals and hashCode
 * depend on theirs. The Gson annotation shows its JSON is read by Gson, which fills the
 * privately-set fields through reflection.
 */
package com.welveza.andarbahar.dataSource.dto.response

import com.google.gson.annotations.SerializedName

class GameTimeDTO {
    /**
     * All timing values are kept as raw strings, and no parsing or ordering check between start,
     * lock, result and end happens here.
     */
    var currentTime: String? = null
        private set
    var gameEnd: String? = null
        private set
    var gameStart: String? = null
        private set
    var lockStart: String? = null
        private set
    var nextGameEnd: String? = null
        private set
    var nextGameStart: String? = null
        private set
    var nextLockStart: String? = null
        private set
    var nextResultStart: String? = null
        private set
    var resultStart: String? = null
        private set
    var sessionStatus: String? = null
        private set
    var gameId: String? = null
        private set

    /**
     * Gson maps the JSON key "nextgameID" to this property. Renaming the Kotlin property does not
     * change the key that is read.
     */
    @SerializedName(value = "nextgameID")
    var nextGameID: String? = null
        private set

    var ander: String? = null
        private set

    var bahar: String? = null
        private set
    var ledgerBal: String? = null
        private set
    /**
     * Null means the key was absent, which is distinct from an empty list.
     */
    var blockBet: List<String>? = null
        private set
    /**
     * Holds per-card totals for the ander side as BetValueDTO entries; baharBet below holds the
     * same for the bahar side.
     */
    var anderBet: List<BetValueDTO>? = null
        private set
    var baharBet: List<BetValueDTO>? = null
        private set
    /**
     * A nested BetApiDTO whose setters for cardId, betMoney and betSide are public, so this
     * object's equality can change if those are modified after it is built.
     */
    var winLoss: BetApiDTO? = null
        private set
    var limit: String? = null
        private set

    /**
     * Compares all twenty fields in declaration order and stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameTimeDTO) return false

        if (currentTime != other.currentTime) return false
        if (gameEnd != other.gameEnd) return false
        if (gameStart != other.gameStart) return false
        if (lockStart != other.lockStart) return false
        if (nextGameEnd != other.nextGameEnd) return false
        if (nextGameStart != other.nextGameStart) return false
        if (nextLockStart != other.nextLockStart) return false
        if (nextResultStart != other.nextResultStart) return false
        if (resultStart != other.resultStart) return false
        if (sessionStatus != other.sessionStatus) return false
        if (gameId != other.gameId) return false
        if (nextGameID != other.nextGameID) return false
        if (ander != other.ander) return false
        if (bahar != other.bahar) return false
        if (ledgerBal != other.ledgerBal) return false
        // The list fields compare element by element, using BetValueDTO.equals for anderBet and
        // baharBet.
        if (blockBet != other.blockBet) return false
        if (anderBet != other.anderBet) return false
        if (baharBet != other.baharBet) return false
        // Delegates to BetApiDTO.equals, which compares all sixteen of its fields.
        if (winLoss != other.winLoss) return false
        if (limit != other.limit) return false

        return true
    }

    /**
     * Combines the same twenty fields that equals compares, so equal objects always hash alike.
     * The list and winLoss hashes come from their element and field hashes.
     */
    override fun hashCode(): Int {
        var result = currentTime?.hashCode() ?: 0
        result = 31 * result + (gameEnd?.hashCode() ?: 0)
        result = 31 * result + (gameStart?.hashCode() ?: 0)
        result = 31 * result + (lockStart?.hashCode() ?: 0)
        result = 31 * result + (nextGameEnd?.hashCode() ?: 0)
        result = 31 * result + (nextGameStart?.hashCode() ?: 0)
        result = 31 * result + (nextLockStart?.hashCode() ?: 0)
        result = 31 * result + (nextResultStart?.hashCode() ?: 0)
        result = 31 * result + (resultStart?.hashCode() ?: 0)
        result = 31 * result + (sessionStatus?.hashCode() ?: 0)
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (nextGameID?.hashCode() ?: 0)
        result = 31 * result + (ander?.hashCode() ?: 0)
        result = 31 * result + (bahar?.hashCode() ?: 0)
        result = 31 * result + (ledgerBal?.hashCode() ?: 0)
        result = 31 * result + (blockBet?.hashCode() ?: 0)
        result = 31 * result + (anderBet?.hashCode() ?: 0)
        result = 31 * result + (baharBet?.hashCode() ?: 0)
        result = 31 * result + (winLoss?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested values print through their own toString, so winLoss and the bet lists appear in full.
     */
    override fun toString(): String {
        return "GameTimeDTO(currentTime=$currentTime, gameEnd=$gameEnd, gameStart=$gameStart, lockStart=$lockStart, nextGameEnd=$nextGameEnd, nextGameStart=$nextGameStart, nextLockStart=$nextLockStart, nextResultStart=$nextResultStart, resultStart=$resultStart, sessionStatus=$sessionStatus, gameId=$gameId, nextGameID=$nextGameID, ander=$ander, bahar=$bahar, ledgerBal=$ledgerBal, blockBet=$blockBet, anderBet=$anderBet, baharBet=$baharBet, winLoss=$winLoss, limit=$limit)"
    }


}
