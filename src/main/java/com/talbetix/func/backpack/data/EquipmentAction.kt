/*
 * Pairs an equipment id with the action type to apply to it.
 */
package com.talbetix.func.backpack.data

import com.talbetix.soulu.common.data.IKeep

data class EquipmentAction(
    var equipmentId: String? = null,
    var actionType: Int? = null // 0是移除，1是佩戴，2是购买
) : IKeep
