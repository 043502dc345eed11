package com.talbetix.func.lantaren.ui.room

/**
 * The room features an owner can hand to the room's administrators. The owner's grants come from
 * the server as a map from the feature's name to 1 (granted) or 0.
 */
object RoomPermissionChecker {

    enum class RoomFeatureType {
        Topic,
        WelcomingWords,
        PermissionToTakeTheMic,
        MembershipFree,
        AutoInvite,
        UsersForbiddenFromEntering,
        RoomCard,
        RoomEntryEffect,
        RoomFrame,
        Theme,
        PK,
        FunWheel,
        ScoreBoard,
        ProgramList,
        /** The room's settings entry of the room screen. */
        Setting,
        /** Editing the seats' tags. */
        RoomMicTag,
        /** Changing the room's type (its mic mode). */
        RoomType,
        /** Managing the room's admins and guests. */
        IdentityGuest,
        /** The settings of the public screen. */
        roomScreenConfig,
        /** Locking the room with a password. */
        LockRoom,
    }

    /** True when [permissions] grants [type] to administrators. */
    @JvmStatic
    fun check(type: RoomFeatureType, permissions: Map<String, Int>?): Boolean {
        return permissions?.get(type.name) == 1
    }
}
