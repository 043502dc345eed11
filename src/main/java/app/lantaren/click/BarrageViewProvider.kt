/*
 * Builds, fills and recycles the item views that a SweetBarrageView shows for chat barrages and
 * lucky-gift wins. The first accepted item in show inflates the holder view from the ViewStub and
 * registers this provider on it. Every accepted item is then enqueued on that holder. createView
 * picks one of three layouts by message type and scene, reuses a pooled view carrying that
 * layout's tag or inflates a new one, and fills it from the message. recycleView returns views to
 * the one pool shared by all three layouts.
 */
package app.lantaren.click

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import com.talbetix.func.lantaren.databinding.BarrageItemViewBinding
import com.talbetix.func.lantaren.databinding.BarrageLuckyGiftViewBinding
import com.talbetix.func.lantaren.databinding.ItemPartyBulletBinding
import com.talbetix.func.lantaren.widget.SweetBarrageView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.LuckyGiftMsg
import com.talbetix.soulu.common.widget.SvgaView
import app.BaseApplication
import app.bridge.CommonUtils
import app.custommsg.BarrageImModel
import app.image.DensityUtils
import app.image.ImageLoader
import app.image.JsonUtils
import app.manager.CommonFaceManager
import seat.SeatInfo
import app.config.RemoteConfig
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Adapter for SweetBarrageView. stub must be assigned before the first accepted item reaches show,
 * because the holder view is inflated from it.
 */
class BarrageViewProvider : SweetBarrageView.BarrageAdapter {
    /**
     * The stub is inflated only once, on the first accepted item. Its result is cast to
     * SweetBarrageView, so a null stub at that point cannot produce a holder.
     */
    var stub: ViewStub? = null
    var barrageView: SweetBarrageView? = null

    /**
     * Read once from remote config when the provider is built. Later config changes don't reach
     * this instance.
     */
    val enabled = RemoteConfig.getInstance().isEnabled("bullet_msg_enable")
    /**
     * Nullable flag. Only an explicit true blocks show, so null counts as not paused.
     */
    var paused: Boolean? = false

    fun show(barrage: Any?) {
        if (!enabled || paused == true) return
        if (barrage == null) return
        // The first accepted item inflates the barrage holder layout and keeps the result. Later
        // calls skip inflation and go straight to enqueue.
        if (barrageView == null) {
            stub?.setLayoutResource(R.layout.barrage_holder_view)
            val view = stub?.inflate() as SweetBarrageView
            barrageView = view
            view.viewHolder = this
        }
        barrageView?.enqueue(barrage)
    }

    /**
     * Pool shared by all three item layouts. Each view carries a string tag naming its layout, and
     * createView takes only a view with the tag it needs.
     */
    val recycledViews: ConcurrentLinkedQueue<View> = ConcurrentLinkedQueue()

    /**
     * Returns a filled item view for a BarrageImModel or a LuckyGiftMsg. Any other data, null
     * included, gets null.
     */
    override fun createView(context: Context?, parent: SweetBarrageView, data: Any?): View? {
        val buffer = recycledViews

        if (data is BarrageImModel) {
            val bean = data
            // Scene 1 uses the party blessing layout. Any other scene value uses the normal
            // barrage layout.
            if (bean?.scene == 1) {
                // Linear scan for a pooled view of this layout. A match is removed from the pool,
                // so the pool no longer offers it while it is on screen.
                val view = buffer.find { it.tag == "tag_party_bless_barrage" }
                val itemView = if (view != null) {
                    buffer.remove(view)
                    view
                } else {
                    val v =
                        LayoutInflater.from(context).inflate(R.layout.item_party_bullet, parent, false)
                    val binding = ItemPartyBulletBinding.bind(v)
                    binding.root.tag = "tag_party_bless_barrage"
                    binding.root
                }
                // Binding again works the same for a reused view and a fresh one, and gives access
                // to its children.
                val binding = ItemPartyBulletBinding.bind(itemView)
                val avatar = binding.avatar
                // Party type 1 picks the romance head frame and bubble. Every other value falls
                // back to the birthday pair.
                val (headFrameRes, bulletBgRes) = when (bean.partyType) {
                    1 -> {
                        R.drawable.romance_room_headview to R.drawable.romance_bless_barrage_bg
                    }

                    else -> {
                        R.drawable.birthday_room_headview to R.drawable.birthday_bless_barrage_bg
                    }
                }
                binding.bulletLayout.setBackgroundResource(bulletBgRes)
                binding.headFrame.setImageResource(headFrameRes)
                val bulletText = binding.bulletText
                bulletText.text = bean?.bulletChatText ?: ""
                // Anonymous senders (status 1) get the hidden-avatar drawable instead of their
                // avatar URL.
                if (bean.anonymStatus == 1) {
                    ImageLoader.loadResourceId(R.drawable.ic_avatar_hide, avatar)
                } else {
                    ImageLoader.loadUrl(avatar, bean?.headAvatar)
                }
                return itemView
            } else {
                // The normal layout uses the same pool lookup under its own tag.
                val view = buffer.find { it.tag == "tag_normal_barrage" }
                val itemView = if (view != null) {
                    buffer.remove(view)
                    view
                } else {
                    val v =
                        LayoutInflater.from(context).inflate(R.layout.barrage_item_view, parent, false)
                    val binding = BarrageItemViewBinding.bind(v)
                    binding.root.tag = "tag_normal_barrage"
                    binding.root
                }
                val binding = BarrageItemViewBinding.bind(itemView)
                val header = binding.header
                val nickname = binding.nickname
                val bulletText = binding.bulletText
                // For anonymous senders the name comes from a string resource, and the avatar is
                // set directly on the header's binding instead of through setHeaderUrl.
                if (bean.anonymStatus == 1) {
                    nickname.text = BaseApplication.application
                        .getString(R.string.Anonymity_name)
                    header.binding.avatar.setImageResource(R.drawable.ic_avatar_hide)
                } else {
                    nickname.text = bean?.nickname
                    header.setHeaderUrl(bean?.headAvatar)
                }

                // Empty or null text falls to the else branch, which clears the text so a reused
                // view keeps none of its previous message.
                if (!TextUtils.isEmpty(bean?.bulletChatText)) {
                    // The tag list arrives as JSON and is parsed into SeatInfo entries. Only the
                    // first entry's nickname is highlighted.
                    val list: List<SeatInfo>? =
                        JsonUtils.fromJson(bean?.getTagList(), JsonUtils.listTypeOf(SeatInfo::class.java))
                    val spannableString = SpannableStringBuilder()
                    // With no tags, the whole text only gets emoji sizing. The size is the
                    // emoji_edit dimension, or 16 when there is no context.
                    if (list.isNullOrEmpty()) {
                        spannableString.append(bean?.bulletChatText)
                        CommonUtils.setEmojiSized(
                            spannableString,
                            context,
                            CommonFaceManager.getDrawableCache(),
                            context?.resources?.getDimensionPixelSize(R.dimen.emoji_edit)
                                ?: 16
                        )
                        bulletText.text = spannableString
                    } else {
                        val roleName = list[0].nickname
                        // True when the text is exactly the role name. It chooses between the two
                        // roleText forms below.
                        val addBreak = TextUtils.equals(roleName, bean?.bulletChatText)
                        // Only the first occurrence is found. For example, text "hi Host ok" with
                        // role name "Host" gives 3.
                        val index = bean?.bulletChatText?.indexOf(roleName!!)
                        // A role name absent from the text falls through to the plain emoji text
                        // below.
                        if (index != -1) {
                            val sourceLength = roleName?.length
                            // No line break when the text is only the role name
                            val roleText =
                                if (addBreak) {
                                    String.format(
                                        "<font color=\"#FFAB00\">%s</font>",
                                        roleName
                                    )
                                } else {
                                    String.format(
                                        "<font color=\"#FFAB00\">%s</font><br/>",
                                        roleName
                                    )
                                }

                            // Html.fromHtml turns the font tag into an amber colour span and the
                            // br tag into a line break.
                            val spanned = Html.fromHtml(roleText)
                            // With the role name at the start, the coloured name goes first and
                            // the text after its length follows. For example, "Host hello" keeps "
                            // hello".
                            if (index == 0) {
                                spannableString.append(spanned)
                                val substring = bean?.bulletChatText?.substring(sourceLength!!)
                                val contentSpan = SpannableStringBuilder(substring)
                                CommonUtils.setEmojiSized(
                                    contentSpan,
                                    context,
                                    CommonFaceManager.getDrawableCache(),
                                    context?.resources?.getDimensionPixelSize(R.dimen.emoji_edit)
                                        ?: 16
                                )
                                spannableString.append(contentSpan)
                            } else {
                                // With the role name mid-text, the text becomes three pieces. For
                                // "hi Host ok" at index 3 with length 4: "hi ", then the coloured
                                // "Host", then the rest from 7, " ok". Only the two plain pieces
                                // get emoji sizing.
                                val substring = bean?.bulletChatText?.substring(0, index!!)
                                val firstSpan = SpannableStringBuilder(substring)
                                CommonUtils.setEmojiSized(
                                    firstSpan,
                                    context,
                                    CommonFaceManager.getDrawableCache(),
                                    context?.resources?.getDimensionPixelSize(R.dimen.emoji_edit)
                                        ?: 16
                                )

                                spannableString.append(firstSpan)
                                spannableString.append(spanned)

                                val substring2 =
                                    bean?.bulletChatText?.substring(index!! + sourceLength!!)
                                val thirdSpan = SpannableStringBuilder(substring2)
                                CommonUtils.setEmojiSized(
                                    thirdSpan,
                                    context,
                                    CommonFaceManager.getDrawableCache(),
                                    context?.resources?.getDimensionPixelSize(R.dimen.emoji_edit)
                                        ?: 16
                                )
                                spannableString.append(thirdSpan)
                            }
                            bulletText.text = spannableString
                        } else {
                            spannableString.append(bean?.bulletChatText)
                            CommonUtils.setEmojiSized(
                                spannableString,
                                context,
                                CommonFaceManager.getDrawableCache(),
                                context?.resources?.getDimensionPixelSize(R.dimen.emoji_edit)
                                    ?: 16
                            )
                            bulletText.text = spannableString
                        }
                    }
                } else {
                    bulletText.text = ""
                }
                // nextInt(0, 4) yields 0 to 3, and 3 lands in else, so each of the four colours is
                // equally likely. It runs on every bind, so a reused view gets a fresh colour.
                when (kotlin.random.Random.nextInt(0, 4)) {
                    0 -> {
                        itemView.setBackgroundResource(R.drawable.bg_barrage_blue)
                    }

                    1 -> {
                        itemView.setBackgroundResource(R.drawable.bg_barrage_red)
                    }

                    2 -> {
                        itemView.setBackgroundResource(R.drawable.bg_barrage_yellow)
                    }

                    else -> {
                        itemView.setBackgroundResource(R.drawable.bg_barrage_light_blue)
                    }
                }

                return itemView
            }
        }

        // Lucky-gift messages use a single layout with its own pool tag, whatever their content.
        if (data is LuckyGiftMsg) {
            val bean = data
            val view = buffer.find { it.tag == "tag_lucky_gift" }
            val itemView = if (view != null) {
                buffer.remove(view)
                view
            } else {
                val v =
                    LayoutInflater.from(context).inflate(R.layout.barrage_lucky_gift_view, parent, false)
                val binding = BarrageLuckyGiftViewBinding.bind(v)
                binding.root.tag = "tag_lucky_gift"
                binding.root
            }
            val binding = BarrageLuckyGiftViewBinding.bind(itemView)
            val card = binding.card
            val header = binding.header
            val fromNameTv = binding.fromName
            val rootLayout = binding.root
            // Set on every bind, replacing the listener left from the view's previous message.
            rootLayout.apply {
                setOnClickListener(
                    RoomClickListener(bean, 0)
                )
            }

            if (bean.anonymStatus == 1) {
                header.visibility = View.VISIBLE
                fromNameTv.text =  BaseApplication.application
                    .getString(R.string.Anonymity_name)
                ImageLoader.loadResourceId(R.drawable.ic_avatar_hide, header)
            } else {
                fromNameTv.text = bean.nickName
                app.util.ImageLoader.loadAvatar(header, bean.headAvatar)
            }

            val toNameTv = binding.toName
            // A null gift name becomes an empty string in the winning text.
            toNameTv.text = toNameTv.resources.getString(
                R.string.winning_floating_screen, bean.giftName ?: ""
            )

            val numTv = binding.num
            val content = SpannableStringBuilder()
            // The multiplier is shown as its plain toString text with no extra styling.
            content.append(bean.winMultiplier.toString())
            numTv.text = SpannedString(content)

            SvgaView.loadIcon(0, 14, binding.svga, bean.icon, null, null)

            // The card animation is sized at three quarters of 256 by 64 dp. At a density of 3
            // that is 768 * 3 / 4 = 576 by 192 * 3 / 4 = 144 pixels. Multiplying before dividing
            // leaves integer truncation to the last step.
            val carW = DensityUtils.dpToPx(256) * 3 / 4
            val carH = DensityUtils.dpToPx(64) * 3 / 4
            SvgaView.loadSvga(card, bean.background, carW, carH)
            // Posted to the card's message queue, so the sender name is laid out again after the
            // current pass.
            card.post {
                binding.fromName.requestLayout()
            }
            return rootLayout
        }
        return null
    }

    /**
     * The pool keeps at most 12 views. A view offered once the pool holds 12 is simply not kept.
     */
    override fun recycleView(view: View) {
        val buffer = recycledViews
        if (buffer.size < 12) {
            buffer.offer(view)
        }
    }

}
