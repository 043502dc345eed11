/*
 * Shows and submits room permission settings. On view creation it registers a loading view over
 * the scroll view, shows the loading state and asks auViewModel to load permissions for the shared
 * timestamp; onReload repeats that load. Tapping the title text runs submitAuth in lifecycleScope.
 * submitAuth posts the latest user and manager statuses, closes the parent dialog and shows a
 * toast for the outcome.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor

import app.valrilor.request.loadRoomAuth
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.lantaren.ValriLorApi
import com.talbetix.func.lantaren.databinding.ItemValriLorAuthorityBinding
import com.talbetix.func.lantaren.databinding.ValriLorFragmentAuthorityBinding
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorAuViewModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorCtlViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiLogFragment
import kotlinx.coroutines.launch
import app.emptystate.LoadingCallback
import app.network2.TtRetrofitUtils
import app.util.ToastHelper

class ValriLorAuthorityFragment : MultiLogFragment() {
    /**
     * Created once per fragment instance, so onCreateView returns the same root view each time.
     */
    private val binding by lazy { ValriLorFragmentAuthorityBinding.inflate(layoutInflater) }
    val bindings = ArrayList<ItemValriLorAuthorityBinding>()
    /**
     * Scoped to the activity, so its timestamp is shared with other fragments of that activity;
     * auViewModel belongs to this fragment alone.
     */
    private val ctlViewModel by activityViewModels<ValriLorCtlViewModel>()
    val auViewModel by viewModels<ValriLorAuViewModel>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLoadService(binding.scrollView)
        showCallBack(LoadingCallback::class.java)
        // The timestamp serves as the room id here and again as roomId when submitting.
        auViewModel.loadRoomAuth(
            ctlViewModel.timestamp.toString(),
        )
        // 提交
        binding.titleText.setOnClickListener {
            // The request runs in the fragment's lifecycle scope and is cancelled if the fragment
            // is destroyed.
            lifecycleScope.launch {
                submitAuth()
            }
        }
        auViewModel.auModelData.observe(viewLifecycleOwner) {
        }
    }

    override fun onReload(v: View?) {
        super.onReload(v)
        auViewModel.loadRoomAuth(
            ctlViewModel.timestamp.toString()
        )
    }

    suspend fun submitAuth() {
        // Any exception while creating the service or making the call becomes null, which the else
        // branch reports as a network error.
        val result = try {
            TtRetrofitUtils.createService(ValriLorApi::class.java).setAuth(
                mapOf(
                    "roomId" to ctlViewModel.timestamp.toString(),
                    "userAuth" to (auViewModel.auModelData.value?.userStatus?.toString() ?: "0"),
                    "managerAuth" to (auViewModel.auModelData.value?.managerStatus?.toString() ?: "0"),
                )
            )
        } catch (e: Exception) {
            null
        }
        (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
        // Whatever the outcome, the parent dialog, if there is one, is already dismissed before
        // the toast shows.
        when {
            result?.isSuccess() == true -> {
                // 成功
                ToastHelper.showStringResToast(R.string.success)
            }

            result != null -> {
                // A null message counts as length 0, so it falls back to the generic error toast.
                if ((result.message?.length ?: 0) > 0) {
                    // 后台返回的错误信息
                    ToastHelper.showText(result.message)
                } else {
                    ToastHelper.showStringResToast(R.string.network_error_code)
                }
            }

            else -> {
                ToastHelper.showStringResToast(R.string.network_error_code)
            }
        }
    }
}
