package integrity

/** A service known by its name, as a [ServiceProvider] hands it out. */
class ServiceImpl(val name: String) {
    override fun toString(): String = "ServiceImpl($name)"
}
