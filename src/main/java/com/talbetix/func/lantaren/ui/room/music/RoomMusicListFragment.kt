/*
 * Shows a dialog fragment through a fragment's child manager. The song list sheet keeps a ListView
 * in step with the music view model's list and turns a tap into a play request.
 */
package com.talbetix.func.lantaren.ui.room.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.framework.viewModel.SingletonViewModelStore

/** Shows the dialog that [create] makes over this fragment's screen. */
fun Fragment.startComposeDialog(create: () -> DialogFragment) {
    create().show(childFragmentManager, null)
}

/**
 * The room's song list as a bottom sheet: the songs of the shared [RoomMusicViewModel], the one
 * playing marked; a tapped song plays.
 */
class RoomMusicListFragment : BottomSheetDialogFragment() {

    /**
     * Looked up in SingletonViewModelStore rather than in this fragment's own store, and built by
     * the default factory on first use.
     */
    private val musicViewModel: RoomMusicViewModel by ViewModelLazy(
        RoomMusicViewModel::class,
        { SingletonViewModelStore.getInstance() },
        { defaultViewModelProviderFactory },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val listView = ListView(inflater.context)
        val adapter = ArrayAdapter<String>(inflater.context, android.R.layout.simple_list_item_single_choice)
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        listView.adapter = adapter
        musicViewModel.musicList.observe(viewLifecycleOwner) { list ->
            adapter.clear()
            adapter.addAll(list.orEmpty().map { it.name })
            // The check mark is set only when the list emits, from currentMusic's value at that
            // moment; no match, or no current song, gives -1 and leaves no row checked.
            val playing = list.orEmpty().indexOfFirst { it.id == musicViewModel.currentMusic.value?.id }
            if (playing >= 0) listView.setItemChecked(playing, true)
        }
        // The position indexes musicList directly, since the adapter holds the names in the list's
        // order; the index is set before startPlay is called.
        listView.setOnItemClickListener { _, _, position, _ ->
            musicViewModel.currentIndex = position
            musicViewModel.startPlay()
        }
        return listView
    }
}
