package app.config;

import kotlin.jvm.functions.Function2;

/**
 * Builds the in-app link of a user's profile page from the user id and the refer of the page it
 * is opened from, for the UI bus to dispatch.
 */
public final class UserCenterUrlBuilder implements Function2<Object, Object, Object> {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object userId, Object refer) {
        return "soulu://soulu/user/UserCenterActivity?userId=" + userId + "&refer=" + refer;
    }
}
