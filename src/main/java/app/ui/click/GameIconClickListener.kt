package app.ui.click

import android.view.View
import app.image.DensityUtils

/**
 * Clicks of the home tab's draggable entries; kind 0 is the game entry, which opens the game
 * list (/game/ListActivity).
 */
class GameIconClickListener(@JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        DensityUtils.navigate("/game/ListActivity")
    }
}
