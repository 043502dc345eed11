/*
 * Fills three certification rows with numbers and titles and listens for match round events on the
 * main thread. It then observes the view model's load state and certification status and asks the
 * view model to load authentication info.
 */
package com.talbetix.soulu.user.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import functions.ErrorHandler
import app.event5.MatchRoundEvent
import app.image.EventBus2
import observers.AutoDisposeObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.user.databinding.FragmentCertificationMainBinding

class CertificationMainFragment : BaseFragment() {

        /**
         * Inflated lazily from the fragment's layoutInflater, so onCreateView ignores its inflater
         * and container and returns the same root each time.
         */
        val binding by lazy { FragmentCertificationMainBinding.inflate(layoutInflater) }
    
        val viewModel: CertificationViewModel by viewModels { CertificationViewModel.Factory() }
    
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return binding.root
        }
    
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val events = EventBus2.Holder.instance.observe(MatchRoundEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
            // The observer is handed to addDisposable so that the base fragment keeps track of its
            // subscription.
            val observer = AutoDisposeObserver<MatchRoundEvent>({

            }, ErrorHandler.ERROR_CONSUMER)
            events.subscribe(observer)
            addDisposable(observer)
            // The number shown comes from setData, not from the field name: secondItem shows 1,
            // thirdItem shows 2 and firstItem shows 3.
            binding.secondItem.setData("1", getString(R.string.verify_3))
            binding.thirdItem.setData("2", getString(R.string.verify_4))
            binding.firstItem.setData("3", getString(R.string.verify_5))
            binding.secondItem.setOnClickListener {
                
            }
            binding.thirdItem.setOnClickListener {
    
            }
            binding.firstItem.setOnClickListener {
    
            }
            viewModel.loadState.observe(viewLifecycleOwner) {

            }
            viewModel.certificationStatus.observe(viewLifecycleOwner) {

            }
      // Called last, after the observers are attached, and called again for every new view.
      viewModel.getAuthenticationInfo()
        }
}
