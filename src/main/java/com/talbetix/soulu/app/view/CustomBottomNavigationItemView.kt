package com.talbetix.soulu.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import app.trace.TraceLog
import app.ui5.BottomNavHelper
import com.google.android.gms.internal.play_billing.u69f_2
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.talbetix.soulu.R
import app.image.DensityUtils

@SuppressLint("RestrictedApi")
class CustomBottomNavigationItemView(context: Context) : BottomNavigationItemView(context) {

    override fun setChecked(checked: Boolean) {
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א(
                "",
                ""
            )
        )
        if (itemData != null) {
            var enabled = BottomNavHelper.enabled
            TraceLog.beginTrace(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            enabled = BottomNavHelper.enabled
            TraceLog.endTrace(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            if (enabled) {
                val itemId = itemData!!.itemId
                if (!enabled) {
                    TraceLog.endTrace(
                        u69f_2.א("", ""),
                        u69f_2.א(
                            "",
                            ""
                        )
                    )
                } else {
                    val iconView = findViewById<ImageView>(R.id.navigation_bar_item_icon_view)
                    if (iconView == null) {
                        TraceLog.endTrace(
                            u69f_2.א("", ""),
                            u69f_2.א(
                                "",
                                ""
                            )
                        )
                    } else {
                        TraceLog.beginTrace(
                            u69f_2.א("", ""),
                            u69f_2.א(
                                "",
                                ""
                            )
                        )
                        BottomNavHelper.disableClipping(0, this)
                        TraceLog.endTrace(
                            u69f_2.א("", ""),
                            u69f_2.א(
                                "",
                                ""
                            )
                        )

                        val layoutParams = iconView.getLayoutParams()
                        val flp = if (layoutParams is FrameLayout.LayoutParams) layoutParams else null
                        if (flp == null) {
                            TraceLog.endTrace(
                                u69f_2.א("", ""),
                                u69f_2.א(
                                    "",
                                    ""
                                )
                            )
                        } else {
                            TraceLog.beginTrace(
                                u69f_2.א("", ""),
                                u69f_2.א(
                                    "",
                                    ""
                                )
                            )
                            // The voice room tab is lifted higher than the other tabs
                            val margin = if (itemId == R.id.lantaRen) {
                                val value = if (checked) -20 else -10
                                DensityUtils.dpToPx(value)
                            } else {
                                val value = if (checked) -8 else -2
                                DensityUtils.dpToPx(value)
                            }
                            TraceLog.endTrace(
                                u69f_2.א("", ""),
                                u69f_2.א(
                                    "",
                                    ""
                                )
                            )
                            val bottom = 2
                            flp.topMargin = margin
                            flp.bottomMargin = DensityUtils.dpToPx(bottom)

                            flp.width = BottomNavHelper.getItemHeight(itemId, checked)
                            flp.height = BottomNavHelper.getItemHeight(itemId, checked)
                            iconView.setLayoutParams(flp)

                            TraceLog.endTrace(
                                u69f_2.א("", ""),
                                u69f_2.א(
                                    "",
                                    ""
                                )
                            )
                        }
                    }
                }
                isSelected = checked

            } else {
                super.setChecked(checked)
            }
        } else {
            super.setChecked(checked)
        }
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א(
                "",
                ""
            )
        )
    }
}
