package event

/**
 * Asks the super match banner to show the last big-win result ([show] true); false hides
 * nothing. Named after com/talbetix/soulu/common/event/ShowSuperMatchBigWinResultEvent, whose
 * getShow the first commit's banner lambda reads; the class itself is not in the sources.
 */
class ShowSuperMatchBigWinResultEvent(val show: Boolean)
