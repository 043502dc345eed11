/*
 * Contract shared by PkRule and PkDuration: string id, name and selection flag.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcelable

interface PkSelectItem : Parcelable {
    fun getSelectId(): String?
    fun getSelectName(): String?
    fun isSelected(): Boolean = false
    fun setSelected(isSelected: Boolean)
}
