/*
 * Carries a check result code with a description and defines value equality over both fields. Its
 * equals, hashCode and toString override the data-class versions and bracket their work in
 * TraceLog begin and end calls, with the end call in finally.
 */
package com.talbetix.soulu.common.data

import app.trace.TraceLog

data class EquipmentCheckRes(
    var checkResult: Int? = null,
    var desc: String? = null
) : IKeep {

    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/EquipmentCheckRes")
        return try {
            if (this === other) return true
            if (other !is EquipmentCheckRes) return false
            if (checkResult != other.checkResult) return false
            if (desc != other.desc) return false
            true
        } finally {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/EquipmentCheckRes")
        }
    }

    /**
     * Starts from checkResult itself, or 0 for null, then multiplies by 31 and adds the desc hash.
     * So checkResult 1 with a null desc hashes to 31.
     */
    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/EquipmentCheckRes")
        return try {
            var result = checkResult ?: 0
            result = 31 * result + (desc?.hashCode() ?: 0)
            result
        } finally {
            TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/EquipmentCheckRes")
        }
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/EquipmentCheckRes")
        return try {
            "EquipmentCheckRes(checkResult=$checkResult, desc=$desc)"
        } finally {
            TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/EquipmentCheckRes")
        }
    }
}
