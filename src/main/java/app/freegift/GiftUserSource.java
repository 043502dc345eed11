/*
 * Declares what a source of gift users must offer. Callers can read the current user, the count
 * and the user lists, and can also read the gift-user list as LiveData. They can observe state and
 * visibility LiveData, ask whether it is loading or empty, and drive it through refresh, reset,
 * clear and setters for room code, position and dialog visibility.
 */
package app.freegift;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talbetix.soulu.common.data.GiftUser;
import com.talbetix.soulu.common.data.UserInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GiftUserSource {
    void clear();

    /**
     * Nullable, so callers must treat a missing count apart from a count of zero.
     */
    @Nullable
    Integer getCount();

    @Nullable
    UserInfo getCurrentUser();

    @NotNull
    List<GiftUser> getGiftUsers();

    @NotNull
    LiveData<List<GiftUser>> getGiftUsersLiveData();


    @NotNull
    MutableLiveData getStateLiveData();

    @Nullable
    List<UserInfo> getUserInfoList();

    @NotNull
    MutableLiveData getVisibleLiveData();

    boolean hasUser(@Nullable String userId);

    boolean isEmpty();

    boolean isLoading();

    void refresh();

    void reset();

    void setDialogVisible(boolean visible);

    void setPosition(int selectMode);

    void setRoomCode(@NotNull String userId);
}
