/*
 * Binds feed posts to recycled list rows and routes taps on each part of a row to the listener
 * objects it holds. getView inflates a row once, attaches the shared listeners and builds one
 * TableRow of three thumbnail cells. On every bind it writes the row position into the tags those
 * listeners read and shows only the parts that fit the post type. Like requests sent by
 * LikeClickListener come back through onResult, which clears likeRequestPending and undoes the
 * optimistic change on failure. The lateinit context, controller and listeners must be assigned
 * before the first getView call.
 */
package app.circle.recommend

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableRow
import app.circle.translate.CircleActionHelper
import app.circle.translate.ResponseListener
import app.circle.util.CircleUtils
import app.circle.util.ImageCompressor
import app.image.ImageLoader
import app.session.UserInfoService
import app.util.ExperimentEventHandler
import app.util.ToastHelper
import app.util.UiUtils
import util.ScreenUtils
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.caipiao.circle.model.HttpParams
import com.talbetix.caipiao.circle.model.Post
import com.talbetix.caipiao.circle.model.json.CircleResponse
import com.talbetix.caipiao.circle.ui.fragments.PostListFragment
import com.talbetix.caipiao.circle.ui.widget.PostActionCallback
import com.talbetix.caipiao.circle.ui.widget.PostTouchListener
import com.talbetix.plugin.circle.databinding.BoardPostItemBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.BannerView
import com.talbetix.ui_component.widget.CircleImageView
import app.splash.ClickDispatcher
import ui.usermark.UserMarkHelper
import java.util.ArrayList

class PostListAdapter(context: Context) : BaseListAdapter<Post>(context), ResponseListener,
    View.OnClickListener,
    PostActionCallback {
    /**
     * Side length in pixels of each cell in the two- or three-image grid, read on every bind. A
     * value of 0 gives those cells zero size.
     */
    @JvmField
    var lastGridSize = 0
    /**
     * Width in pixels that single-image and video thumbnails scale from, taking 0.84 of it.
     */
    @JvmField
    var screenWidthPx = 0
    lateinit var context2: Context
    lateinit var likeController: CircleActionHelper
    /**
     * Handed to the delete dialog by MoreClickListener, together with the post id.
     */
    @JvmField
    var requestHashCode = 0
    /**
     * Host fragment whose child fragment manager shows dialogs. MoreClickListener, and
     * TranslateClickListener's error dialog, skip their dialogs while it is null.
     */
    @JvmField
    var fragment: PostListFragment? = null
    /**
     * Picks the tab name sent in each report and link: follow or recommend here and in most
     * listeners, moment_follow or moment_recommend in the header and greeting listeners.
     */
    @JvmField
    var isFollowTab = false
    lateinit var linkTouchListener: PostTouchListener
    /**
     * Set by LikeClickListener when it sends a like and cleared in onResult. While it is true,
     * like taps change nothing but still redraw the list.
     */
    @JvmField
    var likeRequestPending = false

    /**
     * One instance of each listener is shared by all rows; each finds its post through the
     * position stored in the tapped view's tag.
     */
    lateinit var likeListener: LikeClickListener
    lateinit var accostListener: AccostClickListener
    lateinit var openPostListener: OpenPostClickListener
    lateinit var translateListener: TranslateClickListener
    lateinit var moreListener: MoreClickListener
    lateinit var commentListener: CommentClickListener
    lateinit var imageClickListener: ImageClickListener
    lateinit var headerClickListener: HeaderClickListener
    /**
     * LikeClickListener animates the heart only when this is greater than 10.
     */
    @JvmField
    var likeAnimThreshold = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val context = context2
        val item = items[position]
        val view: View
        val viewHolder: ViewHolder
        if (convertView == null) {
            view = inflater.inflate(R.layout.board_post_item, parent, false)
            // The greeting listener is held in likeClick and goes to the greeting icon and text
            // below; the heart itself gets likeListener.
            val likeClick = this.accostListener
            val commentClick = this.commentListener
            val headerClick = this.headerClickListener
            viewHolder = ViewHolder()
            viewHolder.binding = BoardPostItemBinding.bind(view)
            // Board 145 keeps the space of the like and
            // comment bar but hides it. This is set again on every bind.
            if (item.boardId == 145) {
                viewHolder.binding.likeAndComment.visibility = View.INVISIBLE
            } else {
                viewHolder.binding.likeAndComment.visibility = View.VISIBLE
            }
            // The banner views are looked up by id on the row, not through the binding.
            viewHolder.bannerItemLayout = view.findViewById(R.id.post_banner_item)
            viewHolder.bannerView = view.findViewById(R.id.banner_view)
            viewHolder.binding.userAvatar.setOnClickListener(headerClick)
            viewHolder.binding.userNickname.setOnClickListener(headerClick)
            viewHolder.binding.likeCountHeart.setOnClickListener(this.likeListener)
            viewHolder.binding.commentCount.setOnClickListener(commentClick)
            viewHolder.binding.commentIcon.setOnClickListener(commentClick)
            viewHolder.binding.textContent.setOnClickListener(this.openPostListener)
            viewHolder.binding.moreIcon.setOnClickListener(this.moreListener)
            viewHolder.binding.accostChatIcon.setOnClickListener(likeClick)
            viewHolder.binding.accostChatText.setOnClickListener(likeClick)
            viewHolder.binding.translateButton.setOnClickListener(this.translateListener)
            viewHolder.imageViews = ArrayList()
            viewHolder.rowContainers = ArrayList()
            viewHolder.playIconViews = ArrayList()
            run {
                var i = 0
                var container: TableRow? = null
                // The loop makes three cells. i % 3 == 0 holds only at i = 0, so a single TableRow
                // is created and added to imageList, and i / 3 = 0 selects that same row for i = 1
                // and 2.
                while (i < 3) {
                    if (i % 3 == 0) {
                        container = TableRow(context)
                        viewHolder.rowContainers.add(container)
                        viewHolder.binding.imageList.addView(container)
                    } else {
                        container = viewHolder.rowContainers[i / 3]
                    }
                    val rlRoot = FrameLayout(context)
                    val civThumb = inflater
                        .inflate(R.layout.post_circle_iv, null) as CircleImageView
                    civThumb.setOnClickListener(this.imageClickListener)
                    viewHolder.imageViews.add(civThumb)
                    val civPlayerIcon = inflater
                        .inflate(R.layout.post_circle_iv, null) as CircleImageView
                    // Each overlay starts hidden; only the video branch shows one, in cell 0.
                    civPlayerIcon.visibility = View.GONE
                    civPlayerIcon.setImageResource(R.drawable.gif_icon)
                    val rlLayoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Thumbnail and overlay each get a 3 dp margin on every side, stacked in the
                    // same FrameLayout cell.
                    val marginPx = ScreenUtils.dpFloatToPx(context, 3.0f)
                    rlLayoutParams.setMargins(marginPx, marginPx, marginPx, marginPx)
                    civPlayerIcon.layoutParams = rlLayoutParams
                    viewHolder.playIconViews.add(civPlayerIcon)
                    val civLayoutParmas = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    civLayoutParmas.setMargins(marginPx, marginPx, marginPx, marginPx)
                    civThumb.layoutParams = civLayoutParmas
                    rlRoot.addView(civThumb)
                    rlRoot.addView(civPlayerIcon)
                    container!!.addView(rlRoot)
                    i++
                }
            }
            // The holder is stored on the row view's tag, which both the reuse path and the row
            // onClick read back.
            view.tag = viewHolder
            // Taps on the row outside its own controls go to onClick below and open the post.
            view.setOnClickListener(this)
            view.setOnLongClickListener(null)
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }
        val from = if (this.isFollowTab) "follow" else "recommend"


        // An exposure event is sent on each getView call, so a row scrolled back into view is
        // reported again.
        ExperimentEventHandler.newReport("moment_exp")
            .itemId(item.userId.toString() + "")
            .refer(from)
            .extra(item.id.toString() + "")
            .extra1(position.toString() + "")
            .send()

        // Both sizes are read once per bind, so changes to lastGridSize or screenWidthPx show up
        // on the next bind of each row.
        val thumbnailWidth = lastGridSize
        val itemWidth = screenWidthPx

        // Header rows show only the banner and clear the likeCount tag, which makes the row
        // onClick ignore taps on them; none of the post fields below are bound.
        if (item.type == Post.POST_TYPE_HEADER) {
            viewHolder.bannerItemLayout.visibility = View.VISIBLE
            viewHolder.binding.postItem.visibility = View.GONE
            viewHolder.bannerView.updateDate(item.banners)
            viewHolder.binding.likeCount.tag = null
            return view
        } else {
            viewHolder.bannerItemLayout.visibility = View.GONE
            viewHolder.binding.postItem.visibility = View.VISIBLE
        }
        viewHolder.binding.userAvatar.setHeaderUrl(item.avatarUrl)
        viewHolder.binding.userAvatar.setEffectsUrl(item.effectsUrl)

        // set userTag
        UserMarkHelper.bindMark(
            viewHolder.binding.tagContainer, item.levelUrl,
            item.vipUrl, item.aristocratUrl, item.familyTag, null, null, null, null, null, item.sVipUrl
        )

        viewHolder.binding.userNickname.text = item.nickName

        viewHolder.binding.userNickname.setConfig(item.colorName)

        if (item.isOfficialUser == 1) {
            viewHolder.binding.officialTag.root.visibility = View.VISIBLE
        } else {
            viewHolder.binding.officialTag.root.visibility = View.GONE
        }

        if (item.certificationStatus == 1) {
            viewHolder.binding.certificationIcon.visibility = View.VISIBLE
        } else {
            viewHolder.binding.certificationIcon.visibility = View.GONE
        }

        val auth = UserInfoService.userInfo
        // The signed-in user info must be present here. Own posts hide both greeting controls,
        // greeted authors show the text variant, and all others show the icon.
        if (TextUtils.equals(item.userId, auth!!.userId)) {
            //it's myself
            viewHolder.binding.accostChatIcon.visibility = View.GONE
            viewHolder.binding.accostChatText.visibility = View.GONE
        } else if (item.isAccostStatus) {
            viewHolder.binding.accostChatIcon.visibility = View.GONE
            viewHolder.binding.accostChatText.visibility = View.VISIBLE
        } else {
            viewHolder.binding.accostChatIcon.visibility = View.VISIBLE
            viewHolder.binding.accostChatText.visibility = View.GONE
        }

        // game button
        val jumpVO = item.getJumpVO()
        if (jumpVO != null) {
            viewHolder.binding.gameButtonLayout.visibility = View.VISIBLE
            viewHolder.binding.gameButtonText.setText(item.getJumpVO().text)
            // A new ClickDispatcher is made on each bind so the game button acts on the post now
            // in the row.
            viewHolder.binding.gameButtonLayout.setOnClickListener(ClickDispatcher(item, 4))
        } else {
            viewHolder.binding.gameButtonLayout.visibility = View.GONE
        }

        // Empty text hides the whole text block and the translate button, so
        // TranslateClickListener is only reachable for posts with text.
        if (!TextUtils.isEmpty(item.text)) {
            viewHolder.binding.textContent.setLinkText(item.text)
            viewHolder.binding.textContent.setOnTouchListener(this.linkTouchListener)
            // The adapter is passed as the link click listener; its openUrl forwards tapped links
            // to CircleUtils.openCustomUrl.
            viewHolder.binding.textContent.setLinkClickListener(this)
            viewHolder.binding.textContent.visibility = View.VISIBLE

            //set translate result
            if (!TextUtils.isEmpty(item.translateText)) {
                viewHolder.binding.translateText.visibility = View.VISIBLE
                viewHolder.binding.translateText.setText(item.translateText)
            } else {
                viewHolder.binding.translateText.visibility = View.GONE
            }
            viewHolder.binding.textContentLayout.visibility = View.VISIBLE
            viewHolder.binding.translateButton.visibility = View.VISIBLE
        } else {
            viewHolder.binding.textContentLayout.visibility = View.GONE
            viewHolder.binding.translateButton.visibility = View.GONE
        }

        CircleUtils.setFormattedTime(
            context,
            item.createTimeStamp,
            viewHolder.binding.createTime,
            false
        )

        if (item.boardId == 145) {
            viewHolder.binding.likeAndComment.visibility = View.INVISIBLE
        } else {
            viewHolder.binding.likeAndComment.visibility = View.VISIBLE
        }

        // Counts above 9999 are capped in the label: 10000 shows as "9999+", while 9999 shows as
        // "9999".
        if (item.likeCount > 9999) {
            viewHolder.binding.likeCount.text = "9999+"
        } else {
            viewHolder.binding.likeCount.text = item.likeCount.toString() + ""
        }
        if (item.amILike()) {
            viewHolder.binding.likeCountHeart
                .setImageDrawable(context.resources.getDrawable(R.drawable.icon_like_circle))
        } else {
            viewHolder.binding.likeCountHeart
                .setImageDrawable(context.resources.getDrawable(R.drawable.icon_not_like_circle))
        }

        // The row onClick uses likeCount's tag, and LikeClickListener uses the heart's tag. Both
        // hold the current position, so a recycled row never acts on its previous post.
        viewHolder.binding.likeCount.tag = position
        viewHolder.binding.likeCountHeart.tag = position
        if (item.commentCount > 9999) {
            viewHolder.binding.commentCount.text = "9999+"
        } else {
            viewHolder.binding.commentCount.text = item.commentCount.toString() + ""
        }

        // Each tappable control gets the position so its shared listener can find the post.
        // Thumbnails get a "position|index" string in the media branches instead.
        viewHolder.binding.commentCount.tag = position
        viewHolder.binding.commentIcon.tag = position
        viewHolder.binding.userAvatar.tag = position
        viewHolder.binding.userNickname.tag = position
        viewHolder.binding.textContent.tag = position
        viewHolder.binding.moreIcon.tag = position
        viewHolder.binding.accostChatIcon.tag = position
        viewHolder.binding.accostChatText.tag = position
        viewHolder.binding.translateButton.tag = position
        val postType = item.type

        when (postType) {
            Post.POST_TYPE_TEXT -> {
                viewHolder.binding.mediaContent.visibility = View.GONE
            }

            Post.POST_TYPE_TEXT_AND_IMAGE -> {
                viewHolder.binding.mediaContent.visibility = View.VISIBLE
                viewHolder.binding.imageList.visibility = View.VISIBLE
                viewHolder.binding.roomCard.visibility = View.GONE
                // The image count selects the layout: none hides the media area, one gets a scaled
                // single thumbnail, two or three fill the grid cells, and more than three hides
                // the media area.
                if (item.imageList == null || item.imageList.isEmpty()) {
                    viewHolder.binding.mediaContent.visibility = View.GONE
                } else if (item.imageList.size == 1) {
                    // Only cell 0 shows the image; cells 1 and 2 and the first overlay are hidden,
                    // which also clears a video play icon left over from a recycled row.
                    viewHolder.playIconViews[0].visibility = View.GONE
                    for (i in 1 until viewHolder.imageViews.size) {
                        viewHolder.imageViews[i].visibility = View.GONE
                        viewHolder.playIconViews[i].visibility = View.GONE
                    }
                    val civThumb = viewHolder.imageViews[0]
                    val image = item.imageList[0]
                    val imgWidth = image.thumbnailWidth
                    val imgHeight = image.thumbnailHeight
                    var width = 0
                    var height = 0
                    // The longer side of the image is scaled to 0.84 × itemWidth and the other
                    // side keeps the ratio. With itemWidth 1000, an 800×400 image becomes 840×420,
                    // and a 400×800 image becomes 420×840.
                    if (imgWidth >= imgHeight) {
                        width = (itemWidth * 0.84f).toInt()
                        height = (width.toFloat() / imgWidth.toFloat() * imgHeight.toFloat()).toInt()
                        val maxHeight = (itemWidth * 2 * 0.84f).toInt()
                        if (height > maxHeight) height = maxHeight
                    } else {
                        height = (itemWidth * 0.84f).toInt()
                        width = (height.toFloat() / imgHeight.toFloat() * imgWidth.toFloat()).toInt()
                        val maxWidth = (itemWidth * 2 * 0.84f).toInt()
                        if (width > maxWidth) width = maxWidth
                    }
                    // The cell's existing params are reused and only their width and height are
                    // overwritten, so the margins set at creation stay. New params are made only
                    // if the view has none.
                    var layoutParams = civThumb.layoutParams as FrameLayout.LayoutParams?
                    if (layoutParams == null) {
                        layoutParams = FrameLayout.LayoutParams(width, height)
                    }
                    layoutParams.width = width
                    layoutParams.height = height
                    civThumb.layoutParams = layoutParams
                    // ImageClickListener splits this tag on "|" to find the row and the picture
                    // index.
                    civThumb.tag = "$position|0"
                    UiUtils.dp2Pix(context, 28)
                    ImageCompressor.loadImage(
                        civThumb, image.thumbnailUrl, R.drawable.ic_default
                    )
                } else if (item.imageList.size > 3) {
                    viewHolder.binding.mediaContent.visibility = View.GONE
                } else {
                    // For two images, cells 0 and 1 show thumbnails and cell 2 turns INVISIBLE, so
                    // it keeps its space in the row. Each visible cell becomes a square of
                    // lastGridSize pixels.
                    for (i in viewHolder.imageViews.indices) {
                        if (i < 3) {
                            if (i < item.imageList.size) {
                                val civThumb = viewHolder.imageViews[i]
                                civThumb.visibility = View.VISIBLE
                                var layoutParams = civThumb.layoutParams as FrameLayout.LayoutParams?
                                if (layoutParams == null) {
                                    layoutParams = FrameLayout.LayoutParams(
                                        thumbnailWidth,
                                        thumbnailWidth
                                    )
                                }
                                layoutParams.width = thumbnailWidth
                                layoutParams.height = thumbnailWidth
                                val marginPx = ScreenUtils.dpFloatToPx(context, 3.0f)
                                layoutParams.setMargins(marginPx, marginPx, marginPx, marginPx)
                                civThumb.layoutParams = layoutParams
                                val image = item.imageList[i]
                                civThumb.tag = "$position|$i"
                                viewHolder.playIconViews[i].visibility = View.GONE
                                UiUtils.dp2Pix(context, 28)
                                ImageCompressor.loadImage(
                                    civThumb, image.thumbnailUrl,
                                    R.drawable.ic_default
                                )
                            } else {
                                viewHolder.playIconViews[i].visibility = View.GONE
                                viewHolder.imageViews[i].visibility = View.INVISIBLE
                            }
                        } else {
                            viewHolder.playIconViews[i].visibility = View.GONE
                            viewHolder.imageViews[i].visibility = View.GONE
                        }
                    }
                }
            }

            // The literal 4 takes the same branch as POST_TYPE_TEXT_VIDEO.
            4,
            Post.POST_TYPE_TEXT_VIDEO -> {
                viewHolder.binding.mediaContent.visibility = View.VISIBLE
                viewHolder.binding.imageList.visibility = View.VISIBLE
                viewHolder.binding.roomCard.visibility = View.GONE
                // Video posts show a square thumbnail of 0.84 × itemWidth, for example 840×840 at
                // 1000 px, with a 24 dp play icon in its top-end corner. Without a thumbnail the
                // media area is hidden.
                if (item.videoVO != null && item.videoVO.thumbnail != null) {
                    for (i in 1 until viewHolder.imageViews.size) {
                        viewHolder.imageViews[i].visibility = View.GONE
                        viewHolder.playIconViews[i].visibility = View.GONE
                    }
                    val civThumb = viewHolder.imageViews[0]
                    val width = (itemWidth * 0.84f).toInt()
                    var layoutParams = civThumb.layoutParams as FrameLayout.LayoutParams?
                    if (layoutParams == null) {
                        layoutParams = FrameLayout.LayoutParams(width, width)
                    }
                    layoutParams.width = width
                    layoutParams.height = width
                    civThumb.layoutParams = layoutParams
                    // The tag is "position|0", so a tap reaches ImageClickListener, which starts
                    // the player for video posts.
                    civThumb.tag = "$position|0"
                    UiUtils.dp2Pix(context, 28)
                    ImageCompressor.loadImage(
                        civThumb, item.videoVO.thumbnail,
                        R.drawable.ic_default
                    )
                    // The first overlay cell is reused for the video icon; both image branches set
                    // it back to GONE on later binds.
                    val civPlayIcon = viewHolder.playIconViews[0]
                    civPlayIcon.visibility = View.VISIBLE
                    civPlayIcon.setImageResource(R.drawable.video_play)
                    var layoutparams = civPlayIcon.layoutParams as FrameLayout.LayoutParams?
                    if (layoutparams == null) {
                        layoutparams = FrameLayout.LayoutParams(
                            ScreenUtils.dpFloatToPx(context, 24.0f), ScreenUtils.dpFloatToPx(context, 24.0f)
                        )
                    }
                    layoutparams.width = ScreenUtils.dpFloatToPx(context, 24.0f)
                    layoutparams.height = ScreenUtils.dpFloatToPx(context, 24.0f)
                    layoutparams.gravity = Gravity.TOP or Gravity.END
                    val marginPx = ScreenUtils.dpFloatToPx(context, 13.0f)
                    layoutparams.setMargins(
                        0,
                        marginPx,
                        0,
                        0
                    )
                    // marginEnd is set separately after setMargins, so the 13 dp inset follows
                    // layout direction and matches the END gravity.
                    layoutparams.marginEnd = marginPx
                    civPlayIcon.setLayoutParams(layoutparams)
                } else {
                    viewHolder.binding.mediaContent.visibility = View.GONE
                }
            }

            Post.POST_TYPE_SHARE_ROOM -> {
                viewHolder.binding.mediaContent.visibility = View.VISIBLE
                // Room shares hide the thumbnail grid and show the room card instead.
                viewHolder.binding.imageList.visibility = View.GONE
                viewHolder.binding.roomCard.visibility = View.VISIBLE
                viewHolder.binding.roomName.setText(item.roomName)
                viewHolder.binding.roomDescription.setText(item.roomDesc)
                ImageLoader.loadUrlWithPlaceholder(
                    viewHolder.binding.roomHeader, item.roomCover,
                    R.drawable.ic_default, R.drawable.ic_default
                )
                // A new ShareInviteClickListener is bound with the current post on each bind.
                viewHolder.binding.roomCard.setOnClickListener(ShareInviteClickListener(item))
            }
        }
        return view
    }

    /**
     * Handles taps on the row body. The holder comes from the row's tag and the position from the
     * likeCount tag, so header rows, whose tag is null, are ignored. It reports moment_click and
     * opens the detail link without the scrollTop flag that OpenPostClickListener adds.
     */
    override fun onClick(view: View) {
        val holder = view.tag as ViewHolder
        val tag = holder.binding.likeCount.tag ?: return
        val position = tag as Int
        val post = getItem(position)
        val from = if (this.isFollowTab) "follow" else "recommend"

        ExperimentEventHandler.newReport("moment_click")
            .itemId(post.userId.toString() + "")
            .refer(from)
            .extra(post.id.toString() + "")
            .extra1(position.toString() + "")
            .send()

        val from2 = if (this.isFollowTab) "follow" else "recommend"
        CircleUtils.openCustomUrl("soulu://circlePostDetail?postId=" + post.id + "&showBoardInfo=false&from=" + from2)
    }

    /**
     * Receives links tapped inside the post text and passes them on unchanged.
     */
    override fun openUrl(url: String?) {
        CircleUtils.openCustomUrl(url)
    }

    /**
     * Handles the response to a like request from LikeClickListener. It finds the post by the id
     * stored in extraParams and inverts its like state and count rather than restoring saved
     * values. For example, a post shown as liked with 11 likes goes back to unliked with 10.
     */
    override fun onResult(response: CircleResponse) {
        val result = response.responseJson.result
        // any result other than 100 rolls the optimistic like state back
        if (result != 100) {
            // A result of -1000 also calls u69f_2.ז with the context and a string resource before
            // the rollback.
            if (result == -1000) {
                u69f_2.ז(context2, R.string.moment_toast5)
            }
            val postId = response.extraParams.get(HttpParams.POST_ID.param) as Int
            run {
                var i = 0
                // Only the first post with a matching id is changed; if none matches, the list is
                // still redrawn.
                while (i < items.size) {
                    val post = items[i]
                    if (postId == post.id) {
                        if (post.amILike()) {
                            post.like = 0
                            post.likeCount -= 1
                        } else {
                            post.like = 1
                            post.likeCount += 1
                        }
                        break
                    }
                    i++
                }
            }
            notifyDataSetChanged()
        }

        // The pending flag is cleared for every result, so another like can be sent after any
        // response.
        likeRequestPending = false
        // Results 203 and 204 also show the server's resultDesc. Neither is 100, so the rollback
        // above has already run.
        if (response.responseJson.result == 203 ||
            response.responseJson.result == 204
        ) {
            ToastHelper.showText(response.responseJson.resultDesc)
        }
    }

    /**
     * Views of one row, created once in getView and kept on the row's tag. The thumbnail list and
     * the overlay list have one entry per cell, in the same order, so index i refers to the same
     * cell in both.
     */
    class ViewHolder {
        lateinit var binding: BoardPostItemBinding
        var rowContainers : ArrayList<TableRow> = ArrayList()
        var imageViews: ArrayList<CircleImageView> = ArrayList()
        var playIconViews : ArrayList<CircleImageView> = ArrayList()
        lateinit var bannerView: BannerView
        lateinit var bannerItemLayout: LinearLayout
    }
}
