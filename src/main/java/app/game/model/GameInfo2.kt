package app.game.model

/**
 * A game entry as the game lists show and open it; [Game] from the game center's tabs is one.
 */
interface GameInfo2 {
    val gameId: String?
    val name: String?
    val coverUrl: String?
    val type: String?
    val sizeRate: String?
    val link: String?
    val accesskey: String?
}
