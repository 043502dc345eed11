/*
 * Models one ball with type and status codes, an image URL, a blur flag, a DrawMode state and an
 * id; explodeSvgaPath works out a break animation file name from status and type each time it is
 * read.
 */
package com.talbetix.soulu.calvofen.data

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.calvofen.supermatch.DrawMode
import java.io.Serializable

/**
 * Without an explicit id, each instance takes System.nanoTime as text when it is built, and copy()
 * keeps the existing id.
 */
data class BallItem(
    @SerializedName("type")
    val type: Int? = 0,
    @SerializedName("status")
    val status: Int? = 0,
    val ballUrl: String? = null,
    val id: String = System.nanoTime().toString(),
    val showBlur: Boolean = false,
    val state: DrawMode = DrawMode.Down,
) : Serializable {
    val explodeSvgaPath: String?
        get() = when {
            // Status 0 gives null before type is checked; a null status is not 0, so it falls
            // through, e.g. type 12 gives broken_red.svga.
            status == 0-> {
                null
            }
            type == 10-> {
                "broken_green.svga"
            }
            type == 11-> {
                "broken_pink.svga"
            }
            type == 12-> {
                "broken_red.svga"
            }
            type == 13-> {
                "broken_blue.svga"
            }
            type == 20-> {
                "broken_free.svga"
            }
            type == 30-> {//多倍
                "broken_multiple.svga"
            }
            else->null
        }
}
