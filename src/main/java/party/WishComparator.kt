package party

import com.talbetix.soulu.common.data.PartyWishItem

/** Orders a party's wishes by their position number, the order the wish list shows them in. */
class WishComparator : Comparator<PartyWishItem> {
    override fun compare(a: PartyWishItem, b: PartyWishItem): Int = a.positionNo.compareTo(b.positionNo)
}
