/*
 * Lists signature questions supplied by a view model and opens an editor for the one tapped.
 * onCreate reads the selected ids and an edit-mode flag from the intent, then builds the view,
 * wires the list adapter and observes the view model's streams. The edit-mode flag decides the
 * title bar, whether skip and save are shown, whether push is shown and the action reported with
 * the page name. Any OK result that comes back is passed on to this activity's caller, and the
 * activity closes.
 */
package com.talbetix.soulu.login.act

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.login.data.SignatureQuestion
import com.talbetix.soulu.login.databinding.ActivityPersonanlSignatureBinding
import com.talbetix.soulu.login.databinding.ItemPersionalSignBinding
import com.talbetix.ui_component.adapter.SimpleAdapter
import app.image.StatusBarUtils
import app.statusbar.UiHelper

@Route(path = "/login/PersonalSignatureActivity")
class PersonalSignatureActivity : BaseActivity(), (SignatureQuestion) -> Unit {
    /**
     * The factory reads selectIds only when viewModel is first used, in onCreate after the intent
     * has been read, so it gets the intent's list or null.
     */
    private val viewModel: PersonalSignatureViewModel by viewModels { PersonalSignatureViewModel.Factory(selectIds) }
    private val bindingDelegate by lazy { ActivityPersonanlSignatureBinding.inflate(layoutInflater) }
    /**
     * Each call also sets the report's action parameter; isEditMode defaults to true, so a call
     * made before the intent is read reports "edit".
     */
    override fun getPageName(): String? = "SignaturePage".also {
        pageReportBuilder.actionParam(if (isEditMode) "edit" else "register")
    }

    /**
     * The activity is the adapter's click handler because it implements (SignatureQuestion) ->
     * Unit.
     */
    val recommendAdapter = RecommendAdapter(this)

    companion object {
        const val INDEX_DEFAULT = 0

        fun start(context: android.content.Context, editMode: Boolean) {
            context.startActivity(
                android.content.Intent(context, PersonalSignatureActivity::class.java).putExtra("edit_mode", editMode)
            )
        }
    }

    var selectIds: ArrayList<String>? = null
    var isEditMode: Boolean = true

    // Opens the editor for the tapped question
    override fun invoke(question: SignatureQuestion) {
        SignEditActivity.start(this, question, isEditMode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before anything else so every later step, including the view model factory, sees
        // the intent's values; a missing edit_mode extra means edit mode.
        intent?.run {
            selectIds = getStringArrayListExtra("selectIds")
            isEditMode = getBooleanExtra("edit_mode", true)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        registerLoadService(binding.recyclerView)
        StatusBarUtils.setDarkStatusBarIcons(this)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.BLACK, 0)
        UiHelper.showActivityTitleBar(this, "", -1, -1, isEditMode)

        with(binding) {
            recyclerView.adapter = recommendAdapter
            // Skip closes with RESULT_OK, while save just finishes, so the caller sees the default
            // RESULT_CANCELED.
            skipTv.setOnClickListener {
                setResult(Activity.RESULT_OK)
                finish()
            }
            btSave.setOnClickListener {
                finish()
            }
            // Skip and save appear only outside edit mode, that is, during registration.
            skipTv.isVisible = !isEditMode
            btSave.isVisible = !isEditMode

            viewModel.run {
                // The list's load page follows the questions' load: loading, the list, empty or error.
                loadState.observe(this@PersonalSignatureActivity) {
                    showCallBack(it)
                }
                questions.observe(this@PersonalSignatureActivity) {
                    // This and listLiveData both submit to the same adapter, so whichever emits
                    // last sets the shown list.
                    recommendAdapter.submitList(it)
                }
                btnIsLoading.observe(this@PersonalSignatureActivity) { }

                signatureId.observe(this@PersonalSignatureActivity) { }

                listLiveData.observe(this@PersonalSignatureActivity) {
                    recommendAdapter.submitList(it)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked: any OK result closes this screen and passes OK up.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onReload(view: View?) {
        super.onReload(view)
        // Reload asks the view model to fetch the questions again.
        viewModel.getData()
    }

    override fun showPush(): Boolean {
        return isEditMode
    }

    val binding: ActivityPersonanlSignatureBinding get() = bindingDelegate

    class RecommendAdapter(val onClick: PersonalSignatureActivity) :
        SimpleAdapter<SignatureQuestion>(diffCallback) {
        companion object {
            /**
             * Rows match by id, and a matched row is redrawn only when the items are not equal;
             * the default payload is null, so a changed row is fully rebound.
             */
            val diffCallback = object : DiffUtil.ItemCallback<SignatureQuestion>() {
                override fun areItemsTheSame(oldItem: SignatureQuestion, newItem: SignatureQuestion): Boolean {
                    return oldItem.getId() == newItem.getId()
                }

                override fun areContentsTheSame(oldItem: SignatureQuestion, newItem: SignatureQuestion): Boolean {
                    return oldItem == newItem
                }

                override fun getChangePayload(oldItem: SignatureQuestion, newItem: SignatureQuestion): Any? {
                    return super.getChangePayload(oldItem, newItem)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SignatureQuestion> {
            val binding = ItemPersionalSignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding, onClick)
        }

        class ViewHolder(val binding: ItemPersionalSignBinding, onClick: PersonalSignatureActivity) :
            BaseViewHolder<SignatureQuestion>(binding.root) {
            override fun bind(item: SignatureQuestion, payloads: MutableList<Any>?) {
                binding.signText.text = item.getQuestion()
            }

            companion object {
                const val TYPE_ITEM = 0
            }

            init {
                itemView.setOnClickListener {
                    // The position is looked up at tap time and may be NO_POSITION during layout
                    // changes; getOrNull and the safe cast drop taps that no longer map to an
                    // item.
                    val pos = layoutPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        val item = (bindingAdapter as? RecommendAdapter)?.currentList?.getOrNull(pos)
                        if (item != null) {
                            onClick(item)
                        }
                    }
                }
            }
        }
    }
}
