/*
 * Declares RewardedAdItemHelper, a class with no members that extends u715_2.
 */
package admob

import com.google.android.gms.internal.measurement.u715_2

class RewardedAdItemHelper() : u715_2()
