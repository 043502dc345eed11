package app.session

/** The privileges the server grants, by their privilegeType number ([type], also [value]). */
enum class PrivilegeType(val type: Int) {
    PRIVILEGE_5(5),
    PRIVILEGE_7(7),
    PRIVILEGE_9(9),
    PRIVILEGE_12(12),
    PRIVILEGE_14(14),
    PRIVILEGE_15(15),
    PRIVILEGE_16(16),
    PRIVILEGE_17(17),
    PRIVILEGE_18(18),
    PRIVILEGE_21(21),
    PRIVILEGE_23(23),
    PRIVILEGE_25(25),
    PRIVILEGE_30(30),
    PRIVILEGE_48(48),
    PRIVILEGE_50(50),
    PRIVILEGE_51(51);

    val value: Int
        get() = type

    fun id(): Int = type
}
