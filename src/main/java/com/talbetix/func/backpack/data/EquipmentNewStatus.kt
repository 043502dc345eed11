/*
 * Wraps a single nullable equipment id, null by default, and is marked IKeep.
 */
package com.talbetix.func.backpack.data

import com.talbetix.soulu.common.data.IKeep

data class EquipmentNewStatus(
    var equipmentId:String? = null
):IKeep {
}
