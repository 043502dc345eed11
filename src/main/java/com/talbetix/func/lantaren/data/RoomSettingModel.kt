/*
 * Plain holder for one room settings row: title and value text, an optional right icon or arrow,
 * highlight text, icon url, switch flag and click listener.
 */
package com.talbetix.func.lantaren.data

import android.view.View
import com.talbetix.soulu.common.data.IKeep

data class RoomSettingModel(
    var id: String? = null,
    var title: String? = null,
    var value: String? = null,
    var rightIcon: Int? = null,
    var showRightArrow: Boolean = true,
    var rightHighLightValue: String? = null,//右侧高亮文字
    var picUrl: String? = null,//图标资源url
    var switchEnable: Boolean? = null,//显示switch按钮
    var clickListener: View.OnClickListener? = null,
) : IKeep
