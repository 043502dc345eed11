/*
 * Lists the room's music and manages it. The list comes from a RoomMusicViewModel kept in
 * SingletonViewModelStore rather than in this activity's own store, and each list change is handed
 * to LambdaDispatcher2. New tracks arrive by two paths: a local audio pick that returns through
 * onActivityResult, and a "pc_add_music" broadcast that carries a uri. Both paths end in
 * importMusic. An editMode flag on the adapter switches the screen between the playback layout and
 * the delete layout through toggleDeleteMode, which both the action button and a back press drive.
 */
package com.talbetix.func.lantaren.ui.room

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.framework.viewModel.SingletonViewModelStore
import com.talbetix.func.lantaren.databinding.ActivityMusicListBinding
import com.talbetix.func.lantaren.ui.room.adapter.MusicListAdapter
import app.util.LambdaDispatcher2
import com.talbetix.func.lantaren.ui.room.fragment.MusicPlayerFragment
import com.talbetix.func.lantaren.ui.room.music.RoomMusicViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity

import app.image.StatusBarUtils
import app.statusbar.UiHelper
import app.util.newReport
import app.gift.UiEventHandler
import torsavel.ConfirmClickListener
import app.splash.ClickDispatcher

@Route(path = "/room_group/MusicListActivity")
class MusicListActivity : BaseActivity() {

	override fun getPageName(): String = "SongListPage"

	private var roomId: Long? = null
	private var fromSource: String? = null

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only a successful local pick gets past this check. The report is sent before the uri is
		// checked, and importMusic then drops a null uri.
		if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
			val uri: Uri? = data.data
			// uri for file
			newReport("local_success")
				.refer(referPage)
				.send()
			importMusic(uri)
		}
	}

	val referPage = "music_list"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Registered enabled (true), so back leaves delete mode first and otherwise closes the screen.
		onBackPressedDispatcher.addCallback(
			this,
			true,
		) {
			// The callback sets editMode itself before calling toggleDeleteMode, which only reads
			// the flag.
			if (adapter.editMode) {
				adapter.editMode = false
				toggleDeleteMode()
			} else {
				finish()
			}
		}
		setContentView(binding.root)

		StatusBarUtils.setStatusBarColorWithAlpha(this, 0xFF000000L.toInt(), 0)

		UiHelper.showActivityTitleBar(
			this,
			getString(R.string.music_list),
			titleColor = Color.WHITE
		)

		intent?.run {
			// A missing extra yields -1, which the check below rejects along with zero.
			roomId = getLongExtra("arg_room_id", -1L)
			fromSource = getStringExtra("ARG_FROM")
		}
		// Only a positive room id updates roomId and from on the shared view model; otherwise it
		// keeps whatever values it already holds.
		roomId?.takeIf { it > 0 }?.let {
			musicViewModel.roomId = it
			musicViewModel.from = fromSource
		}

		// 注册广播接收器
		val intentFilter = IntentFilter("pc_add_music")
		// Registered as not exported, so only broadcasts from within this app reach the receiver;
		// it is unregistered in onDestroy.
		ContextCompat.registerReceiver(this, uploadReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

		supportFragmentManager.beginTransaction()
			.replace(R.id.player_fragment, MusicPlayerFragment().apply {
				arguments = Bundle().apply {
					putString("param1", null)
					putString("param2", null)
				}
			})
			.commitAllowingStateLoss()

		binding.rvMusic.adapter = adapter
		musicViewModel.musicList.observe(this) {
			LambdaDispatcher2(this, 26).invoke(it)
		}
		binding.btnUpload.setOnClickListener {
			// pick a local audio file; the result arrives in onActivityResult with request 1001
			startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), 1001)
		}
		binding.btnBack.setOnClickListener {
			finish()
		}
		binding.btnAction.setOnClickListener {
			adapter.editMode = !adapter.editMode
			toggleDeleteMode()
		}
		binding.btnPcUpload.setOnClickListener(ClickDispatcher(this, 10))
		binding.btnClear.setOnClickListener { v ->
			ConfirmClickListener(this, 7).onClick(v)
		}
	}

	// 广播接收器
	private val uploadReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			// Broadcasts without a Uri extra are ignored, and no report is sent for them.
			intent?.getParcelableExtra<Uri>("uri")?.let {
				newReport("pc_upload_success")
					.refer(referPage)
					.send()
				importMusic(it)
			}
		}
	}

	// 在Activity销毁时注销广播接收器
	override fun onDestroy() {
		super.onDestroy()
		// Pairs with the registration in onCreate; without it the receiver would stay registered
		// after the activity is gone.
		unregisterReceiver(uploadReceiver)
	}

	private fun importMusic(uri: Uri?) {
		if (uri != null) {
			musicViewModel.importMusic(uri)
		}
	}

	val binding by lazy {
		ActivityMusicListBinding.inflate(LayoutInflater.from(this))
	}

	val adapter by lazy { MusicListAdapter(UiEventHandler(this, 3)) }

	val musicViewModel by ViewModelLazy(
		RoomMusicViewModel::class,
		{ SingletonViewModelStore.getInstance() },
		{ defaultViewModelProviderFactory }
	)


	/**
	 * Reads adapter.editMode as already set and lays out the screen to match; the non-delete
	 * branch also clears every selection.
	 */
	fun toggleDeleteMode() {
		// Leaving edit mode first pushes a copy of the list with every pendingDelete cleared, so
		// marks made in edit mode don't carry over; a null list is passed on as null.
		if (adapter.editMode) {
			// 选择模式
			binding.playerFragment.isVisible = false
			binding.deleteBottom.isVisible = true
			binding.llTopBtn.isVisible = false
			binding.total.isVisible = false
			binding.btnAction.text = getString(R.string.cancel)
		} else {
			// 取消选择模式
			musicViewModel.updateMusicList(
				musicViewModel.musicList.value?.map { it.copy(pendingDelete = false) }
			)
			binding.playerFragment.isVisible = true
			binding.deleteBottom.isVisible = false
			binding.llTopBtn.isVisible = true
			binding.btnAction.text = getString(R.string.delete)
			binding.total.isVisible = true
		}
		// Redraws every row, because editMode changed on the adapter without any new list
		// arriving.
		adapter.notifyDataSetChanged()
	}

	companion object {

		const val DEFAULT_FLAG = 0

	}
}
