/*
 * Maps the native links that open Flutter pages to the Flutter routes those pages take. A link
 * matches a key when its part before '?' equals the key's path, and the two FwFlutterFragment host
 * keys also match any link that starts with their path. isValid and isValidRoute try every key, so
 * a link is valid when any key matches.
 */
package app.flutter

/**
 * Native links (soulu://soulu/<group>/<page>) that open Flutter pages, and the Flutter route each
 * one opens (templates take the link's query values in order, see FlutterRouterController).
 */
object RoutePaths {
    /**
     * Every key path starts with this scheme and host, so all links share one prefix.
     */
    private const val PREFIX = "soulu://soulu/"

    enum class RouteKey(val path: String) {
        FamilyRecent(PREFIX + "family_func/FamilyRecentActivity"),
        FamilyJoinFamily(PREFIX + "family_func/FamilyJoinActivity"),
        FamilyMember(PREFIX + "family_func/FamilyMemberActivity"),
        FamilyMain(PREFIX + "family_func/FamilyMainActivity"),
        FamilyCreate(PREFIX + "family_func/FamilyCreateActivity"),
        AristocracyActivity(PREFIX + "wallet/AristocracyActivity"),
        VipFragment(PREFIX + "wallet/VipFragment"),
        FwFlutterFragmentImmortalActivity(PREFIX + "common/FwFlutterFragmentImmortalActivity"),
        FwFlutterFragmentActivity(PREFIX + "common/FwFlutterFragmentActivity"),
        ExchangeActivity(PREFIX + "wallet/ExchangeActivity"),
        CountryList(PREFIX + "login_func/CountryCodeFragment"),
        GameCenterActivity(PREFIX + "game_func/GameCenterActivity"),
        GrowthBenefitPage(PREFIX + "wallet/GrowthBenefitPage"),
        RelationSpacePage(PREFIX + "cpfriendspace/CpFriendSpaceActivity");

        fun path(): String = path
    }

    /**
     * Each %s is filled by one query value, in order; templates without %s take none.
     */
    enum class RouteTemplate(val template: String) {
        FamilyRecent("/family/recent?familyId=%s"),
        FamilyJoinFamily("/family/join?index=%s&from=%s"),
        FamilyMember("/family/member?familyId=%s"),
        FamilyMain("/family/main?familyId=%s&from=%s&inviteUserId=%s"),
        FamilyCreate("/family/create"),
        aristocrat("/aristocrat?level=%s&privilegeType=%s"),
        vip("/vip?isSvip=%s&level=%s&privilegeType=%s"),
        withdrawalincomepage("/withdrawalincomepage?isIncome=%s"),
        GameCenterActivity("/gameCenter?isHalf=%s&roomId=%s&roomUserId=%s&refer=%s"),
        GrowthBenefitPage("/growthBenefit"),
        RelationSpacePage("/relationSpace?spaceType=%s&viewMode=%s&personId=%s&zoneId=%s"),
    }

    /** True when [uri] is the link of [key], with or without a query. */
    @JvmStatic
    fun matches(uri: String?, key: RouteKey): Boolean {
        if (uri == null) return false
        val base = uri.substringBefore('?')
        return base == key.path || (key == RouteKey.FwFlutterFragmentImmortalActivity || key == RouteKey.FwFlutterFragmentActivity) && uri.startsWith(key.path)
    }

    /** True when [uri] opens a Flutter page. */
    @JvmStatic
    fun isValid(uri: String?): Boolean = RouteKey.values().any { matches(uri, it) }

    /**
     * Gives the same answer as isValid under a second name.
     */
    @JvmStatic
    fun isValidRoute(uri: String?): Boolean = isValid(uri)
}
