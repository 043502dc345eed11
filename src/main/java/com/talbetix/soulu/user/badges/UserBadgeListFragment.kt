/*
 * Shows a list of user badges for a type string taken from the fragment arguments, backed by a
 * view model built with that same type. After the view is created, it registers a load-state
 * service on the recycler view, starts a load, and observes list, loading and error live data.
 * Every change re-derives the refresh indicator and the load-state page. A pull to refresh, a
 * base-class reload or any MicStateEvent on the RxBus triggers another load, and a badge click
 * opens a dialog for that badge.
 */
package com.talbetix.soulu.user.badges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.data.UserBadgeList
import com.talbetix.soulu.user.badges.adapter.UserBadgeAdapter
import com.talbetix.soulu.user.badges.viewmodel.UserBadgeListViewModel
import com.talbetix.soulu.user.databinding.FragmentUserBadgeListBinding
import com.kingja.loadsir.callback.SuccessCallback
import app.event5.MicStateEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import listener.ClickListener
import rxbus.RxBus

class UserBadgeListFragment : SmartBaseFragment(), ClickListener {

	val type by lazy {
		// A missing argument gives an empty type, which is passed to both the adapter and the view
		// model.
		arguments?.getString("param_type") ?: ""
	}
	private val binding by lazy {
		FragmentUserBadgeListBinding.inflate(layoutInflater)
	}
	val adapter by lazy {
		UserBadgeAdapter(this, type)
	}
	/**
	 * The factory ignores modelClass and always builds UserBadgeListViewModel with this fragment's
	 * type.
	 */
	val viewModel by viewModels<UserBadgeListViewModel> {
		object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				return UserBadgeListViewModel(type) as T
			}
		}
	}

	companion object {
		/**
		 * Storing the type in the arguments Bundle lets it survive fragment recreation, which a
		 * constructor parameter would not.
		 */
		fun newInstance(type: String) = UserBadgeListFragment().apply {
			arguments = Bundle().apply {
				putString("param_type", type)
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return binding.root
	}

	override fun onReload(v: View?) {
		super.onReload(v)
		viewModel.loadData()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initView()
		initData()
		initRxBus()
	}

	private fun initView() {
		registerLoadService(binding.recyclerView)
		binding.recyclerView.itemAnimator = null
		binding.recyclerView.adapter = adapter
		binding.refreshLayout.setOnRefreshListener {
			viewModel.loadData()
		}
	}

	private fun initData() {

		// Observers attached after this call still get the latest values, because LiveData
		// delivers the current value when an observer becomes active.
		viewModel.loadData()

		viewModel.getListLiveData().observe(viewLifecycleOwner) {
			onLoadingStatusChanged()
			adapter.submitList(it)
		}
		viewModel.isLoadingLiveData().observe(viewLifecycleOwner) {
			onLoadingStatusChanged()
		}
		viewModel.getLoadErrorLiveData().observe(viewLifecycleOwner) {
			onLoadingStatusChanged()
		}
	}

	// Picks the refresh indicator and the load-state page from the list, loading and error values
	fun onLoadingStatusChanged() {
		val list = viewModel.getListLiveData().value
		val isLoading = viewModel.isLoadingLiveData().value
		val isError = viewModel.getLoadErrorLiveData().value
		// While loading, three existing items stay visible under the refresh spinner, but an empty
		// list shows the full loading page instead.
		if (isLoading == true) {
			if (list != null && list.isNotEmpty()) {
				binding.refreshLayout.isRefreshing = true
				showCallBack(SuccessCallback::class.java)
			} else {
				binding.refreshLayout.isRefreshing = false
				showCallBack(LoadingCallback::class.java)
			}
		} else if (isError == true && (list == null || list.isEmpty())) {
			binding.refreshLayout.isRefreshing = false
			showCallBack(ErrorCallback::class.java)
		} else {
			binding.refreshLayout.isRefreshing = false
			if (list != null && list.isNotEmpty()) {
				showCallBack(SuccessCallback::class.java)
			} else {
				showCallBack(EmptyCallback::class.java)
			}
		}
	}

	private fun initRxBus() {
		addDisposable(
			RxBus.instance.toObservable(MicStateEvent::class.java)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe {
					viewModel.loadData()
				}
		)
	}

	override fun onBadgeClick(badge: UserBadgeList?) {
		// Any exception while building or showing the dialog is caught and dropped, so the click
		// has no effect.
		try {
			val dialog = UserBadgeDialogFragment.newInstance(badge)
			dialog.show(childFragmentManager, null)
		} catch (e: Exception) {
		}
	}

}
