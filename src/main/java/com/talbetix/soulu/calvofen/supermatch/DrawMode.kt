package com.talbetix.soulu.calvofen.supermatch

/** State of a super match ball: still in the rack (Down) or drawn and about to break (Draw). */
enum class DrawMode {
    Down,
    Draw
}
