package com.talbetix.soulu.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import app.trace.TraceLog
import com.google.android.gms.internal.play_billing.u69f_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarMenuView

@SuppressLint("RestrictedApi")
class CustomBottomNavigationView(
    context: Context, attrs: AttributeSet?
) : BottomNavigationView(context, attrs, 0) {

    override fun createNavigationBarMenuView(context: Context): NavigationBarMenuView {
        val customMenuView = CustomBottomNavigationMenuView(context)
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א(
                "",
                ""
            )
        )
        return customMenuView
    }
}
