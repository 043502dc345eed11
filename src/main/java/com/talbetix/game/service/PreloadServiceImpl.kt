/*
 * Starts game-center data loading for a host activity.
 */
package com.talbetix.game.service

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.game.fragment.GameCenterViewModel
import com.talbetix.soulu.common.service.PreloadService

@Route(path = "/game_func/PreloadServiceImpl")
class PreloadServiceImpl: PreloadService {
    override fun init(context: Context?) {
    }

    override fun preload(
        activity: ComponentActivity,
        showListener: PreloadService.PreloadCallback
    ) {
        // The view model is scoped to the host activity and built with the factory argument "0".
        val viewModel = ViewModelProvider(activity, GameCenterViewModel.Factory("0"))[GameCenterViewModel::class.java]
        // The callback is attached before getData() starts the fetch, so its results have
        // somewhere to go.
        viewModel.preloadInfo = showListener
        viewModel.getData()
    }
}
