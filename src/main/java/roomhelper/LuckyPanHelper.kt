package roomhelper

/**
 * The room screen's helper of its lucky pan (the turntable game, R.id.lucky_pan); the screen holds
 * one while the pan is shown. The pan's own fragments do the work.
 */
class LuckyPanHelper
