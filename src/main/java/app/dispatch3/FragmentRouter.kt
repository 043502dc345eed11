package app.dispatch3

import androidx.fragment.app.Fragment
import router.Router
import app.trace.TraceLog
import com.talbetix.soulu.common.base.MultiFragment

fun MultiFragment.getFragment(path: String) : Fragment{
    TraceLog.beginTrace("getFragment", "com/talbetix/soulu/common/base/MultiFragmentKt")
    val result = Router.getInstance().build(path).navigation() as Fragment
    TraceLog.endTrace("getFragment", "com/talbetix/soulu/common/base/MultiFragmentKt")
    return result
}
