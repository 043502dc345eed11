/*
 * Declares an ARouter provider contract whose refresh and preload calls both take the host
 * activity, a nullable room id, a position and the shared LantaRenCommonViewModel.
 */
package com.talbetix.soulu.common.service

import androidx.activity.ComponentActivity
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.template.IProvider
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel

@Keep
interface CalvoFenDialogService : IProvider {
    fun refresh(activity: ComponentActivity, roomId : String?,position : Int,viewModel: LantaRenCommonViewModel)
    fun preload(activity: ComponentActivity, roomId : String?,position : Int,viewModel: LantaRenCommonViewModel)
}
