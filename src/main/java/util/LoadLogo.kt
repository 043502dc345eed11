package util

import android.widget.ImageView
import app.util.loadLogo as loadAppLogo

/** Loads the logo url with the placeholder and error drawables (app.util's loadLogo). */
fun ImageView.loadLogo(url: String?, placeHolder: Int, errorHolder: Int) {
    loadAppLogo(url, placeHolder, errorHolder)
}
