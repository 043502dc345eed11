/*
 * Shows one HobbyGroup's icon, title and tags in a list where tapping a tag selects it alone. Tag
 * rows forward clicks to the fragment, which is its own (Tag) -> Unit callback. The fragment
 * rebuilds the list with the new checked flags, hands the group and tag to a view model shared
 * with the host activity, then saves and sends a report event. Arguments must be set through
 * newInstance before onCreate reads them.
 */
package com.talbetix.soulu.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.data.HobbyGroup
import com.talbetix.soulu.common.data.Tag
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.user.UserHelper
import com.talbetix.soulu.login.act.BaseTagViewModel
import com.talbetix.soulu.login.databinding.FragmentBaseTagBinding
import com.talbetix.soulu.login.databinding.ItemBaseTagBinding
import com.talbetix.ui_component.adapter.SimpleAdapter
import imageloader.load

class BaseTagFragment : Fragment(), (Tag) -> Unit {
    private var hobbyGroup: HobbyGroup? = null
    /**
     * Stays true when no arguments are set, so the report says "edit".
     */
    private var editMode: Boolean = true
    private val viewModel by activityViewModels<BaseTagViewModel> { BaseTagViewModel.Factory(null, null, false) }
    private val binding by lazy {
        FragmentBaseTagBinding.inflate(layoutInflater)
    }

    /**
     * Maps from hobbyGroup's original tagList, not the adapter's list, so exactly the matching id
     * ends up checked. With ids 1, 2, 3, tapping 2 gives false, true, false. Does nothing when
     * hobbyGroup is null.
     */
    override fun invoke(tag: Tag) {
        hobbyGroup?.tagList?.let {
            tagAdapter.submitList(it.map { item ->
                item.copy(checked = item.id == tag.id)
            })
        }
        hobbyGroup?.let {
            // onClick runs before save, and the report is sent after both.
            viewModel.onClick(it, tag)
            viewModel.save()


            ReportBuilder().eventName("next_step_click").refer("BaseTagPage").actionParam(if (editMode) "edit" else "register").extra(hobbyGroup?.id).extra1(tag.id).extra3(UserHelper.getLoginWay()).send()
        }
    }


    /**
     * Built when the fragment is constructed and passed this fragment as the click target.
     */
    private val tagAdapter = TagAdapter(this)

    class TagAdapter(private val onClick: BaseTagFragment) : SimpleAdapter<Tag>(diffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Tag> {
            return ViewHolder(
                ItemBaseTagBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), onClick
            )
        }


        class ViewHolder(val binding: ItemBaseTagBinding, onClick: BaseTagFragment) :
            SimpleAdapter.BaseViewHolder<Tag>(binding.root) {
            companion object {
                const val VIEW_TYPE = 0
            }


            init {
                // Passes the tag at the clicked position to the fragment
                itemView.setOnClickListener {
                    // Reads the adapter's current list at click time, so the row's latest tag is
                    // used. A position of NO_POSITION (-1) yields null and the click is ignored.
                    val item = (bindingAdapter as? TagAdapter)?.currentList?.getOrNull(bindingAdapterPosition) as? Tag
                    if (item != null) {
                        onClick.invoke(item)
                    }
                }
            }

            override fun bind(item: Tag, payloads: MutableList<Any>?) {
                val tag = item as Tag
                // Null or empty payloads mean a full bind.
                var bindCompletely = payloads.isNullOrEmpty()
                with(binding) {
                    payloads?.forEach {
                        when (it) {
                            "checked" -> {
                                // A "checked" payload only toggles selection and leaves the text
                                // as it is.
                                root.isSelected = tag.checked
                            }
                            else -> {
                                // Any other payload falls back to binding the name and selection.
                                bindCompletely = true
                            }
                        }
                    }
                    if (bindCompletely) {
                        tagText.text = tag.name
                        root.isSelected = tag.checked
                    }
                }
            }
        }

        companion object {
            private val diffCallback = object : DiffUtil.ItemCallback<Tag>() {
                override fun areItemsTheSame(oldItem: Tag, newItem: Tag): Boolean {
                    // Rows match by id, so a tag whose checked flag changes keeps its row.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Tag, newItem: Tag): Boolean {
                    return oldItem == newItem
                }

                // When only checked differs, the "checked" payload makes bind skip resetting the
                // text. Otherwise the base callback returns null, which causes a full rebind.
                override fun getChangePayload(oldItem: Tag, newItem: Tag): Any? {
                    return if (oldItem.checked != newItem.checked) {
                        "checked"
                    } else {
                        super.getChangePayload(oldItem, newItem)
                    }
                }
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            hobbyGroup = it.getParcelable("param1")
            // getBoolean gives false if arguments exist but lack "param2".
            editMode = it.getBoolean("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is inflated lazily on first access, and later calls return that same root.
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            iconView.load(hobbyGroup?.image)
            titleText.text = hobbyGroup?.title
            tagList.adapter = tagAdapter.apply {
                // A null tagList leaves the list empty.
                submitList(hobbyGroup?.tagList)
            }
        }
    }

    companion object {
        /** A page for [hobbyGroup]; [editMode] picks the report action ("param1" and "param2"). */
        @JvmStatic
        fun newInstance(hobbyGroup: HobbyGroup, editMode: Boolean) = BaseTagFragment().apply {
            arguments = Bundle().apply {
                putParcelable("param1", hobbyGroup)
                putBoolean("param2", editMode)
            }
        }
    }
}
