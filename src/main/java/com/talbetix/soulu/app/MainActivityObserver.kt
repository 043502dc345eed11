package com.talbetix.soulu.app

import androidx.lifecycle.Observer
import com.google.android.gms.internal.play_billing.u69f_2
import kotlin.jvm.internal.FunctionAdapter
import app.trace.TraceLog

class MainActivityObserver(private val function: Function1<Any?, Unit>) :
        Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א(
                "",
                ""
            )
        )
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א(
                "",
                ""
            )
        )
        return function
    }

    override fun equals(other: kotlin.Any?): Boolean {
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א(
                "",
                ""
            )
        )
        val isSame =
            (other is Observer<*> && other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א(
                "",
                ""
            )
        )
        return isSame
    }

    override fun hashCode(): kotlin.Int {
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א(
                "",
                ""
            )
        )
        val hashCode = getFunctionDelegate().hashCode()
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א(
                "",
                ""
            )
        )
        return hashCode
    }

    override fun onChanged(value: Any?) {
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א(
                "",
                ""
            )
        )
        function.invoke(value)
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א(
                "",
                ""
            )
        )
    }
}
