/*
 * Kotlin builds every value here once, on first access to BetEnums; @JvmField makes each a static
 * field that Java code reads directly, without a getter.
 */
package app.ui

/**
 * The game's fixed values: the two sides of a bet, the kinds of result a transaction shows, the
 * account roles, the window size classes and the fourteen board cards "B1".."B14".
 */
object BetEnums {

    /**
     * ANDAR has ordinal 0 and BAHAR ordinal 1; reordering the constants changes anything that
     * relies on ordinal().
     */
    enum class BetSide { ANDAR, BAHAR }

    enum class BetType { WIN, LOSS }

    /**
     * role is the text the server sends at login and the app stores under userRole.
     */
    enum class Role(val role: String) {
        /**
         * Each role text is the same as the constant's name, so role and name() return equal
         * strings.
         */
        ADMIN("ADMIN"),
        MASTER("MASTER"),
        DEALER("DEALER"),
        USER("USER")
    }

    enum class WindowSize { COMPACT, MEDIUM, EXPANDED }

    /**
     * Board card ids in board order; bets, totals and blocked cards name a card by one of these.
     */
    @JvmField
    val cardIds: List<String> = (1..14).map { "B$it" }

    /**
     * Cards of the middle columns, nearest the centre of the board, whose chip moves take less time.
     */
    @JvmField
    val shortMoveCardIds: Collection<String> = setOf("B3", "B4", "B5", "B10", "B11", "B12")

    /**
     * Stroke colours of the selected board card (gold, dark to light).
     */
    @JvmField
    val selectedCardGradient: IntArray = intArrayOf(0xFFE1AC43.toInt(), 0xFFF9E075.toInt())

    /**
     * Bet limit handed to the create-player screen; 0 means the limit is read from the store.
     */
    @JvmField
    var createPlayerLimit: Int = 0
}
