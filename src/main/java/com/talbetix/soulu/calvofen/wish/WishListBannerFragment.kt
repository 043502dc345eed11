/*
 * Shows a tappable banner with the current wish's gift image and its sent/total progress. The user
 * comes from the fragment's userId argument. The banner observes currentWish on a
 * WishListViewModel scoped to the activity, so it shares that state with other users of that
 * ViewModel in the same activity. It becomes visible only when a non-null wish arrives. A tap
 * opens the wish list dialog through ARouter as a child fragment.
 */
package com.talbetix.soulu.calvofen.wish

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.image.EventBus2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.calvofen.data.Wish
import com.talbetix.soulu.calvofen.databinding.FragmentWishListBannerBinding
import image.load

@Route(path = "/calvofen/WishListBannerFragment")
class WishListBannerFragment : BaseFragment() {

    private var _binding: FragmentWishListBannerBinding? = null

    /**
     * This is valid only between onCreateView and onDestroyView; outside that window the !!
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * The factory runs only if the activity has no instance yet, so the first creator's userId
     * applies to the whole activity.
     */
    private val wishViewModel by activityViewModels<WishListViewModel>(
        factoryProducer = { WishListViewModel.Factory(userId, requireActivity()) }
    )

    val userId by lazy { arguments?.getString("userId") }

    private var hasLoaded = false

    companion object {
        /**
         * The userId is stored under the key that the lazy userId property reads back.
         */
        fun newInstance(userId: String?) = WishListBannerFragment().apply {
            arguments = bundleOf("userId" to userId)
        }

        val wishCache = arrayListOf<Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWishListBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // The banner starts hidden and shows once there is a wish; the close button only hides
            // this view, and the wish data is left unchanged.
            root.visibility = View.GONE
            secondImage.setOnClickListener {
                root.visibility = View.GONE
            }
            // The safe cast means nothing is shown if the route does not resolve to a
            // DialogFragment.
            root.setOnClickListener {
                (ARouter.getInstance().build("/calvofen/wish/WishListDialog")
                    .with(Bundle().apply {
                        putString("userId", userId)
                    })
                    .navigation() as? DialogFragment)?.show(childFragmentManager, "WishListFragmentBottomSheet")
            }

            // Observing with viewLifecycleOwner stops callbacks before the binding is cleared. A
            // null info or currentWish leaves visibility unchanged.
            wishViewModel.currentWish.observe(viewLifecycleOwner) { info ->
                info?.currentWish?.let {
                    root.visibility = View.VISIBLE
                    bindWish(it)
                }
            }
        }
    }

    private fun bindWish(w: Wish) {
        binding.apply {
            w.run {
                firstImage.load(giftUrl, 6)

                val total = totalNum ?: 0

                firstText.text = buildSpannedString {
                    color(Color.parseColor("#FFD75F")) {
                        append(sendNum.toString())
                    }
                    append("/")
                    append(total.toString())
                }

                // The max is floored at 1 because a zero max cannot show progress. With sendNum 3
                // and total 10, the text reads "3/10" and the bar is at 3 of 10. With a null
                // total, the text reads "3/0" and the max is 1, so the clamped bar shows full.
                progressBar.max = if (total > 0) total else 1
                progressBar.progress = sendNum ?: 0
            }
        }
    }
}
