/*
 * On each nextInt3 the five state words shift down and old X and V mix into a new V. The result is
 * that V plus a counter that grows by 362437 per call, and nextBits keeps its top bitCount bits.
 */
package random2

import java.io.Serializable

internal class XorWowRandom : ListUtils(), Serializable {
    var stateX: Int = 0
    var stateY: Int = 0
    var stateZ: Int = 0
    var stateW: Int = 0
    var stateV: Int = 0
    var addend: Int = 0

    override fun nextInt3(): Int {
        var t = stateX
        t = t xor ((t ushr 2))
        stateX = stateY
        stateY = stateZ
        stateZ = stateW
        val v = stateV
        stateW = v
        t = (t xor (t shl 1)) xor v
        stateV = (t xor (v shl 4))
        addend = addend + 362437
        return stateV + addend
    }

    override fun nextBits(bitCount: Int): Int =
        (nextInt3() ushr (32 - bitCount)) and ((-bitCount).shr(31))


    private companion object XorWowCompanion { }
}
