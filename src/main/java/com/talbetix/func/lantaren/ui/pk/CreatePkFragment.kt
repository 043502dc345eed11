/*
 * Builds the screen for setting up a PK between two teams: it reads a RoomInfo argument, gates the
 * confirm button on a name field and fills two team seat grids. Seats come from a view model held
 * in a store that outlives this fragment, and they are split by teamType each time the fragment
 * resumes. Row and button clicks go to listener objects given this fragment. Rule, duration, seats
 * and empty events from an app-wide bus are handled on the main thread. The fragment's own view
 * model supplies rule, duration and enabled state through LiveData observed for the view's
 * lifetime.
 */
package com.talbetix.func.lantaren.ui.pk

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.media3.exoplayer.analytics.u628
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.framework.viewModel.SingletonViewModelStore
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentCreatePkBinding
import com.talbetix.func.lantaren.ui.pk.viewmodel.CreatePkViewModel
import com.talbetix.func.lantaren.ui.pk.viewmodel.PkSeatListViewModel
import androidx.lifecycle.ViewModelProvider
import com.talbetix.game.IntegerCallback
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import eventcallbacks.DurationEventHandler
import functions.DataObserverHandler
import functions.RuleEventHandler
import app.dispatch.CallbackDispatcher2
import lambdas.ClearEventHandler
import app.event3.EmptyEvent
import app.event4.PkDurationState
import app.event4.PkRuleEvent
import app.event4.PkSeatsState
import io.reactivex.android.schedulers.AndroidSchedulers
import titlebar.showTitleBar
import app.image.EventBus2
import app.lazyinit.SwitchClickListener
import app.ui.click2.ClickDispatcher7
import com.talbetix.game.UiEventDispatcher
import party.RoomViewClickListener
import torsavel.ConfirmClickListener

@Route(path = "/LantaRen/CreatePkFragment")
class CreatePkFragment : SmartBaseFragment() {

  /**
   * Null when the fragment has no arguments or no parcelable under ARG_ROOM_INFO.
   */
  var roomInfo: RoomInfo? = null

  /**
   * Refilled from scratch on every refreshSeats, so these lists mirror the seat view model as of
   * the last call, not live.
   */
  val team1Seats = mutableListOf<LantaRenSeatEntity>()
  val team2Seats = mutableListOf<LantaRenSeatEntity>()

  // Seats come from the app-wide view model store
  private val seatViewModel: PkSeatListViewModel by ViewModelLazy(
    PkSeatListViewModel::class,
    { SingletonViewModelStore.getInstance() },
    { defaultViewModelProviderFactory }
  )

  /**
   * Scoped to this fragment. The factory comes from IntegerCallback(9), and the cast throws if
   * that result is not a ViewModelProvider.Factory.
   */
  val pkViewModel: CreatePkViewModel by viewModels(factoryProducer = { IntegerCallback(9).invoke() as ViewModelProvider.Factory })

  /**
   * Built once, on first access, and kept for the fragment's life, so onCreateView returns the
   * same root and refreshSeats reaches the same views.
   */
  val binding: FragmentCreatePkBinding by lazy { FragmentCreatePkBinding.inflate(layoutInflater) }

  override fun getPageName(): String = "CreatePkPage"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showTitleBar(title = getString(R.string.create_pk))
    arguments?.let {
      roomInfo = it.getParcelable<RoomInfo>("ARG_ROOM_INFO")
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Seats are read here, not observed, so resuming is what picks up seat changes made while the
    // fragment was away.
    refreshSeats()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Sets the starting state, because the watcher below only fires on later edits. Empty text
    // leaves confirm disabled, typing one character enables it, and clearing the text disables it
    // again.
    binding.confirmButton.isEnabled = !binding.nameInput.text.isNullOrEmpty()

    binding.nameInput.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        binding.confirmButton.isEnabled = !s.isNullOrEmpty()
      }
    })

    // Whenever the view is created, the close image starts unselected and the count text starts
    // with the not_include string.
    binding.closeImage.isSelected = false
    binding.countText.setText(R.string.not_include)

    binding.memberPickView.blueClickView.setOnClickListener(ClickDispatcher7(this, 26))

    binding.memberPickView.redClickView.setOnClickListener(RoomViewClickListener(this, 2))

    // The rule row opens the list of the server's rules (the red diamonds' switch is the bottom row's).
    binding.middleLayout.setOnClickListener(app.dispatch3.ClickDispatcher(this, 20))

    binding.topLayout.setOnClickListener(ConfirmClickListener(this, 4))

    binding.bottomLayout.setOnClickListener(SwitchClickListener(this, 7))
    binding.confirmButton.setOnClickListener(com.tencent.qcloud.tuikit.tuichat.ui.page.ViewClickDispatcher(this, 28))

    // Bus events are handled on the main thread
    val rxBus = EventBus2.Holder.instance
    // Each subscription is handed to addDisposable rather than held by this fragment.
    addDisposable(
      rxBus.observe(PkRuleEvent::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(androidx.core.view.inputmethod.u5d0_2(RuleEventHandler(this, 25), 23))
    )

    addDisposable(
      rxBus.observe(PkDurationState::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(androidx.core.view.u5f2_2(DurationEventHandler(this, 1), 23))
    )

    addDisposable(
      rxBus.observe(PkSeatsState::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(androidx.core.view.u5f2_2(CallbackDispatcher2(this, 23), 19))
    )

    addDisposable(
      rxBus.observe(EmptyEvent::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(u628(ClearEventHandler(this, 22), 17))
    )

    // Observers are tied to the view lifecycle, so they stop when the view is destroyed even if
    // the fragment lives on.
    // The picked rule shows in the rule row (UiEventDispatcher's CreatePkFragment kind).
    pkViewModel.ruleLiveData.observe(viewLifecycleOwner, Observer { UiEventDispatcher(this, 23).invoke(it) })

    pkViewModel.durationLiveData.observe(
      viewLifecycleOwner,
      Observer { com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CallbackDispatcher(this, 17).invoke(it) }
    )

    pkViewModel.enabledLiveData.observe(viewLifecycleOwner, DataObserverHandler(this, 25))
  }

  fun refreshSeats() {
    // Clearing first keeps repeated resumes from adding the same seats twice.
    team1Seats.clear()
    team2Seats.clear()
    val seats = seatViewModel.seatsLiveData.value
    // A null seat value leaves both teams empty, and a seat whose teamType is neither 1 nor 2 is
    // dropped.
    if (seats != null) {
      for (seat in seats) {
        when (seat.teamType) {
          1 -> team1Seats.add(seat)
          2 -> team2Seats.add(seat)
        }
      }
    }

    binding.memberPickView.apply {
      refreshSeats()
      repeat(team1Seats.size) {
        bindSeat(it, team1Seats[it])
      }
      // The second team occupies slots from index 4 on
      repeat(team2Seats.size) {
        // For example, two team-2 seats fill slots 4 and 5.
        bindSeat(it + 4, team2Seats[it])
      }
      // An empty team shows its placeholder and hides its list. A team with seats does the
      // opposite.
      // Each team's "add" seat is its placeholder and its grid the list.
      binding.memberSeat9.root.isVisible = team1Seats.isEmpty()
      // For example, three team-1 seats and none on team 2 hide memberSeat9 and show gridLayout1,
      // while memberSeat10 shows and gridLayout2 is gone.
      binding.memberSeat10.root.isVisible = team2Seats.isEmpty()
      binding.gridLayout1.isGone = team1Seats.isEmpty()
      binding.gridLayout2.isGone = team2Seats.isEmpty()
    }
  }
}
