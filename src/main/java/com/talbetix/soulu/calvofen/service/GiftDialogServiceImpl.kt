/*
 * Exposes, through an ARouter route, two entry points that load the gift dialog's data before it
 * is shown. Each one looks up an activity-scoped GiftDialogViewModel, copies the page refer from
 * the shared common view model onto it, and then starts a load.
 */
package com.talbetix.soulu.calvofen.service

import android.content.Context

import androidx.activity.ComponentActivity
import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.service.CalvoFenDialogService
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel

@Route(path = "/tt_gift_func/GiftDialogServiceImpl")
class GiftDialogServiceImpl : CalvoFenDialogService {

    override fun init(context: Context?) = Unit

    override fun preload(
        activity: ComponentActivity,
        usedFrom: String?,
        giftId: Int,
        lantaRenCommonViewModel: LantaRenCommonViewModel
    ) {
        // The factory runs only when the activity has no such view model yet, so later calls reuse
        // the first instance with the usedFrom and giftId it was created with.
        val vm by activity.viewModels<GiftDialogViewModel> {
            GiftDialogViewModel.Factory(usedFrom, "", giftId)
        }
        // refer is set before loadData() so the first load already sees it.
        vm.refer = lantaRenCommonViewModel.pageRefer
        vm.loadData()
    }

    override fun refresh(
        activity: ComponentActivity,
        usedFrom: String?,
        giftId: Int,
        lantaRenCommonViewModel: LantaRenCommonViewModel
    ) {
        val vm by activity.viewModels<GiftDialogViewModel> {
            GiftDialogViewModel.Factory(usedFrom, "", giftId)
        }
        vm.refer = lantaRenCommonViewModel.pageRefer
        vm.loadData(giftId, false)
    }
}
