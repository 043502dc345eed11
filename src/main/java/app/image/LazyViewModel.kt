/*
 * Lazily obtains a ViewModel from a ViewModelProvider on first read of value and keeps it in
 * cached, so the store and factory producers run only once.
 */
package app.image

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * 懒加载的 ViewModel：第一次访问 [value] 时才创建。
 * [keyProducer] 返回 key 时，用 `类名 + key` 作为 ViewModel 的 key。
 */
class LazyViewModel<VM : ViewModel>(
    val keyProducer: (() -> String)?,
    val viewModelClass: KClass<VM>,
    val storeProducer: () -> ViewModelStore,
    val factoryProducer: () -> ViewModelProvider.Factory,
) : Lazy<VM> {

    var cached: VM? = null

    override val value: VM
        get() = cached ?: run {
            val factory = factoryProducer()
            val provider = ViewModelProvider(storeProducer(), factory)
            // With a key producer, the provider key is the class's qualified name followed by the
            // key, e.g. app.FooViewModel plus "7" gives "app.FooViewModel7". Without one, the
            // provider's default key is used.
            keyProducer
                ?.invoke()
                ?.let { key -> provider[viewModelClass.qualifiedName + key, viewModelClass.java] }
                ?: provider[viewModelClass.java]
        }.also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}
