package app.wallet.chat

import android.net.Uri
import app.BaseApplication

/**
 * Opens the one-to-one chat with a coin seller, titled with the seller's name. The chat takes only
 * the id, the name and where it was opened from; the buyer's channel and amount are not part of it.
 */
object SellerChatLauncher {
    fun launch(userId: String, nickName: String?, channelId: String?, amount: String?) {
        val url = "soulu://soulu/tuichat/TUIC2CChatActivity?chatType=1&chatId=$userId" +
            "&chatName=${Uri.encode(nickName.orEmpty())}&from=coin_seller"
        BaseApplication.AppHolder.fetchUIBus().dispatch(null, url)
    }
}
