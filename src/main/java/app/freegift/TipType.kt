package app.freegift

/** The three tip texts of the free-bet tip dialog, by the tipType argument that picks them. */
enum class TipType(val value: Int) {
    TIP_1(1),
    TIP_2(2),
    TIP_3(3)
}
