package app.homefilter

import androidx.lifecycle.MutableLiveData
import com.talbetix.soulu.common.filter.FilterData
import app.event6.UserRefreshEvent
import app.session.FeatureFlags
import unnamed.SwitchingCallback
import app.util.DelegateInitializer
import app.util.SpProvider
import functions.ErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import observers.AutoDisposeObserver
import app.trace.TraceLog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.utils.ResourceHelper
import app.image.EventBus2
import app.image.JsonUtils

object HomeFilterLiveData {
    // 年龄最小值
    val ageMinLiveData = MutableLiveData<String?>(null)
        get() {
            TraceLog.beginTrace("getAgeMinLiveData", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
            TraceLog.endTrace("getAgeMinLiveData", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
            return field
        }

    // 年龄最大值
    val ageMaxLiveData = MutableLiveData<String?>(null)
        get() {
            TraceLog.beginTrace("getAgeMaxLiveData", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
            TraceLog.endTrace("getAgeMaxLiveData", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
            return field
        }

    // 定义私有的订阅集合变量，可空
    private var compositeDisposable: CompositeDisposable? = null

    private val ageListDelegate: Lazy<Any?> = lazy(DelegateInitializer(6))

    val ageList: List<String>
        get() {
            TraceLog.beginTrace("getAgeList", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
            val value = ageListDelegate.value as List<String>
            TraceLog.endTrace("getAgeList", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
            return value
        }

    // 美颜开关
    val beautySwitchLiveData = MutableLiveData(false)

    // 静态代码块，在类加载时执行
    init {
        // 从本地存储中获取筛选数据
        val spUtils = SpProvider.getSp(
            "getInitSp", "com/talbetix/soulu/common/utils/SpUtils", "sp_init", "getInstance(...)"
        )
        TraceLog.endTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
        val filterJson = spUtils.prefs.getString("filter_data", null)
        val filterData = filterJson?.let { JsonUtils.fromJson(it, FilterData::class.java) }
        // 设置初始值
        ageMinLiveData.value = filterData?.ageMin
        ageMaxLiveData.value = filterData?.ageMax
        beautySwitchLiveData.value = filterData?.beautySwitch ?: false

        // 在主线程订阅 UserRefreshEvent 事件，并加入订阅集合
        val source = EventBus2.Holder.instance.observe(UserRefreshEvent::class.java)
        val observer = AutoDisposeObserver<Any>(
            androidx.media3.common.u5f1_2(SwitchingCallback(3), 11),
            ErrorHandler.defaultHandler
        )
        source.observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
        observer.addDisposable()
    }

    private fun Disposable.addDisposable() {
        TraceLog.beginTrace("addDisposable", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(this)
        TraceLog.endTrace("addDisposable", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
    }

    val isFilterOpen: Boolean
        get() {
            TraceLog.beginTrace("isFilterOpen", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
            // 年龄最小值或最大值不为空，或美颜开关打开
            val open = ageMinLiveData.value.isNullOrEmpty().not()
                    || ageMaxLiveData.value.isNullOrEmpty().not()
                    || isBeautySwitchOpen
            TraceLog.endTrace("isFilterOpen", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
            return open
        }

    val isBeautySwitchOpen: Boolean
        get() {
            TraceLog.beginTrace("isBeautySwitchOpen", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
            // 返回美颜开关是否打开
            val open = (beautySwitchLiveData.value == true)
                    && FeatureFlags.isEnabled()
            TraceLog.endTrace("isBeautySwitchOpen", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
            return open
        }

    /** Position in [ageList] of the chosen lowest age; the first entry when none is chosen. */
    fun getSelectAgeMinPosition(): Int = ageList.indexOf(ageMinLiveData.value).coerceAtLeast(0)

    /** Position in [ageList] of the chosen highest age; the last entry when none is chosen. */
    fun getSelectAgeMaxPosition(): Int = ageList.indexOf(ageMaxLiveData.value).let { if (it < 0) ageList.size - 1 else it }

    /** The text shown for an age bound that is not limited. */
    fun getAnyAgeText(): String? = ResourceHelper.getStr(R.string.no_limited)

    /** Hands the current filter values to every observer again and saves them. */
    fun notifyAllObservers() {
        ageMinLiveData.value = ageMinLiveData.value
        ageMaxLiveData.value = ageMaxLiveData.value
        beautySwitchLiveData.value = beautySwitchLiveData.value
        updateSp()
    }

    // 重置数据
    fun reset() {
        TraceLog.beginTrace("reset", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
        // 设置年龄最小值、年龄最大值和美颜开关的初始值
        ageMinLiveData.value = null
        ageMaxLiveData.value = null
        beautySwitchLiveData.value = false
        // 将筛选数据保存到本地
        updateSp()
        TraceLog.endTrace("reset", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
    }

    /** Sets the chosen age range, either end as given (empty for no limit), and saves it. */
    fun updateAge(min: String?, max: String?) {
        ageMinLiveData.value = min
        ageMaxLiveData.value = max
        updateSp()
    }

    fun updateBeautySwitch(open: Boolean) {
        TraceLog.beginTrace("updateBeautySwitch", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
        beautySwitchLiveData.value = open
        updateSp()
        TraceLog.endTrace("updateBeautySwitch", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
    }

    fun updateSp() {
        val spUtils = android.support.v4.media.u5d2.כ(
            "updateSp", "com/talbetix/soulu/common/filter/HomeFilterLiveData",
            "getInitSp", "com/talbetix/soulu/common/utils/SpUtils", "sp_init"
        )
        TraceLog.endTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")

        val filterData = FilterData(
            ageMin = ageMinLiveData.value,
            ageMax = ageMaxLiveData.value,
            beautySwitch = beautySwitchLiveData.value
        )
        spUtils.putString("filter_data",
            JsonUtils.toJson(filterData), false)
        TraceLog.endTrace("updateSp", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
    }
}
