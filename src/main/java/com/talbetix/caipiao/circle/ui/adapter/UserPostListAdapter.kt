/*
 * Backs a RecyclerView of one user's posts. Post rows bind data into PostItemViewHolder, and one
 * extra loading row after the posts asks the fragment for the next page. Tap handling is split
 * across listener objects held here, each of which finds its post through the row position stored
 * in the tapped view's tag at bind time. The adapter also receives like-request replies in
 * onResult, where it clears the shared requesting flag and undoes failed likes. posts and activity
 * are lateinit, so both must be assigned before the list is measured or any holder is created.
 */
package com.talbetix.caipiao.circle.ui.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.view.menu.u5d0_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import app.circle.util.CircleUtils
import app.circle.util.ImageCompressor
import app.ui.click2.ClickDispatcher
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.caipiao.circle.model.HttpParams
import com.talbetix.caipiao.circle.model.Post
import com.talbetix.caipiao.circle.model.json.CircleResponse
import com.talbetix.caipiao.circle.ui.fragments.UserPostListFragment
import com.talbetix.caipiao.circle.ui.widget.LinkTextView
import com.talbetix.caipiao.circle.ui.widget.PostActionCallback
import com.talbetix.caipiao.circle.ui.widget.PostTouchListener
import com.talbetix.plugin.circle.databinding.BoardPostItemBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.EffectsHeaderView
import com.talbetix.soulu.common.widget.LightTextViewV2
import com.talbetix.ui_component.widget.CircleImageView
import app.image.ImageLoader
import app.circle.translate.CircleActionHelper
import app.circle.translate.ResponseListener
import util.ScreenUtils
import app.util.UiUtils
import app.util.ToastHelper

class UserPostListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    View.OnClickListener, ResponseListener, PostActionCallback {

    /**
     * Used to build the image views inside PostItemViewHolder's init, so it must be set before any
     * holder is created.
     */
    lateinit var activity: FragmentActivity
    /**
     * Edge length in pixels of each square thumbnail when a post has two or three images.
     */
    val thumbSize: Int = UiUtils.dp2Pix(BaseApplication.context, 128)
    /**
     * Screen width in pixels, read once; the single-image and video sizes are fractions of it.
     */
    val screenWidth: Int = BaseApplication.context.resources.displayMetrics.widthPixels
    /**
     * Sends like requests. LikeClickListener passes this adapter to submitLike, and onResult reads
     * the replies.
     */
    val translateHelper: CircleActionHelper = CircleActionHelper()

    /**
     * Owning fragment, used for dialogs through its child fragment manager and for paging. When it
     * is null, the more menu and the translate dialog show nothing and no next page is requested.
     */
    var fragment: UserPostListFragment? = null
    /**
     * Handed to DeleteDialogFragment by MoreClickListener.
     */
    var fragmentHashCode: Int = 0
    /**
     * When false, getItemCount adds one loading row after the posts.
     */
    var noMoreData = true
    lateinit var posts: List<Post>
    /**
     * Any position below posts.size is a post row; the one position past the posts is the loading
     * row.
     */
    val loadingViewType: Int = 1
    val postViewType: Int = 2

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun getItemCount(): Int {
        // Example: 10 posts with noMoreData false give 11 items, the last being the loading row.
        // An empty list gives 0 items even when more data is expected, so an empty list never
        // shows the loading row.
        if (!posts.isEmpty()) {
            return if (noMoreData) {
                posts.size
            } else
                posts.size + 1
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int = if (position < posts.size) postViewType else loadingViewType

    /**
     * Binds a post row from posts[position], or, for the loading row, asks the fragment for the
     * next page. Every view that reacts to taps gets the position as its tag here, because the
     * shared listeners look up the post through that tag. The tags must be rewritten on every
     * bind, since RecyclerView reuses holders for other positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is PostItemViewHolder) {
            val viewHolder: PostItemViewHolder = holder
            val post = posts[position]
            // Stored on the holder, which is what PostDetailClickListener receives.
            viewHolder.post = post

            with(viewHolder) {
                avatar.setHeaderUrl(post.avatarUrl)
                nickname.text = post.nickName
                nickname.setConfig(post.colorName)
                if (post.certificationStatus == 1) {
                    certificationIcon.visibility = View.VISIBLE
                } else {
                    certificationIcon.visibility = View.GONE
                }

                // Posts without text hide both the text block and the translate button, so a
                // translation only ever shows under existing text.
                if (!TextUtils.isEmpty(post.text)) {
                    textContent.setLinkText(post.text)
                    textContent.setOnTouchListener(touchListener)
                    textContent.setLinkClickListener(this@UserPostListAdapter)
                    textContent.visibility = View.VISIBLE

                    // translateText is filled in by TranslateClickListener; until then the
                    // translation line stays hidden.
                    if (post.translateText.isNullOrEmpty()) {
                        translateText.visibility = View.GONE
                    } else {
                        translateText.visibility = View.VISIBLE
                        translateText.text = post.translateText
                    }
                    textContentLayout.visibility = View.VISIBLE
                    translateButton.visibility = View.VISIBLE
                } else {
                    textContentLayout.visibility = View.GONE
                    translateButton.visibility = View.GONE
                }

                if (post.jumpVO != null) {
                    gameButton.visibility = View.VISIBLE
                    gameButtonText.text = post.jumpVO!!.text
                    gameButton.setOnClickListener(ClickDispatcher(post, 25))
                } else {
                    gameButton.visibility = View.GONE
                }

                CircleUtils.setFormattedTime(activity, post.createTimeStamp, createTime, false)
                // Board 145 hides the like and comment row but keeps its space, since the row is
                // INVISIBLE rather than GONE.
                if (post.boardId == 145) {
                    likeAndComment.visibility = View.INVISIBLE
                } else {
                    likeAndComment.visibility = View.VISIBLE
                }

                // Counts above 9999 are capped for display: 10000 shows as "9999+", while 9999
                // shows as "9999".
                if (post.likeCount > 9999) {
                    likeCount.text = "9999+"
                } else {
                    likeCount.text = "" + post.likeCount
                }
                if (post.amILike()) {
                    likeIcon.setImageDrawable(activity.resources.getDrawable(R.drawable.icon_like_circle))
                } else {
                    likeIcon.setImageDrawable(activity.resources.getDrawable(R.drawable.icon_not_like_circle))
                }
                // These tags carry the position that LikeClickListener and CommentClickListener
                // read back.
                likeCount.tag = position
                likeIcon.tag = position

                if (post.commentCount > 9999) {
                    commentCount.text = "9999+"
                } else {
                    commentCount.text = "" + post.commentCount
                }
                commentCount.tag = position
                commentIcon.tag = position

                // All of these views share the same position tag; the avatar and nickname
                // listeners ignore it.
                avatar.tag = position
                nickname.tag = position
                textContent.tag = position
                moreIcon.tag = position
                translateButton.tag = position

                // Chooses the media area by post type. A type not listed here leaves the media
                // views in whatever state the previous bind of this reused holder set.
                when (post.type) {
                    Post.POST_TYPE_TEXT -> {
                        // Only the outer mediaContent is hidden; the image list and room card
                        // inside it keep their last state but cannot be seen.
                        mediaContent.visibility = View.GONE
                    }
                    // binding.mediaContent and mediaContent are the same widget, because the
                    // binding wraps the same item view.
                    Post.POST_TYPE_VIDEO, Post.POST_TYPE_TEXT_VIDEO -> {
                        binding.mediaContent.visibility = View.VISIBLE
                        binding.imageList.visibility = View.VISIBLE
                        binding.roomCard.visibility = View.GONE

                        // Video thumbnails are square at 84% of the screen width; for example, a
                        // 1080 px wide screen gives 907 px.
                        val imgSize: Int = (screenWidth * 0.84f).toInt()
                        // A video post without a thumbnail shows no media at all.
                        if (post.videoVO?.thumbnail != null) {
                            (1 until imageViews.size).forEach { i ->
                                (imageViews[i] as CircleImageView).visibility = View.GONE
                            }
                            // Only the first of the three image slots is used for a video; the
                            // other two are hidden above.
                            val pic1 = (imageViews[0] as CircleImageView)
                            var lp =
                                pic1.layoutParams as FrameLayout.LayoutParams?
                            if (lp == null) {
                                // New params are created only if the view has none; the size is
                                // overwritten just below either way.
                                lp = FrameLayout.LayoutParams(imgSize, imgSize)
                            }
                            lp.width = imgSize
                            lp.height = imgSize
                            pic1.layoutParams = lp
                            // The tag "position|0" lets ImageClickListener find this post, which
                            // then opens the video.
                            pic1.tag =
                                position.toString() + "" + "|" + 0
                            val thumbnail = post.videoVO?.thumbnail
                            UiUtils.dp2Pix(activity, 28)
                            ImageCompressor.loadImage(
                                pic1,
                                thumbnail,
                                R.drawable.ic_default
                            )

                            // The play icon is created once per image frame and found again by its
                            // "play_icon" tag, so rebinding a reused holder never adds a second
                            // icon.
                            var playIcon: ImageView? =
                                (pic1.getParent() as FrameLayout).findViewWithTag(
                                    "play_icon"
                                )
                            if (playIcon == null) {
                                playIcon = ImageView(activity)
                                playIcon.tag = "play_icon"
                                playIcon.setImageResource(R.drawable.video_play)
                                val parent = pic1.getParent() as FrameLayout

                                val params = FrameLayout.LayoutParams(
                                    ScreenUtils.dpFloatToPx(activity, 24f),
                                    ScreenUtils.dpFloatToPx(activity, 24f)
                                )
                                // The icon is 24 dp square, sits in the top-end corner of the
                                // frame, and keeps 13 dp from the top and end edges.
                                params.gravity = Gravity.TOP or Gravity.END
                                val margin = ScreenUtils.dpFloatToPx(activity, 13f)
                                params.setMargins(0, margin, 0, 0)
                                params.marginEnd = margin

                                playIcon.layoutParams = params
                                parent.addView(playIcon)
                            }
                            // Made visible on every video bind, because image posts hide it again.
                            playIcon.visibility = View.VISIBLE
                        } else {
                            binding.mediaContent.visibility = View.GONE
                        }
                    }
                    Post.POST_TYPE_TEXT_AND_IMAGE -> {
                        // A holder reused from a video post still carries its play icon, so image
                        // posts hide it on the next line.
                        binding.mediaContent.visibility = View.VISIBLE
                        (imageViews[0].parent as FrameLayout).findViewWithTag<View>("play_icon")?.visibility = View.GONE
                        binding.imageList.visibility = View.VISIBLE
                        binding.roomCard.visibility = View.GONE

                        // No images hides the media area. Exactly one image is sized by its aspect
                        // ratio, two or three use fixed squares, and four or more hide the media
                        // area entirely.
                        if (post.imageList == null || post.imageList!!.isEmpty()) {
                            mediaContent.visibility = View.GONE
                        } else if (post.imageList!!.size == 1) {
                            // one picture(calculate scale based on image ratio)
                            (1 until imageViews.size).forEach { i ->
                                (imageViews[i] as CircleImageView).visibility = View.GONE
                            }
                            val pic1 = (imageViews[0] as CircleImageView)
                            val img = post.imageList!![0]
                            val w = img.thumbnailWidth
                            val h = img.thumbnailHeight
                            var imgWidth: Int
                            var imgHeight: Int
                            // The longer side is set to 84% of the screen width, and the other
                            // side follows the thumbnail ratio, capped at twice that length. On a
                            // 1000 px screen, a 400x200 thumbnail gives 840x420, and a 100x400
                            // thumbnail gives height 840 and width 210. A 0x0 thumbnail makes 0
                            // divided by 0 yield NaN, which toInt turns into a height of 0.
                            if (w >= h) {
                                imgWidth = (screenWidth * 0.84f).toInt()
                                imgHeight = (imgWidth / w.toFloat() * h
                                    .toFloat()).toInt()
                                val maxHeight = (screenWidth * 2 * 0.84f).toInt()
                                if (imgHeight > maxHeight) {
                                    imgHeight = maxHeight
                                }
                            } else {
                                imgHeight = (screenWidth * 0.84f).toInt()
                                imgWidth = (imgHeight / h.toFloat() *
                                        w.toFloat()).toInt()
                                val maxWidth = (screenWidth * 2 * 0.84f).toInt()
                                if (imgWidth > maxWidth) {
                                    imgWidth = maxWidth
                                }
                            }
                            var lp =
                                pic1.layoutParams as FrameLayout.LayoutParams?
                            if (lp == null) {
                                lp = FrameLayout.LayoutParams(imgWidth, imgHeight)
                            }
                            lp.width = imgWidth
                            lp.height = imgHeight
                            pic1.layoutParams = lp
                            // The tag "position|0" sends taps to picture 0 of this post.
                            pic1.tag =
                                position.toString() + "" + "|" + 0
                            val thumbnailUrl = img.thumbnailUrl
                            UiUtils.dp2Pix(activity, 28)
                            ImageCompressor.loadImage(
                                pic1,
                                thumbnailUrl,
                                R.drawable.ic_default
                            )
                        } else if (post.imageList!!.size <= 3) {
                            // 2 to 3 pictures
                            for ((i, imageView) in imageViews.withIndex()) {
                                if (i >= 3) {
                                    imageView.visibility = View.GONE
                                } else {
                                    // Slots beyond the image count are INVISIBLE rather than GONE,
                                    // so two pictures keep the spacing of three.
                                    if (i >= post.imageList!!.size) {
                                        (imageView as CircleImageView).visibility = View.INVISIBLE
                                    } else {
                                        imageView.visibility = View.VISIBLE
                                        var lp =
                                            imageView.layoutParams as FrameLayout.LayoutParams?
                                        if (lp == null) {
                                            lp = FrameLayout.LayoutParams(thumbSize, thumbSize)
                                        }
                                        // Each picture is a thumbSize square (128 dp) with a 3 dp
                                        // margin on every side.
                                        lp.width = thumbSize
                                        lp.height = thumbSize
                                        val margin = ScreenUtils.dpFloatToPx(activity, 3f)
                                        lp.setMargins(margin, margin, margin, margin)
                                        imageView.layoutParams = lp
                                        val img = post.imageList!![i]
                                        // The tag "position|i" tells ImageClickListener which
                                        // picture was tapped.
                                        imageView.tag = position.toString() + "" + "|" + i
                                        val thumbnailUrl = img.thumbnailUrl
                                        UiUtils.dp2Pix(activity, 28)
                                        ImageCompressor.loadImage(
                                            imageView as CircleImageView,
                                            thumbnailUrl,
                                            R.drawable.ic_default
                                        )
                                    }
                                }
                            }
                        } else {
                            // more than 3 pictures, don't show image view
                            mediaContent.visibility = View.GONE
                        }
                    }
                    // A shared room shows a card with its name, description and cover instead of
                    // the image list.
                    Post.POST_TYPE_SHARE_ROOM -> {
                        binding.mediaContent.visibility = View.VISIBLE
                        binding.imageList.visibility = View.GONE
                        binding.roomCard.visibility = View.VISIBLE

                        binding.roomName.text = post.roomName
                        binding.roomDescription.text = post.roomDesc
                        ImageLoader.loadUrlWithPlaceholder(
                            binding.roomHeader,
                            post.roomCover,
                            R.drawable.ic_default,
                            R.drawable.ic_default
                        )

                        // A new listener is created on each bind, so it always holds the post
                        // currently shown.
                        binding.roomCard.setOnClickListener(ShareInviteClickListener(post))
                    }
                }
            }
        } else if (holder is LoadingMoreViewHolder) {
            // Binding the loading row requests the next page. fragment.loading stops a second
            // request while one is running, and nothing is requested without a fragment.
            holder.loadingView.visibility = View.VISIBLE

            fragment?.run {
                if (loading) {
                    // This return leaves onBindViewHolder itself, because run is inline.
                    return
                }
                loading = true
                // Inside run, userId, posts and hashCode() belong to the fragment, not the
                // adapter. The second argument is the postId of the Post returned by u5d0_2.ד(1,
                // posts).
                this.postLoader.loadMorePosts(userId, (u5d0_2.ד(1, this.posts) as Post).postId, hashCode())
            }
        }
    }

    /**
     * The loading view type inflates the network-state layout, and every other type inflates the
     * post layout. Views are inflated with attachToRoot false, as RecyclerView requires.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(group.context).run {
            if (viewType == loadingViewType) {
                val view = inflate(R.layout.soul_network_state_item, group, false)
                LoadingMoreViewHolder(view)
            } else {
                val view = inflate(R.layout.board_post_item, group, false)
                PostItemViewHolder(view)
            }
        }

    /**
     * Empty: clicks delivered to the adapter as a View.OnClickListener, such as its use as the
     * text views' link listener, have no effect here.
     */
    override fun onClick(view: View) {

    }

    override fun openUrl(url: String?) {
        CircleUtils.openCustomUrl(url)
    }

    /**
     * Holder for one post row. Its views are looked up once, and init builds three image slots in
     * a single TableRow. As an inner class it reads the adapter's activity and listeners while
     * being constructed, so those must already be initialized.
     */
    inner class PostItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var post: Post? = null

        /**
         * lazyOf takes an already-computed value, so the binding is created when the holder is
         * constructed, not on first use.
         */
        val binding by lazyOf(BoardPostItemBinding.bind(view))

        val postItem: LinearLayout = view.findViewById(R.id.post_item)
        val dividerTop: View = view.findViewById(R.id.divider_top)
        val dividerBottom: View = view.findViewById(R.id.divider_bottom)
        val certificationIcon: ImageView = view.findViewById(R.id.iv_certification)
        val avatar: EffectsHeaderView = view.findViewById(R.id.user_avatar)
        val nickname: LightTextViewV2 = view.findViewById(R.id.user_nickname)
        val textContent: LinkTextView = view.findViewById(R.id.text_content)
        val mediaContent: LinearLayout = view.findViewById(R.id.media_content)
        val imageTable: TableLayout = view.findViewById(R.id.image_list)
        val createTime: TextView = view.findViewById(R.id.create_time)
        /**
         * Made visible at creation; onBindViewHolder then sets it per post.
         */
        val likeAndComment: LinearLayout = view.findViewById<LinearLayout>(R.id.like_and_comment).apply {
            this.visibility = View.VISIBLE
        }
        val likeIcon: ImageView = view.findViewById(R.id.IV_like_count_heart)
        val likeCount: TextView = view.findViewById(R.id.like_count)
        val commentCount: TextView = view.findViewById(R.id.comment_count)
        val commentIcon: ImageView = view.findViewById(R.id.comment_iv)
        val moreIcon: ImageView = view.findViewById(R.id.more_iv)
        val translateButton: AppCompatTextView = view.findViewById(R.id.btn_translate)
        val translateText: AppCompatTextView = view.findViewById(R.id.text_translate)
        val textContentLayout: LinearLayoutCompat = view.findViewById(R.id.ll_text_content)
        val gameButtonText: TextView = view.findViewById(R.id.game_btn_text)
        val gameButton: RelativeLayout = view.findViewById(R.id.rl_game_btn)

        /**
         * Holds exactly three image views, indexes 0 to 2, filled in init; onBindViewHolder
         * addresses them by index.
         */
        val imageViews: ArrayList<View> = ArrayList()
        private val imageRows: ArrayList<ViewGroup> = ArrayList()

        init {
            avatar.setOnClickListener(noOpListener)
            nickname.setOnClickListener(noOpListener)

            likeIcon.setOnClickListener(likeListener)
            commentCount.setOnClickListener(commentClickListener)
            commentIcon.setOnClickListener(commentClickListener)
            textContent.setOnClickListener(contentClickListener)
            translateButton.setOnClickListener(translateListener)
            moreIcon.setOnClickListener(moreClickListener)

            postItem.setOnClickListener(PostDetailClickListener(this))

            /// make sure we place the child views in a convenient manner. (total 3 items)
            /// we are using table layout for placing the image views in TableRows


            // default - (table row - image views)
            for (m in 0 until 3) {
                val li: ViewGroup
                // m % 3 is 0 only for m = 0, so one TableRow is created, and m = 1 and m = 2 reuse
                // imageRows[0].
                li = if (m % 3 == 0) {
                    val tr = TableRow(activity)
                    imageRows.add(tr)
                    imageTable.addView(tr)
                    tr
                } else {
                    val r = (m / 3)
                    imageRows[r]
                }
                // Each image sits in its own FrameLayout, so a play icon can be layered on top of
                // it.
                val frame = FrameLayout(activity)


                // Inflated with a null parent, so layout params are set by hand: bottom-right
                // gravity and 3 dp margins until a bind replaces them.
                val iv: View =
                    (LayoutInflater.from(activity).inflate(R.layout.post_circle_iv, null) as CircleImageView).also {
                        // Every image shares imageClickListener, which reads the "position|index"
                        // tag written at bind time.
                        it.setOnClickListener(imageClickListener)
                        imageViews.add(it)
                        val lp = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        lp.gravity = Gravity.RIGHT or Gravity.BOTTOM
                        val margin = ScreenUtils.dpFloatToPx(activity, 3f)
                        lp.setMargins(margin, margin, margin, margin)

                        it.layoutParams = lp
                    }

                frame.addView(iv)
                li.addView(frame)
            }
        }

    }

    inner class LoadingMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The only view the adapter touches in this row; it is made visible on each bind.
         */
        val loadingView: View = view.findViewById(R.id.svga_load)

        init {
            val retryButton: TextView = view.findViewById(R.id.retry_button)
        }
    }

    /**
     * Reply to a like request sent by LikeClickListener. A result other than 100 undoes the local
     * change by flipping the like flag back and moving the count one step back. For example, if a
     * tap raised likeCount from 4 to 5, a failing reply brings it back to 4.
     */
    override fun onResult(response: CircleResponse?) {
        val result = response?.responseJson?.result
        if (result != 100) {
            if (result == -1000) {
                // Result -1000 also passes the moment_toast5 string to u69f_2.ז.
                u69f_2.ז(activity, R.string.moment_toast5)
            }
            // The post id comes from the extraParams that LikeClickListener supplied. The rollback
            // flips whatever state that post has now.
            val postId = response?.extraParams?.get(HttpParams.POST_ID.param) as Int
            for (post in posts) {
                if (postId == post.id) {
                    // roll back the like state changed before the request
                    if (post.amILike()) {
                        post.like = 0
                        post.likeCount -= 1
                    } else {
                        post.like = 1
                        post.likeCount += 1
                    }
                    break
                }
            }
            notifyDataSetChanged()
        }

        // Cleared after every reply, success or failure, so the next like tap is accepted.
        requesting = false

        // Results 203 and 204 also show the server's resultDesc as a toast, on top of the rollback
        // above.
        if (response?.responseJson?.result == 203 || response?.responseJson?.result == 204){
            ToastHelper.showText(response?.responseJson?.resultDesc)
        }
    }

    /**
     * Set to true by LikeClickListener when it sends a request; while true, like taps only redraw
     * the list.
     */
    var requesting: Boolean = false

    /**
     * Each listener is created once per adapter and shared by all holders; each finds its post
     * through the tapped view's tag.
     */
    var translateListener = TranslateClickListener(this)

    var likeListener = LikeClickListener(this)

    var contentClickListener = ContentClickListener(this)

    var moreClickListener = MoreClickListener(this)

    var commentClickListener = CommentClickListener(this)

    var imageClickListener = ImageClickListener(this)

    val noOpListener = NoOpClickListener()

    @JvmField
    var touchListener = PostTouchListener(this)
}
