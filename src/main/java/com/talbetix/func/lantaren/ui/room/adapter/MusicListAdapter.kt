/*
 * Shows a list of music entries in a RecyclerView, each row showing the track name, a play
 * indicator and, in edit mode, a delete checkbox. List updates go through the companion's DiffUtil
 * callback. That callback turns a change in pendingDelete or isPlaying into a string payload.
 * ViewHolder.bind then updates only the views tied to that payload, and falls back to a full bind
 * for anything else. Row clicks go through a listener built once per holder from the handler given
 * to the constructor.
 */
package com.talbetix.func.lantaren.ui.room.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.gift.UiEventHandler
import app.image.ImageLoader
import app.user.handlers.MenuClickListener
import com.talbetix.func.lantaren.data.MusicData
import com.talbetix.func.lantaren.databinding.ItemMusicListBinding
import com.talbetix.soulu.R
import com.talbetix.ui_component.adapter.SimpleAdapter

public class MusicListAdapter internal constructor(

    private val onClick: UiEventHandler
) : SimpleAdapter<MusicData>(diffCallback = diffCallback) {
    public companion object {

        public const val DEFAULT_TYPE: Int = 0

        /**
         * Rows are matched by id. A matched row whose fields differ gets a payload naming what
         * changed, so the row can be updated without a full rebind.
         */
        private val diffCallback: DiffUtil.ItemCallback<MusicData> =
            object : DiffUtil.ItemCallback<MusicData>() {
                override fun areItemsTheSame(oldItem: MusicData, newItem: MusicData): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: MusicData, newItem: MusicData): Boolean {
                    return oldItem == newItem
                }

                // pendingDelete is checked before isPlaying, so if both differ only "delete" is
                // returned. When neither differs, false is returned rather than null; bind treats
                // that unknown payload as a full rebind, so a renamed track with the same id
                // redraws every view.
                override fun getChangePayload(oldItem: MusicData, newItem: MusicData): Any? {
                    if (oldItem.pendingDelete != newItem.pendingDelete){
                        return "delete"
                    } else if (oldItem.isPlaying != newItem.isPlaying){
                        return "isPlaying"
                    }
                    return false
                }

            }
    }

    /**
     * Read only in the full-bind branch of bind, so rows already on screen show a new value only
     * after they are bound again without a payload.
     */
    var editMode: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup,
        viewType: Int): SimpleAdapter.BaseViewHolder<MusicData> {
        // viewType is ignored: every row uses the same layout and holder class.
        val layoutInflater = LayoutInflater.from(parent.context);
        val itemMusicListBinding =
            ItemMusicListBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(itemMusicListBinding, onClick)
    }

    public inner class ViewHolder public constructor(
        public val binding: ItemMusicListBinding,
        onClick: UiEventHandler
    ) : SimpleAdapter.BaseViewHolder<MusicData>(itemView = binding.root) {
        init {
            // The listener is attached once, when the holder is created, not in bind, so it stays
            // the same when the holder is recycled for another row.
            itemView.setOnClickListener(
                MenuClickListener(
                    this, onClick,
                    this@MusicListAdapter, 1
                )
            )
        }

        public override fun bind(item: MusicData, payloads: MutableList<Any>?) {
            val musicData = item as MusicData

            // A null or empty payload list means a full bind. A non-empty list is applied payload
            // by payload, and any payload other than the two known strings turns on the full bind
            // after the loop.
            var bindAll = payloads?.isEmpty() ?: true
            if (!bindAll && payloads != null) {
                for (payload in payloads) {
                    when (payload) {
                        "delete" -> {
                            binding.checkbox.isChecked = musicData.pendingDelete
                        }

                        "isPlaying" -> {
                            val imageViewPlay = binding.iconPlay
                            val nameTextView = binding.name
                            // INVISIBLE rather than GONE keeps the space of both name views
                            // reserved, so swapping between them does not shift the row.
                            nameTextView.visibility  = if (musicData.isPlaying) View.INVISIBLE else View.VISIBLE
                            val namePlyTextView = binding.namePlay
                            namePlyTextView.visibility  = if (musicData.isPlaying) View.VISIBLE else View.INVISIBLE
                            if (musicData.isPlaying){
                                // The playing indicator is an animated GIF read from the app's
                                // assets through ImageLoader; the idle state uses a static
                                // drawable.
                                ImageLoader.loadUrl(imageViewPlay, "file:///android_asset/music_playing.gif")
                            } else {
                                imageViewPlay.setImageResource(R.drawable.ic_room_music_play)
                            }
                            val musicIcon = binding.icon
                            val iconId = if (musicData.isPlaying) R.drawable.icon_room_music_playing else R.drawable.icon_room_music
                            musicIcon.setImageResource(iconId)
                        }

                        else -> {
                            bindAll = true
                        }
                    }

                }
            }
            if (bindAll){
                val nameTextView = binding.name
                val musicIcon = binding.icon
                val checkBox = binding.checkbox
                val namePlyTextView = binding.namePlay
                val imageViewPlay = binding.iconPlay

                // Both name views carry the same text; isPlaying only decides which one is
                // visible.
                nameTextView.text = musicData.name
                namePlyTextView.text = musicData.name
                checkBox.isChecked = musicData.pendingDelete
                // Edit mode hides the icon and the play indicator with GONE and shows the checkbox
                // in their place.
                musicIcon.visibility = if (editMode) View.GONE else View.VISIBLE
                imageViewPlay.visibility = if (editMode) View.GONE else View.VISIBLE
                checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
                nameTextView.visibility  = if (musicData.isPlaying) View.INVISIBLE else View.VISIBLE
                namePlyTextView.visibility  = if (musicData.isPlaying) View.VISIBLE else View.INVISIBLE

                val iconId = if (musicData.isPlaying) R.drawable.icon_room_music_playing else R.drawable.icon_room_music
                musicIcon.setImageResource(iconId)
                if (musicData.isPlaying){
                    ImageLoader.loadUrl(imageViewPlay, "file:///android_asset/music_playing.gif")
                } else {
                    imageViewPlay.setImageResource(R.drawable.ic_room_music_play)
                }
            }

        }
    }
}
