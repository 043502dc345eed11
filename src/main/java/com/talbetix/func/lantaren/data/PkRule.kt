/*
 * Models one PK rule choice as a parcelable PkSelectItem, shaped like PkDuration but with an Int
 * id, and its companion builds the starting rule from a string resource.
 */
package com.talbetix.func.lantaren.data

import android.content.Context
import android.os.Parcelable
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.IKeep
import kotlinx.parcelize.Parcelize

@Parcelize
data class PkRule(
    @JvmField var id: Int? = null,
    @JvmField var name: String? = null,
    @JvmField var isSelected: Boolean = false,
) : IKeep, Parcelable, PkSelectItem {
    /**
     * Rule ids become strings here, so rule 0 maps to "0" and a null id maps to null.
     */
    override fun getSelectId(): String? = id?.toString()
    override fun getSelectName(): String? = name
    override fun isSelected(): Boolean = isSelected
    override fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    companion object {
        /** The rule a new PK starts with: PK by gift count (rule 0), already picked. */
        fun default(context: Context): PkRule =
            PkRule(0, context.getString(R.string.room_msg_pk_by_number), true)
    }
}
