/*
 * Models one PK duration choice as a parcelable PkSelectItem whose selection flag lives in the
 * mutable isSelected field.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep
import kotlinx.parcelize.Parcelize

@Parcelize
data class PkDuration(
    @JvmField var id: Long? = null,
    @JvmField var name: String? = null,
    @JvmField var isSelected: Boolean = false,
) : IKeep, Parcelable, PkSelectItem {
    /**
     * A null id yields a null select id, not the text "null".
     */
    override fun getSelectId(): String? = id?.toString()
    override fun getSelectName(): String? = name
    override fun isSelected(): Boolean = isSelected
    override fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    companion object
}
