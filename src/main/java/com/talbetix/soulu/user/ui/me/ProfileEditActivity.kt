/*
 * Shows the profile editing screen and keeps it in sync with a view model and the shared user
 * session. onCreate wires each row to a routed editor and observes the view model's LiveData into
 * four list adapters. When an editor started with request code 1, 2 or 3 returns RESULT_OK, the
 * info list is fetched again. A new avatar goes through capture or selection, then openCrop, then
 * upload. openCrop stores the source uri in lastToCropImageUri, and onClipPhoto reads it back and
 * sends it with the cropped uri.
 */
package com.talbetix.soulu.user.ui.me

import app.session.UserInfoService
import account.UserSession
import app.cylalix.ActivityClickHandler
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import app.emptystate.LoadingCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.user.adapter.PhotoListViewNumAdapter
import com.talbetix.soulu.user.databinding.ActivityProfileEditBinding
import com.talbetix.soulu.user.databinding.ItemEditBasicInfoBinding
import com.talbetix.soulu.user.databinding.ItemEditQuestionAddBinding
import com.talbetix.soulu.user.databinding.ItemEditQuestionBinding
import com.talbetix.soulu.user.databinding.ItemInformationHobbyItemBinding
import com.talbetix.soulu.user.model.AnswerItem
import com.talbetix.soulu.user.model.Tag
import com.talbetix.soulu.user.model.UserInformationFeed
import com.talbetix.ui_component.adapter.SimpleAdapter
import app.image.StatusBarUtils
import util.dp
import app.session.FeatureFlags
import app.cylalix.Information
import router.Router
import app.emptystate.RouterPath
import app.ui.click2.ClickDispatcher
import com.talbetix.soulu.login.act.SignEditActivity
import task.UserTaskCenter
import titlebar.whiteBar
import app.util.VoicePlayUtils
import util.load

@Route(path = "/user/ProfileEditActivity")
class ProfileEditActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Made from the feeds the opener hands in as "param1"; with none, the view model fetches them. */
    @Suppress("UNCHECKED_CAST")
    val viewModel by viewModels<ProfileEditViewModel> { ProfileEditViewModel.Factory(param1List as ArrayList<UserInformationFeed>?) }
    /**
     * Inflated lazily on first access, which is setContentView in onCreate. Every later access
     * uses that same instance.
     */
    val binding by lazy {
        ActivityProfileEditBinding.inflate(layoutInflater)
    }

    /**
     * Captured and selected photos both go to cropping first. Only the clipped result is uploaded,
     * together with the uri that openCrop recorded before cropping.
     */
    @JvmField
    val photoManager = SelectPhotoManager(
        this,
        object : SelectPhotoManager.ResultListener {
            override fun onCapturePhoto(uri: Uri?) {
                openCrop(uri)
            }

            override fun onClipPhoto(uri: Uri?) {
                viewModel.uploadAvatar(uri, lastToCropImageUri)
            }

            override fun onSelectPhoto(uri: Uri?) {
                openCrop(uri)
            }

        },
        true
    )

    override fun getPageName(): String? {
        return "EditProfile"
    }

    /**
     * Set from the intent in onCreate. The viewModel factory reads it only when viewModel is first
     * touched, so that first access must come after the extra is read.
     */
    private var param1List: ArrayList<Parcelable>? = null

    val photoListAdapter by lazy {
        PhotoListViewNumAdapter(
            0,
            ActivityClickHandler(this, 0)
        )
    }

    /**
     * Source uri of the most recent crop. It keeps its value until the next openCrop call.
     */
    private var lastToCropImageUri: Uri? = null

    /**
     * Code 1 comes from changeHobby, 2 from the basic-info and personal-details rows, and 3 from
     * the question add row. Any other code, or any result other than RESULT_OK, leaves the screen
     * as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1, 2, 3 -> if (resultCode == RESULT_OK) {
                viewModel.getInfoList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        StatusBarUtils.setLightMode(this, true)
        StatusBarUtils.setColor(this, Color.WHITE, 0)
        // Registered before the loadState observer further down, which hands each state to
        // showCallBack.
        registerLoadService(binding.scrollView)
        whiteBar(getString(R.string.me_profile_edit1))
        // Must run before the first viewModel access at the tagsLiveData observer. Otherwise the
        // factory would be built while param1List is still null.
        intent?.let {
            param1List = it.getParcelableArrayListExtra("param1")
        }
        binding.apply {
            // The row's click listener below is still set, but a GONE view receives no taps.
            settingItem4.visibility =
                if (FeatureFlags.isSocialTagEnabled()) View.VISIBLE else View.GONE

            // Lays the hobby chips out left to right, wraps them onto new rows and aligns them to
            // the top of each row.
            recyclerView1.layoutManager = FlexboxLayoutManager(recyclerView1.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            // The list sits inside scrollView, so it does not scroll on its own.
            recyclerView1.isNestedScrollingEnabled = false
            recyclerView1.adapter = hobbyAdapter

            recyclerView2.adapter = photoListAdapter
            recyclerView3.adapter = questionItemAdapter
            recyclerView4.adapter = infoItemAdapter

            avatar.setOnClickListener(ClickDispatcher(this@ProfileEditActivity, 17))
            // Started without a request code, so returning from it never triggers the refresh in
            // onActivityResult.
            container2.setOnClickListener {
                Router.build(RouterPath.User.NAME_EDIT)
                    .navigation()
            }
            container5.setOnClickListener {
                it.context.startActivity(Intent(it.context, SignEditActivity::class.java))
            }
            container4.setOnClickListener {
                changeHobby()
            }
            // The three rows open the same BASIC_INFO page, each passing "MASTER" under a
            // different key. All three use request code 2 so the info list reloads on success.
            settingItem1.setOnClickListener {
                Router.build(RouterPath.User.BASIC_INFO)
                    .withString("selectGenderParam", "MASTER")
                    .navigation(this@ProfileEditActivity, 2)
            }
            settingItem2.setOnClickListener {
                Router.build(RouterPath.User.BASIC_INFO)
                    .withString("selectAgeParam", "MASTER")
                    .navigation(this@ProfileEditActivity, 2)
            }
            settingItem3.setOnClickListener {
                Router.build(RouterPath.User.BASIC_INFO)
                    .withString("selectProvinceParam", "MASTER")
                    .navigation(this@ProfileEditActivity, 2)
            }
            settingItem4.setOnClickListener {
                Router.build(RouterPath.User.PERSONAL_DETAILS)
                    .navigation(this@ProfileEditActivity, 2)
            }
            container1.setOnClickListener {
                Router.build(RouterPath.User.PHOTO_EDIT)
                    .navigation()
            }
        }

        // A null user sets the avatar, name and bio from null values.
        UserInfoService.userInfoLiveData.observe(this) { user ->
            binding.apply {
                avatar.load(user?.headAvatar)
                tvName.text = user?.nickName
                textView1.text = user?.bio
            }
        }

        // Each value the task list posts causes a full info fetch. Since onResume and onReload
        // request the task list, those calls can lead to a refetch.
        UserTaskCenter.getTaskListLiveData().observe(this) {
            viewModel.getInfoList()
        }

        viewModel.tagsLiveData.observe(this) {
            // The view model's list ends with the add chip while fewer than 5 tags are set.
            hobbyAdapter.submitList(it)
        }
        viewModel.itemsLiveData.observe(this) {
            infoItemAdapter.submitList(it)
        }
        viewModel.answerItemsLiveData.observe(this) {
            // Copies the list before appending the ADD sentinel, so the view model's list is left
            // unchanged. The sentinel always ends up last and is drawn with the add-row view type.
            questionItemAdapter.submitList(ArrayList(it).apply {
                add(AnswerItem.ADD)
            })
        }
        viewModel.photosLiveData.observe(this) {
            photoListAdapter.submitList(it)
        }

        viewModel.loadState.observe(this) { callback ->
            showCallBack(callback)
        }
    }

    /**
     * Every chip tap, on the add chip or a real tag, opens the hobby picker. The tapped Tag is
     * ignored.
     */
    val hobbyAdapter by lazy {
        HobbyItemAdapter { changeHobby() }
    }
    val questionItemAdapter by lazy {
        QuestionItemAdapter(
            { item -> viewModel.deleteQuestion(item) },
            {
                Router.build(RouterPath.User.QUESTION)
                    .navigation(this@ProfileEditActivity, 3)
            }
        )
    }
    val infoItemAdapter by lazy {
        InfoItemAdapter {
            Router.build(RouterPath.User.BASIC_INFO)
                .navigation(this@ProfileEditActivity, 2)
        }
    }

    class HobbyItemAdapter(val onClick: (Tag) -> Unit) :
        SimpleAdapter<Tag>(diffCallback) {
        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Tag>() {
                // Rows match by id, so a tag whose fields change keeps its row and is rebound
                // rather than removed and reinserted.
                override fun areItemsTheSame(oldItem: Tag, newItem: Tag): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Tag, newItem: Tag): Boolean {
                    return oldItem == newItem
                }

                override fun getChangePayload(oldItem: Tag, newItem: Tag): Any? {
                    return super.getChangePayload(oldItem, newItem)
                }
            }
        }

        inner class ViewHolder(val binding: ItemInformationHobbyItemBinding) :
            SimpleAdapter.BaseViewHolder<Tag>(binding.root) {
            init {
                itemView.setOnClickListener {
                    // Reads the item at its current layout position when tapped, not the one bound
                    // at creation.
                    onClick(getItem(layoutPosition))
                }
            }

            override fun bind(item: Tag, payloads: MutableList<Any>?) {
                // Ends up true when payloads are null or empty (a full bind) or when any payload
                // is not "checked". For example, ["checked"] gives false and the bind does
                // nothing, while ["checked", x] gives true.
                var hasOtherPayload = false

                // A payload made only of "checked" entries needs no full rebind
                if (!payloads.isNullOrEmpty()) {
                    for (payload in payloads) {
                        if (payload != "checked") {
                            hasOtherPayload = true
                        }
                    }
                } else {
                    hasOtherPayload = true
                }

                if (hasOtherPayload) {
                    binding.apply {
                        // The add chip uses a fixed background, shows ivAdd and has its label text
                        // cleared.
                        ivAdd.visibility = if (item == Tag.ADD) View.VISIBLE else View.GONE
                        val isAdd = item == Tag.ADD
                        if (isAdd) {
                            root.setBackgroundResource(R.drawable.user_hobby_edit_add)
                            tvLabel.text = null
                        } else {
                            iv.load(item.image)
                            // A missing or unparsable textColor string throws, and the catch turns
                            // that into null. The code then tries textColorRes, and if that is
                            // also null it falls back to color_33.
                            val textColor = try {
                                Color.parseColor(item.textColor)
                            } catch (_: Exception) {
                                null
                            } ?: item.textColorRes?.let { tvLabel.resources.getColor(it) }
                            tvLabel.typeface = Typeface.DEFAULT_BOLD
                            if (textColor != null) {
                                tvLabel.setTextColor(textColor)
                            } else {
                                tvLabel.setTextColor(tvLabel.resources.getColor(R.color.color_33))
                            }
                            tvLabel.text = item.name
                            // A non-null backgroundColor string wins. backgroundColorRes is used
                            // only when the string is null. An unparsable string becomes null
                            // without trying the resource, which leads to the
                            // gradient_border_soulu background.
                            val bgColor = try {
                                if (item.backgroundColor != null) {
                                    Color.parseColor(item.backgroundColor)
                                } else {
                                    item.backgroundColorRes?.let { tvLabel.resources.getColor(it) }
                                }
                            } catch (_: Exception) {
                                null
                            }
                            val bgDrawable = if (bgColor != null) {
                                GradientDrawable().apply {
                                    shape = GradientDrawable.RECTANGLE
                                    setColor(bgColor)
                                    // The radius is far larger than any chip's half-height, so
                                    // both ends are drawn fully rounded.
                                    cornerRadius = 999.dp.toFloat()
                                }
                            } else null
                            if (bgDrawable != null) {
                                root.background =
                                    bgDrawable
                            } else {
                                root.setBackgroundResource(R.drawable.gradient_border_soulu)
                            }
                        }
                    }

                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAdapter.BaseViewHolder<Tag> {
            return ViewHolder(
                ItemInformationHobbyItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    class QuestionItemAdapter(
        val delete: (AnswerItem) -> Unit,
        val add: () -> Unit,
    ) : SimpleAdapter<AnswerItem>(diffCallback) {
        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<AnswerItem>() {
                override fun areItemsTheSame(oldItem: AnswerItem, newItem: AnswerItem): Boolean {
                    // Rows match only by full equality, so an edited answer is treated as one row
                    // removed and another inserted, not as a changed row.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: AnswerItem, newItem: AnswerItem): Boolean {
                    return oldItem == newItem
                }

                override fun getChangePayload(oldItem: AnswerItem, newItem: AnswerItem): Any? {
                    return super.getChangePayload(oldItem, newItem)
                }
            }
        }

        /**
         * The ADD sentinel gets view type -1 and every other item gets 1. onCreateViewHolder
         * branches on the same -1.
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return if (item == AnswerItem.ADD) {
                -1
            } else 1
        }

        inner class AddViewHolder(view: View) :
            SimpleAdapter.BaseViewHolder<AnswerItem>(view) {
            /**
             * The add row shows a static layout. Its click listener is attached in
             * onCreateViewHolder.
             */
            override fun bind(item: AnswerItem, payloads: MutableList<Any>?) {
            }
        }

        inner class ViewHolder(val viewBinding: ItemEditQuestionBinding) :
            SimpleAdapter.BaseViewHolder<AnswerItem>(viewBinding.root) {
            init {
                // Passes the item at the row's current position to the delete callback, which the
                // activity forwards to viewModel.deleteQuestion.
                viewBinding.iconView.setOnClickListener {
                    val item = getItem(layoutPosition)
                    delete(item)
                }
            }

            override fun bind(item: AnswerItem, payloads: MutableList<Any>?) {
                viewBinding.apply {
                    questionText.text = item.getQuestion()
                    answerText.text = item.getAnswer()
                }
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAdapter.BaseViewHolder<AnswerItem> {
            return if (viewType == -1) {
                AddViewHolder(
                    ItemEditQuestionAddBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ).root
                ).apply {
                    // Attached once, when the add holder is created. The add callback opens the
                    // QUESTION page with request code 3.
                    itemView.setOnClickListener {
                        add()
                    }
                }
            } else {
                ViewHolder(
                    ItemEditQuestionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    class InfoItemAdapter(val click: (Information) -> Unit) :
        SimpleAdapter<Information>(diffCallback) {
        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Information>() {
                override fun areItemsTheSame(
                    oldItem: Information,
                    newItem: Information
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: Information,
                    newItem: Information
                ): Boolean {
                    return oldItem == newItem
                }

                override fun getChangePayload(
                    oldItem: Information,
                    newItem: Information
                ): Any? {
                    return super.getChangePayload(oldItem, newItem)
                }
            }
        }

        inner class ViewHolder(val viewBinding: ItemEditBasicInfoBinding) :
            SimpleAdapter.BaseViewHolder<Information>(viewBinding.root) {
            init {
                // Any row opens BASIC_INFO with no extras and request code 2. The activity's
                // callback ignores the tapped item.
                viewBinding.root.setOnClickListener {
                    val item = getItem(layoutPosition)
                    click(item)
                }
            }

            override fun bind(item: Information, payloads: MutableList<Any>?) {
                viewBinding.settingView.apply {
                    name = item.name
                    iconUrl = item.iconUrl
                    // Rows with a null desc show the placeholder string instead.
                    desc = (
                        item.desc ?: resources.getString(R.string.me_profile_edit_question10)
                    )
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAdapter.BaseViewHolder<Information> {
            return ViewHolder(
                ItemEditBasicInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * Shows the loading state first, then requests the task list, the photos and the info list.
     * getInfoList is called with true here, unlike the plain calls elsewhere.
     */
    override fun onReload(v: View?) {
        super.onReload(v)
        showCallBack(LoadingCallback::class.java)
        UserTaskCenter.getTaskList()
        viewModel.getPhotoList()
        viewModel.getInfoList(true)
    }

    override fun onResume() {
        super.onResume()
        // Requests the task list on every resume. Its observer in onCreate then calls getInfoList.
        UserTaskCenter.getTaskList()
    }

    override fun onStop() {
        super.onStop()
        // Releases voice playback whenever the screen stops.
        VoicePlayUtils.release()
    }

    fun changeHobby() {
        // The value returned here is discarded. The navigation below is built from Router.build
        // alone.
        Router.getInstance()
        Router.build("/login/HobbyActivity")
            .apply {
                // Sends the ids of the tags currently shown so the picker can preselect them. If
                // tagsLiveData has no value yet, selectIds is not added at all.
                viewModel.tagsLiveData.value?.let {
                    val selectIds = it.map { tag -> tag.id }
                    withStringArrayList("selectIds", arrayListOf(*selectIds.toTypedArray()))
                }
                withBoolean("edit_mode", true)
                withString("from", "MasterProfile")
            }
            .navigation(this@ProfileEditActivity, 1)
    }

    private fun openCrop(uri: Uri?) {
        // Recorded before launching so that onClipPhoto can send this source uri along with the
        // cropped one.
        lastToCropImageUri = uri
        photoManager.launch(3, uri, UserSession.cropConfig())
    }
}
