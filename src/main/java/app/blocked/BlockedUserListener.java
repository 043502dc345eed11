/*
 * Callback contract for blocking events; every callback except onRefresh receives a blocked-user
 * record that may be null, so implementations must handle a missing record.
 */
package app.blocked;

import com.talbetix.soulu.common.data.BlockedUserInfo;

import org.jetbrains.annotations.Nullable;

public interface BlockedUserListener {
    void onBlockFailure(@Nullable BlockedUserInfo blockedUserInfo);

    void onBlockSuccess(@Nullable BlockedUserInfo blockedUserInfo);

    void onRefresh();

    void onUnblockSuccess(@Nullable BlockedUserInfo blockedUserInfo);

    /** The user's avatar was tapped. */
    void onAvatarItemClick(@Nullable BlockedUserInfo blockedUserInfo);
}
