/*
 * Shows a list of recommended users from UserRecommendViewModel and keeps it up to date. The view
 * is inflated once in binding and returned by onCreateView. onViewCreated then registers the load
 * service on the recycler, sets up the adapter and observes the view model's list, loading and bus
 * LiveData. Reload shows the loading page and asks the view model for data again. Follow events
 * from the event bus update the matching user in place, and a bus event or a tap on the next
 * button closes the activity.
 */
package com.talbetix.soulu.user.ui.searchFriend

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.EventBus2
import app.emptystate.LoadingCallback
import app.dispatch.CallbackDispatcher2
import app.dispatch3.DispatchLambda
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.user.adapter.UserListAdapter
import com.talbetix.soulu.user.databinding.FragmentRecommendUserBinding
import app.event5.FollowEvent

@Route(path = "/user_func/RecommendUserFragment")
class RecommendUserFragment : SmartBaseFragment() {

    private val viewModel: UserRecommendViewModel by viewModels()
    /**
     * Lazy so onCreateView and onViewCreated share one inflated view, held by the fragment field.
     */
    val binding by lazy { FragmentRecommendUserBinding.inflate(layoutInflater) }
    val dataAdapter by lazy { UserListAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        return binding.root
    }



    override fun onReload(v: View?) {
       // Shows the loading page before the request, so a retry from an error or empty page gives
       // feedback until userListLivedata answers.
       showCallBack(LoadingCallback::class.java)
        viewModel.getData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLoadService(binding.recyclerView)
        // Keeps the follow state of listed users in sync with follow events
        addDisposable(
            EventBus2.Holder.instance.observe(FollowEvent::class.java)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    // Only the first user whose userId equals the event's uid is changed, and if
                    // none matches nothing is redrawn. Any followed value other than 1 stores 0,
                    // for example followed 2 gives isFollow 0.
                    dataAdapter.currentList.firstOrNull { item -> item.userId == it.uid }?.let { user ->
                        user.isFollow = if (it.followed == 1) 1 else 0
                        // The item is changed in place rather than through a new list, so the
                        // whole list is redrawn.
                        dataAdapter.notifyDataSetChanged()
                    }
                }
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = dataAdapter
        // Starts hidden, and a tap ends the activity the same way a bus event does.
        binding.btnNext.isVisible = false
        binding.btnNext.setOnClickListener {
            requireActivity().finish()
        }
        // The list's load page follows the answer: an error, the empty page or the users (DispatchLambda kind 15).
        viewModel.userListLivedata.observe(viewLifecycleOwner) { DispatchLambda(this, 15).invoke(it) }
        // The follow-all loading state shows on the next button (CallbackDispatcher2 kind 14).
        viewModel.loadingState.observe(viewLifecycleOwner) { CallbackDispatcher2(this, 14).invoke(it) }
        // Any value on busEvents, whatever its content, finishes the host activity.
        viewModel.busEvents.observe(viewLifecycleOwner) {
           requireActivity().finish()
        }

    }
}
