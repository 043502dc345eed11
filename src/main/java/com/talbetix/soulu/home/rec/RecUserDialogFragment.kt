/*
 * onCreateView inflates the binding, and onViewCreated wires the list, the clicks and the back
 * press before asking for the first batch. Batches reach the screen through dataNow, whose
 * observer replaces the adapter's rows. Picks are made by flipping isDefault on the very objects
 * dataNow holds. sendAccost is a suspend call that clears loading and the loading dialog before it
 * either closes the popup or shows a toast.
 */
package com.talbetix.soulu.home.rec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.content.api.ContentApi
import app.dispatch.ClickDispatcher
import app.dispatch.ClickDispatcher4
import app.dispatch.ViewClickDispatcher
import app.network2.ApiProvider
import app.ui.click2.ClickDispatcher2
import app.util.ToastHelper
import com.talbetix.caipiao.circle.ui.fragments.CallbackDispatcher
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.home.databinding.SoulDialogFragmentRecBinding
import com.talbetix.soulu.home.databinding.SoulItemRecPeopleBinding
import com.bumptech.glide.Glide
import home.rec.ReqDataCoroutine
import kotlinx.coroutines.launch

/**
 * Daily "people you may like" popup (shown by RecUserDialogTask): lists recommended users,
 * lets the user swap the batch, and greets the chosen ones at once.
 */
class RecUserDialogFragment : BaseDialogFragment() {

    /** Body of ContentApi.sendAccost. */
    data class SendAccost(
        val toUserIdList: List<String>,
        val refer: String? = "rec_pop",
    )

    /**
     * Set in onCreateView. Any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SoulDialogFragmentRecBinding

    /** The batch on show; users marked isDefault are the ones greeted. */
    val dataNow = MutableLiveData<List<RecUserData>>()

    /** Cursor of the next batch: the last user id of the one on show. */
    var lastId: String? = null

    /**
     * sendAccost clears it on every outcome, success or failure.
     */
    var loading = false

    /**
     * Built once with the fragment, so it survives view recreation. Its rows are replaced whole on
     * every submit.
     */
    private val adapter = RecPeopleAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SoulDialogFragmentRecBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLoadService(binding.recyclerView)
        // The real RecyclerView sits inside the recyclerView widget's own binding, so the adapter
        // is set on that inner list.
        binding.recyclerView.binding.recyclerView.adapter = adapter
        binding.imageView.setOnClickListener(ViewClickDispatcher(this, 11))
        binding.textView.setOnClickListener(ClickDispatcher2(this, 12))
        binding.gradientText.setOnClickListener(ClickDispatcher(this, 6))
        val back = CallbackDispatcher(this, 5)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Because it is created enabled, it takes every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back.invoke(this)
            }
        })
        // A null value shows as an empty list. Because the observer uses the view's lifecycle,
        // batches set while there is no view are not bound.
        dataNow.observe(viewLifecycleOwner) { adapter.submit(it ?: emptyList()) }
        // The first batch is asked for each time a view is created, so a recreated view fetches
        // again.
        reqData()
    }

    /** Loads the next batch of recommended users. */
    fun reqData() {
        // This runs in the fragment's scope, not the view's, so the request is cancelled only when
        // the fragment itself is destroyed.
        lifecycleScope.launch { ReqDataCoroutine(this@RecUserDialogFragment).reqData() }
    }

    /** Greets [userIds]; closes the popup when the server accepts. */
    suspend fun sendAccost(loadingDialog: CustomViewDialog?, userIds: List<String>) {
        // Any exception becomes null and is handled like a refused response. In that case the
        // toast gets a null message.
        val resp = try {
            ApiProvider.createService(ContentApi::class.java).sendAccost(SendAccost(userIds))
        } catch (e: Exception) {
            null
        }
        loading = false
        loadingDialog?.dismiss()
        if (resp != null && resp.isSuccess) {
            // Allowing state loss lets the popup close even if the request finishes after the host
            // saved its state.
            dismissAllowingStateLoss()
        } else {
            ToastHelper.showText(resp?.message)
        }
    }

    /** Rows of recommended users; a tap on the mark picks or unpicks the user. */
    private class RecPeopleAdapter : RecyclerView.Adapter<RecPeopleAdapter.RecPeopleViewHolder>() {
        /**
         * Holds the same list reference that dataNow holds, so the taps below change the objects
         * sendAccost's caller reads isDefault from.
         */
        private var items: List<RecUserData> = emptyList()

        fun submit(list: List<RecUserData>) {
            items = list
            // There is no diffing, so every row is rebound on each submit.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RecPeopleViewHolder(SoulItemRecPeopleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RecPeopleViewHolder, position: Int) {
            val data = items[position]
            val b = holder.binding
            b.nameText.text = data.bio
            Glide.with(b.avatar).load(data.headAvatar).into(b.avatar)
            b.icon.isSelected = data.isDefault
            b.avatar.setOnClickListener(ClickDispatcher4(data, 9))
            // The model and the icon are updated together without notifying the adapter. A later
            // rebind reads the flipped flag back, so the row stays consistent.
            b.icon.setOnClickListener {
                data.isDefault = !data.isDefault
                b.icon.isSelected = data.isDefault
            }
        }

        class RecPeopleViewHolder(val binding: SoulItemRecPeopleBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
