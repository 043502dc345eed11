/*
 * ARouter provider contract for previewing a URL, either untyped or with a preview type and
 * LightTextConfig.
 */
package com.talbetix.soulu.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.talbetix.soulu.common.widget.LightTextConfig

interface EquipmentPreviewService : IProvider {
    fun previewWithoutType(url: String?)
    fun preview(previewType: Int?, url: String?, config: LightTextConfig?)
}
