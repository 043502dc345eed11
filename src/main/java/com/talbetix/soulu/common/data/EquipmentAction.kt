/*
 * Pairs an equipment id with an action type code and gives value equality over both fields.
 * equals, hashCode and toString replace the data-class versions, and each one is wrapped in
 * TraceLog.beginTrace and a finally that calls TraceLog.endTrace.
 */
package com.talbetix.soulu.common.data

import app.trace.TraceLog

data class EquipmentAction(
    var equipmentId: String? = null,
    var actionType: Int? = null
) : IKeep {

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/EquipmentAction")
        return try {
            if (this === other) return true
            if (other !is EquipmentAction) return false
            if (equipmentId != other.equipmentId) return false
            if (actionType != other.actionType) return false
            true
        } finally {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/EquipmentAction")
        }
    }

    /**
     * Starts from the id hash, or 0 for null, then multiplies by 31 and adds actionType. So a null
     * id with actionType 2 hashes to 2.
     */
    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/EquipmentAction")
        return try {
            var result = equipmentId?.hashCode() ?: 0
            result = 31 * result + (actionType ?: 0)
            result
        } finally {
            TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/EquipmentAction")
        }
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/EquipmentAction")
        return try {
            "EquipmentAction(equipmentId=$equipmentId, actionType=$actionType)"
        } finally {
            TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/EquipmentAction")
        }
    }
}
