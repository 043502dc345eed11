/*
 * Builds the login screen and starts each login channel from it. It can play a looping, muted
 * background video, shows a tip line with clickable terms and privacy links, and lays out the
 * allowed channels as full panels (barItems) and small icons (roundItems). prepareLoginData must
 * fill both lists before initBarViews and initRoundViews turn them into views. Every channel click
 * goes through isNetworkAvailable to a per-channel method, and most of these drive the shared
 * loading dialog through showLoading. The activity finishes on a LoginFinishAct event or on an
 * emission of the view model's finish flow.
 */
package com.talbetix.soulu.login.act

import io.reactivex.BackpressureStrategy
import app.image.EventBus2
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import app.BaseApplication
import app.delegate.DelegateLambda
import app.ui.click2.LazyInitDispatcher
import app.ads.listener.ConsentCallback
import app.ads2.AdManager
import app.analytics.LoginChannel
import app.analytics.LoginFinishAct
import app.config.AppConfig
import app.login.helper.FaceBookHelper
import app.login.helper.GoogleHelper
import app.login.helper.TikTokHelper
import app.util.ToastHelper
import com.talbetix.soulu.common.utils.LoadingUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.api.RewardedAsService
import com.talbetix.soulu.common.config.FunctionConfig
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.helper.LogoutHelper
import com.talbetix.soulu.common.user.UserHelper
import com.talbetix.soulu.login.BaseLoginActivity
import com.talbetix.soulu.login.api.LoginTypeInfo
import com.talbetix.soulu.login.databinding.ActivityLoginNewBinding
import com.talbetix.soulu.login.util.LoginTypeUtil
import app.login.util.LoginTypeCache
import com.talbetix.soulu.login.view.LoginPanel
import com.tencent.mars.xlog.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import app.image.DensityUtils
import app.image.NetworkUtils
import app.image.StatusBarUtils

@Route(path = "/login_func/LoginActivity")
class LoginActivity : BaseLoginActivity() {

    /**
     * Created on the first showLoading(true) and reused after that. It is dismissed either by
     * showLoading(false) or by the isLoading observer in onCreate.
     */
    private var customDialog: CustomViewDialog? = null
    /**
     * Channel keys shown as panels in llTabs, in display order. Index 0 gets the first-row colours
     * in initBarViews. Only prepareLoginData fills this list, and it never clears it first.
     */
    private val barItems = ArrayList<String>()
    /**
     * Channel keys shown as icons in binding.content. It is empty when no channel is left over for
     * the icon row, and then both the avatar and the scroll row are hidden.
     */
    private val roundItems = ArrayList<String>()

    //这里使用property delegate创建了一个binding的实例
    val binding: ActivityLoginNewBinding by lazy {
        ActivityLoginNewBinding.inflate(layoutInflater)
    }

    /**
     * Read once, on first access. If the cache holds null, an empty LoginTypeInfo is used, so its
     * nullable lists fall back through the null checks in prepareLoginData.
     */
    private val loginTypeInfo: LoginTypeInfo by lazy {
        LoginTypeCache.normalLoginTypeInfo ?: LoginTypeInfo()
    }
    /**
     * Every use is guarded by FunctionConfig.getLoginVideo(), so the builder runs only when that
     * flag is on.
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this).build()
    }

    /**
     * Its isLoading LiveData closes the dialog and its finish flow closes the page. Both are wired
     * in onCreate.
     */
    val fastLoginViewModel: FastLoginViewModel by viewModels()

    override fun getPageName(): String? = "LoginPage"

    /**
     * The order matters here: views are inflated and set first, and logoutLogin runs before
     * initLoginViews. The legal line, consent and observers are wired after that.
     */
    @OptIn(UnstableApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to the lazy binding inflates the layout here, so every later binding.*
        // call in onCreate uses this same view tree.
        setContentView(binding.root)
        StatusBarUtils.makeStatusBarTransparent(this, null)

        if (FunctionConfig.getLoginVideo()) {
            // RESIZE_MODE_ZOOM fills the frame at this ratio and crops whatever overflows, instead
            // of letterboxing the video.
            binding.adLayout.setAspectRatio(0.46153846f)
            binding.adLayout.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            player.setVideoTextureView(binding.textureView)
            val videoUri = VideoUriHelper.getVideoUri()
            val mediaItem = MediaItem.fromUri(videoUri)
            player.setMediaItem(mediaItem)
            // One item on repeat with volume 0 gives a silent loop. play() here starts it, and
            // onStart/onStop resume and pause it afterwards.
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.volume = 0f
            player.prepare()
            player.play()
        }

        intent?.getStringExtra("param1")

        // Any LoginFinishAct posted on the bus finishes this page on the main thread. The
        // subscription is handed to addDisposable in the base class.
        addDisposable(
            EventBus2.Holder.instance.observe(LoginFinishAct::class.java).toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    finish()
                }, {
                })
        )

        // It runs before initLoginViews, so UserHelper.getLoginWay() in prepareLoginData reads
        // whatever state remains after this call.
        LogoutHelper.logoutLogin()

        initLoginViews()

        // 拦截点击
        binding.logImage.setOnClickListener { }
        // 拼接点击样式
        val builder = SpannableStringBuilder()
        // The newline puts the terms and privacy links on a line below the tip.
        builder.append(getString(R.string.login_tip) + "\n")

        // 创建ClickableSpan对象，并设置点击事件
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Dispatches the terms URL from AppConfig through the app UI bus, with null as the
                // first argument.
                BaseApplication.AppHolder.fetchUIBus().dispatch(null, AppConfig.getTermsOfService())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link keeps the span's default colour but drops the underline and is drawn
                // bold.
                ds.isUnderlineText = false
                ds.typeface = Typeface.DEFAULT_BOLD
            }
        }
        // The start is taken before the append and the end is builder.length after it, so the span
        // covers exactly the new text. For example, a 20-char tip line plus a 16-char title gives
        // the span [20, 36).
        val termsStart = builder.length
        builder.append(getString(R.string.terms_of_service))
        builder.setSpan(
            clickableSpan1,
            termsStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // This joining text is appended outside both spans, so it stays plain and cannot be
        // clicked.
        builder.append(getString(R.string.and))

        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                BaseApplication.AppHolder.fetchUIBus().dispatch(null, AppConfig.getPrivacyPolicy())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = Typeface.DEFAULT_BOLD
            }
        }
        // Same bracketing as the terms span: the privacy span starts at the current length and
        // ends after the appended title.
        val privacyStart = builder.length
        builder.append(getString(R.string.privacy_policy))
        builder.setSpan(
            clickableSpan2,
            privacyStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The closing text is added after the last span is set, and SPAN_INCLUSIVE_EXCLUSIVE keeps
        // it out of the privacy link.
        builder.append(getString(R.string.ar_end))
        // An immutable copy of the builder is what gets set on the TextView.
        val spannedString = SpannedString(builder)
        val textView = binding.skipTv
        // The ClickableSpan onClick handlers only fire once the TextView has a LinkMovementMethod.
        textView.text = spannedString

        // 设置文本视图为可点击状态
        textView.movementMethod = LinkMovementMethod.getInstance()

        // Once consent gathering reports onFinish, the rewarded-ad service is looked up through
        // ARouter and asked to check for an ad for this activity, with true as its flag.
        AdManager.gatherConsent(this, object : ConsentCallback {
            override fun onFinish() {
                ARouter.getInstance().navigation(RewardedAsService::class.java)
                    .checkRewardedAd(this@LoginActivity, true)
            }
        })

        report("login_page_show")

        // The dialog goes away once the quick-login request has ended.
        fastLoginViewModel.isLoading.observe(this) {
            // Both false and null count as not loading, so either one closes the dialog.
            if (it != true) customDialog?.dismiss()
        }

        // Collection runs only while the activity is at least STARTED and restarts on each start.
        // Every value the flow emits finishes the page.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                fastLoginViewModel.finish.collect { finish() }
            }
        }
    }

    override fun showPush(): Boolean {
        return false
    }

    /** Shows or hides the loading dialog of a login in progress. */
    private fun showLoading(show: Boolean) {
        if (!show) {
            customDialog?.dismiss()
        } else if (customDialog == null) {
            customDialog = LoadingUtils.showLoadingDialog(this)
        } else {
            customDialog?.show()
        }
    }

    private fun quickLogin() {
        // The dialog opens before the delegate runs. It is closed by the isLoading observer in
        // onCreate, not inside this method.
        showLoading(true)
        // onQuickLoginClick's lambda: the channel click report, then the view model's fast log-in.
        DelegateLambda(this, 19).invoke()
    }

    private fun facebookLogin() {
        report("fb_click")
        // showLoading is passed as a callback so the helper can open and close the shared dialog
        // during its flow.
        FaceBookHelper.login(this, ::showLoading)
    }

    internal fun googleLogin() {
        report("google_click")
        GoogleHelper.login(this, ::showLoading)
    }

    internal fun tiktokLogin() {
        // No click report is sent here, unlike facebookLogin and googleLogin.
        TikTokHelper.login(this, ::showLoading)
    }

    internal fun phoneLogin() {
        // This opens a separate page. No loading dialog is shown.
        PhoneLoginActivity.start(this, PhoneLoginActivity.DEFAULT_TYPE)
    }

    /**
     * onEmailClick's lambda: the channel click report, then the phone login page in its e-mail form
     * (type 4, see PhoneLoginViewModel.isEmail).
     */
    internal fun emailLogin() {
        LazyInitDispatcher(this, 19).invoke()
    }

    override fun onDestroy() {
        // The release is guarded by the same flag as setup, matching the only case in which the
        // player was configured.
        super.onDestroy()
        if (FunctionConfig.getLoginVideo()) {
            player.release()
        }
    }

    override fun onStart() {
        super.onStart()
        if (FunctionConfig.getLoginVideo()) {
            // This resumes the loop on every return to the foreground. onStop pauses it, so the
            // video does not play while the page is hidden.
            player.play()
        }
    }

    override fun onStop() {
        super.onStop()
        if (FunctionConfig.getLoginVideo()) {
            player.pause()
        }
    }

    /**
     * The last login way wins over the recommendation. If the last way is "google", the google
     * panel gets string 4. If there is no last way and the recommended type is "google", that
     * panel gets string 3. Every other case, including a recommendation made while a different
     * last way exists, gets "".
     */
    private fun getRecommendText(currentChannel: String, recommendChannel: String?): String {
        return when {
            UserHelper.getLoginWay().orEmpty() == currentChannel -> {
                getString(R.string.Registr_optimization_4)
            }
            recommendChannel == currentChannel && UserHelper.getLoginWay().orEmpty().isEmpty() -> {
                getString(R.string.Registr_optimization_3)
            }
            else -> {
                ""
            }
        }
    }

    // 无网络时提示并执行 onUnavailable，之后始终执行 action
    fun isNetworkAvailable(onUnavailable: () -> Any?, action: () -> Any?) {
        // action() runs whether or not the network is up. Every caller in this class passes an
        // empty onUnavailable, so an offline click shows the toast and still starts the login.
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastHelper.show(R.string.network_error)
            onUnavailable()
        }
        action()
    }

    /**
     * A channel is hidden if it appears in the global unsupported list or in this config's
     * forbiddenList. A null forbiddenList counts as empty.
     */
    private fun isForbiddenLoginWay(source: String): Boolean {
        return source in LoginTypeUtil.NOT_SUPPORT_LOGIN_LIST ||
                source in loginTypeInfo.forbiddenList.orEmpty()
    }

    private fun initLoginViews() {
        // The lists must be filled before the two view builders read them, and this method must
        // run once per activity, since the lists are only ever appended to.
        prepareLoginData()
        initBarViews()
        initRoundViews()

        // When foldType is 0 and icons exist, the avatar is shown as a tap target that swaps
        // itself for the icon row.
        if (loginTypeInfo.foldType != 0 || roundItems.isEmpty()) {
            binding.userAvatarRoundedImage.visibility = View.GONE
        } else {
            binding.userAvatarRoundedImage.visibility = View.VISIBLE
            binding.userAvatarRoundedImage.setOnClickListener {
                binding.userAvatarRoundedImage.visibility = View.GONE
                binding.hScrollView.visibility = View.VISIBLE
            }
        }

        // When foldType is nonzero, the icon row shows at once with no avatar. When roundItems is
        // empty, both the row and the avatar stay hidden.
        if (loginTypeInfo.foldType == 0 || roundItems.isEmpty()) {
            binding.hScrollView.visibility = View.GONE
        } else {
            binding.hScrollView.visibility = View.VISIBLE
        }
    }

    /**
     * Example: barList [quick, facebook, google], roundList [phone, email, tiktok], last way
     * "email". The bar loop gives [quick, facebook, google]. The round loop moves email to the bar
     * front and keeps [phone, tiktok]. Then google moves to the round front, ending with bar
     * [email, quick, facebook] and round [google, phone, tiktok].
     */
    private fun prepareLoginData() {
        val paramString = UserHelper.getLoginWay().orEmpty()

        loginTypeInfo.barList?.forEach {
            // Empty and forbidden keys are dropped. The last-used way is placed first, and the
            // others keep their configured order.
            if (it.isEmpty() || isForbiddenLoginWay(it)) return@forEach
            if (paramString == it) {
                barItems.add(0, it)
            } else {
                barItems.add(it)
            }
        }

        // 上次登录方式在roundList中时，放到barList首位
        var lastLoginInRound = false
        loginTypeInfo.roundList?.forEach {
            // The last-used way is taken out of the round list and placed first in the bar list,
            // which flags the swap below.
            if (it.isEmpty() || isForbiddenLoginWay(it)) return@forEach
            if (paramString == it) {
                barItems.add(0, it)
                lastLoginInRound = true
            } else {
                roundItems.add(it)
            }
        }
        // 并把barList的最后一项移到roundList首位
        if (lastLoginInRound && barItems.size > 1) {
            // The size > 1 guard keeps the last-used item in the bar, since it sits at index 0 and
            // only the tail is moved.
            roundItems.add(0, barItems.removeAt(barItems.size - 1))
        }

        // 修复上次登录方式不在barList中时的问题
        if (paramString.isNotEmpty() && !isForbiddenLoginWay(paramString)) {
            // Example: last way "phone" appears in neither configured list and is not forbidden,
            // so it is put first in the bar list. A forbidden last way is never added.
            if (paramString !in barItems && paramString !in roundItems) {
                Log.i("LoginActivity", "add last login item that not in list,item=$paramString")
                barItems.add(0, paramString)
            }
        }

        // 如果barList在这时为空，那么需要把roundList的值向前提一个
        if (barItems.isEmpty() && roundItems.isNotEmpty()) {
            // This keeps the bar list non-empty whenever any channel is left at all.
            barItems.add(roundItems.removeAt(0))
        }
    }

    private fun initBarViews() {
        // The colours depend on how many panels llTabs already holds, checked before each addView.
        // The first panel gets the row-0 background and text colours, the second the row-1
        // background, and later ones the default background.
        fun getPanelBackgroundColorByRow(): Int = when (binding.llTabs.childCount) {
            0 -> Color.parseColor("#030303")
            1 -> Color.parseColor("#B7EF56")
            else -> Color.parseColor("#FFFFFF")
        }

        fun getPanelTextColorByRow(): Int = if (binding.llTabs.childCount == 0) {
            Color.parseColor("#B7EF56")
        } else {
            Color.parseColor("#030303")
        }

        for (item in barItems) {
            // A key that matches no LoginChannel value creates no panel, so it does not shift the
            // row colours of the panels after it.
            when (item) {
                LoginChannel.QUICK_LOGIN.value -> {
                    val panel = LoginPanel(this)
                    panel.updateLoginData(
                        getString(R.string.Registr_optimization_2),
                        R.drawable.login_quick_circle,
                        getRecommendText(item, loginTypeInfo.recommendType),
                        getPanelTextColorByRow(),
                        getPanelBackgroundColorByRow(),
                    )
                    // Each panel click is routed through isNetworkAvailable before it calls the
                    // channel method.
                    panel.setOnClickListener { isNetworkAvailable({}, { quickLogin() }) }
                    binding.llTabs.addView(panel)
                }
                LoginChannel.FACEBOOK.value -> {
                    val panel = LoginPanel(this)
                    panel.updateLoginData(
                        getString(R.string.facebook),
                        R.drawable.login_facebook_circle,
                        getRecommendText(item, loginTypeInfo.recommendType),
                        getPanelTextColorByRow(),
                        getPanelBackgroundColorByRow(),
                    )
                    panel.setOnClickListener { isNetworkAvailable({}, { facebookLogin() }) }
                    binding.llTabs.addView(panel)
                }
                LoginChannel.GOOGLE.value -> {
                    val panel = LoginPanel(this)
                    panel.updateLoginData(
                        getString(R.string.google),
                        R.drawable.login_google_circle,
                        getRecommendText(item, loginTypeInfo.recommendType),
                        getPanelTextColorByRow(),
                        getPanelBackgroundColorByRow(),
                    )
                    panel.setOnClickListener { isNetworkAvailable({}, { googleLogin() }) }
                    binding.llTabs.addView(panel)
                }
                LoginChannel.PHONE.value -> {
                    val panel = LoginPanel(this)
                    panel.updateLoginData(
                        getString(R.string.phone),
                        R.drawable.login_phone_circle,
                        getRecommendText(item, loginTypeInfo.recommendType),
                        getPanelTextColorByRow(),
                        getPanelBackgroundColorByRow(),
                    )
                    panel.setOnClickListener { isNetworkAvailable({}, { phoneLogin() }) }
                    binding.llTabs.addView(panel)
                }
                LoginChannel.EMAIL.value -> {
                    val panel = LoginPanel(this)
                    panel.updateLoginData(
                        getString(R.string.Registr_optimization_5),
                        R.drawable.login_email_circle,
                        getRecommendText(item, loginTypeInfo.recommendType),
                        getPanelTextColorByRow(),
                        getPanelBackgroundColorByRow(),
                    )
                    panel.setOnClickListener { isNetworkAvailable({}, { emailLogin() }) }
                    binding.llTabs.addView(panel)
                }
                LoginChannel.TIKTOK.value -> {
                    val panel = LoginPanel(this)
                    panel.updateLoginData(
                        getString(R.string.Registr_optimization_14),
                        R.drawable.login_tiktok_circle,
                        getRecommendText(item, loginTypeInfo.recommendType),
                        getPanelTextColorByRow(),
                        getPanelBackgroundColorByRow(),
                    )
                    panel.setOnClickListener { isNetworkAvailable({}, { tiktokLogin() }) }
                    binding.llTabs.addView(panel)
                }
            }
        }
    }

    private fun initRoundViews() {
        // Both sizes are in dp and converted to pixels with DensityUtils.dpToPx for every icon.
        val itemMargin = 16
        val itemSize = 40
        for (item in roundItems) {
            when (item) {
                LoginChannel.QUICK_LOGIN.value -> {
                    val view = AppCompatImageView(this)
                    view.setImageResource(R.drawable.login_quick_circle)
                    view.setOnClickListener { isNetworkAvailable({}, { quickLogin() }) }
                    binding.content.addView(
                        view, LinearLayoutCompat.LayoutParams(
                            DensityUtils.dpToPx(itemSize),
                            DensityUtils.dpToPx(itemSize)
                        ).apply {
                            // The margin is decided by the icon count before the add. Three icons
                            // get start margins of 0, 16 dp and 16 dp, so the first icon sits
                            // flush with the row start.
                            marginStart = if (binding.content.childCount == 0) DensityUtils.dpToPx(0) else DensityUtils.dpToPx(itemMargin)
                        }
                    )
                }
                LoginChannel.FACEBOOK.value -> {
                    val view = AppCompatImageView(this)
                    view.setImageResource(R.drawable.login_facebook_circle)
                    view.setOnClickListener { isNetworkAvailable({}, { facebookLogin() }) }
                    binding.content.addView(
                        view, LinearLayoutCompat.LayoutParams(
                            DensityUtils.dpToPx(itemSize),
                            DensityUtils.dpToPx(itemSize)
                        ).apply {
                            marginStart = if (binding.content.childCount == 0) DensityUtils.dpToPx(0) else DensityUtils.dpToPx(itemMargin)
                        }
                    )
                }
                LoginChannel.GOOGLE.value -> {
                    val view = AppCompatImageView(this)
                    view.setImageResource(R.drawable.login_google_circle)
                    view.setOnClickListener { isNetworkAvailable({}, { googleLogin() }) }
                    binding.content.addView(
                        view, LinearLayoutCompat.LayoutParams(
                            DensityUtils.dpToPx(itemSize),
                            DensityUtils.dpToPx(itemSize)
                        ).apply {
                            marginStart = if (binding.content.childCount == 0) DensityUtils.dpToPx(0) else DensityUtils.dpToPx(itemMargin)
                        }
                    )
                }
                LoginChannel.PHONE.value -> {
                    val view = AppCompatImageView(this)
                    view.setImageResource(R.drawable.login_phone_circle)
                    view.setOnClickListener { isNetworkAvailable({}, { phoneLogin() }) }
                    binding.content.addView(
                        view, LinearLayoutCompat.LayoutParams(
                            DensityUtils.dpToPx(itemSize),
                            DensityUtils.dpToPx(itemSize)
                        ).apply {
                            marginStart = if (binding.content.childCount == 0) DensityUtils.dpToPx(0) else DensityUtils.dpToPx(itemMargin)
                        }
                    )
                }
                LoginChannel.EMAIL.value -> {
                    val view = AppCompatImageView(this)
                    view.setImageResource(R.drawable.login_email_circle)
                    view.setOnClickListener { isNetworkAvailable({}, { emailLogin() }) }
                    binding.content.addView(
                        view, LinearLayoutCompat.LayoutParams(
                            DensityUtils.dpToPx(itemSize),
                            DensityUtils.dpToPx(itemSize)
                        ).apply {
                            marginStart = if (binding.content.childCount == 0) DensityUtils.dpToPx(0) else DensityUtils.dpToPx(itemMargin)
                        }
                    )
                }
                LoginChannel.TIKTOK.value -> {
                    val view = AppCompatImageView(this)
                    view.setImageResource(R.drawable.login_tiktok_circle)
                    view.setOnClickListener { isNetworkAvailable({}, { tiktokLogin() }) }
                    binding.content.addView(
                        view, LinearLayoutCompat.LayoutParams(
                            DensityUtils.dpToPx(itemSize),
                            DensityUtils.dpToPx(itemSize)
                        ).apply {
                            marginStart = if (binding.content.childCount == 0) DensityUtils.dpToPx(0) else DensityUtils.dpToPx(itemMargin)
                        }
                    )
                }
            }
        }
    }

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        const val REQUEST_CODE = 0
    }
}
