/*
 * Callback that receives an updated user badge list, which may be null.
 */
package badge;

import com.talbetix.soulu.common.data.UserBadgeList;

import org.jetbrains.annotations.Nullable;

public interface ClickListener {
    void onBadgeListUpdated(@Nullable UserBadgeList badgeList);
}
