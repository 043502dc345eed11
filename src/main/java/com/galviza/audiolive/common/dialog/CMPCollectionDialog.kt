/*
 * Shows a bottom sheet of eight fixed items, all unselected at first, and saves each item's
 * selection as a boolean in UserInfoKVUtils. The binding and the item list are built lazily on
 * first use, from the fragment's context and string resources. The adapter receives the list, and
 * its click callback sends the clicked item to saveSelectState. The sheet cannot be closed by
 * touching outside or by Back, only by the close icon or the footer handler. Destroying it resets
 * the "cmp_collection_info_state" flag to false.
 */
package com.galviza.audiolive.common.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.UserInfoKVUtils
import com.talbetix.soulu.R
import com.talbetix.soulu.common.adapter.CmpInfoListAdapter
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.common.data.CmpInfoBean
import com.talbetix.soulu.common.databinding.CmpCollectionDialogLayoutBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.MenuClickListener

class CMPCollectionDialog: BaseBottomSheetDialogFragment() {

	/**
	 * Inflated on first access, which happens in onCreateView, so context must already be set.
	 */
	private val bindingLazy = lazy {
		CmpCollectionDialogLayoutBinding.inflate(LayoutInflater.from(context))
	}
	private val binding get() = bindingLazy.value

	/**
	 * getString needs an attached fragment, so the list is built on first read. List order is the
	 * display order, and every entry starts with selectState false.
	 */
	val cmpInfoListLazy = lazy {
		arrayListOf<CmpInfoBean>().apply {
			add(
				CmpInfoBean(
					content = getString(R.string.str_collet_first),
					selectState = false
				)
			)
			add(
				CmpInfoBean(
					content = getString(R.string.str_collet_second),
					selectState = false
				)
			)
			add(
				CmpInfoBean(
					content = getString(R.string.str_collet_third),
					selectState = false
				)
			)
			add(
				CmpInfoBean(
					content = getString(R.string.str_collet_fourth),
					selectState = false
				)
			)
			add(
				CmpInfoBean(
					content = getString(R.string.str_collet_fiveth),
					selectState = false
				)
			)
			add(
				CmpInfoBean(
					content = getString(R.string.str_collet_sixth),
					selectState = false
				)
			)
			add(
				CmpInfoBean(
					content = getString(R.string.str_collet_seventh),
					selectState = false
				)
			)
			add(
				CmpInfoBean(
					content = getString(R.string.str_collet_eighth),
					selectState = false
				)
			)
		}
	}
	private val cmpInfoList get() = cmpInfoListLazy.value

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The container is not used, so the root is inflated without a parent.
		return binding.rootLayout
	}

	override fun onDestroy() {
		// Any exception from the store is swallowed, so super.onDestroy always runs.
		try {
			UserInfoKVUtils.INSTANCE.putBoolean("cmp_collection_info_state", false)
		} catch (e: Exception) {
		}
		super.onDestroy()

	}

	override fun onStart() {
		super.onStart()
		// The dialog is null until the fragment creates it, hence the check before configuring it.
		var dialog = dialog
		if (null != dialog) {
			dialog?.setCanceledOnTouchOutside(false)
			// With both cancel paths disabled, only dismiss() calls close the sheet.
			dialog?.setCancelable(false)
			// Clearing this flag lets the window's soft-keyboard behaviour follow its normal
			// focusability.
			dialog?.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		}
	}

	override fun getTheme(): Int {
		return R.style.base_dialog_anim_style
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.iconView.setOnClickListener {
			dismiss()
		}

		// The footer accepts: the choices are applied to the consent settings, then the dialog closes.
		binding.footerText.setOnClickListener(MenuClickListener(8, binding, this))
		// Title taps only write a log line.
		binding.titleView.setOnClickListener {
			Log.d("cmp_collection_info_state", "title view click")
		}

		binding.listView.layoutManager = LinearLayoutManager(activity)
		// The adapter holds the same list instance, so the callback reads the clicked item's
		// current selectState. The view and position arguments are unused.
		CmpInfoListAdapter().also {
			it.cmpInfoList = cmpInfoList
			// Each item's selection is saved under its own key, the prefix followed by its consent
			// type, e.g. "cmp_collection_info_state_AD_STORAGE".
			it.listener = { view, item, pos ->
				saveSelectState(item, "cmp_collection_info_state_"+item.consentType.toString())
			}
			binding.listView?.adapter = it
		}

	}


	companion object {
		@JvmStatic
		fun saveSelectState(bean: CmpInfoBean, key: String) {
			// A null selectState writes nothing, which leaves any earlier saved value under that
			// key.
			bean.selectState?.let {
				UserInfoKVUtils.INSTANCE.putBoolean(key, it)
			}
		}
	}




}
