package events

/** Posted when the game bank's data changed, so its views load it again. */
class GameBankRefreshEvent
