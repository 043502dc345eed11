package rocketlevel

import com.talbetix.func.lantaren.data.RocketLevel

/** Hears which rocket level the user tapped in the rocket dialog's level strip. */
interface RocketLevelSelectListener {
    fun onLevelSelected(level: RocketLevel?, position: Int?)
}
