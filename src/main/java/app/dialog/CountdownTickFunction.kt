/*
 * Returns the time remaining, so duration 10000 minus input 3000 gives 7000.
 */
package app.dialog

class CountdownTickFunction(private val durationMillis: Long) : (Long) -> Long {
    override fun invoke(aLong: Long): Long {
        return durationMillis - aLong
    }
}
