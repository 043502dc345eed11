/*
 * Feeds a RecyclerView of room seats from a list of LantaRenSeatEntity, diffed by seat index. The
 * list type picks one of three row layouts, and seatMode sets the avatar size from the seats per
 * row when a holder is made and, for modes 8 and 9, again on each bind. Each bind resets the
 * optional views, then draws one of three states: closed, empty or occupied. Occupied seats also
 * get a name, mute icon, join marker, emoji animation and score. A "here" marker flags the current
 * user's seat for ten seconds and then fades out through SeatAnimatorListener.
 */
package com.talbetix.func.lantaren.ui.room.adapter;

import app.BaseApplication;
import app.ui.listeners2.SeatClickAction;
import app.config.DeviceInfoHolder;
import com.talbetix.soulu.common.utils.ResourceHelper;
import app.util.UiUtils;
import app.image.ImageLoader;
import version.AppVersionUtils;
import view.EffectsViewUtils;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel;
import com.talbetix.func.lantaren.widget.SeatHeadTagView;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.base.BaseFragment;
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.soulu.common.widget.SvgaView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.HashMap;

public class LantaRenSeatAdapter extends ListAdapter<LantaRenSeatEntity, LantaRenSeatAdapter.ViewHolder> {
    /**
     * "live" and "game" each pick their own row layout in onCreateViewHolder; any other value,
     * null included, uses the default voice-room layout.
     */
    public final String listType;
    /**
     * The user whose seat gets the "here" marker; the constructor's timer sets it to null after
     * ten seconds, which hides the marker on the next bind.
     */
    public String currentUserId;


    /**
     * Read by each holder when it is created, by onBindViewHolder for modes 8 and 9, and by
     * getSeatNumber; change it through setSeatMode so that rows are rebound.
     */
    public int seatMode = 1;
    /**
     * When true, getSeatNumber renumbers positions in pairs instead of counting straight through.
     */
    public boolean teamMode = false;

    /**
     * Identity is the seat index alone. The content check relies on LantaRenSeatEntity.equals, so
     * any field left out of equals will not trigger a rebind.
     */
    private static final DiffUtil.ItemCallback<LantaRenSeatEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<LantaRenSeatEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull LantaRenSeatEntity oldItem, @NonNull LantaRenSeatEntity newItem) {
            return oldItem.getIndex() == newItem.getIndex();
        }

        @Override
        public boolean areContentsTheSame(@NonNull LantaRenSeatEntity oldItem, @NonNull LantaRenSeatEntity newItem) {
            return oldItem.equals(newItem);
        }
    };

    public interface OnSeatClickListener {
        void onSeatClick(int position, View view);
    }

    /**
     * The fragment handed to each SeatClickAction. It is set by casting the constructor's
     * listener, so that argument must be a BaseFragment or construction throws ClassCastException.
     */
    public final BaseFragment listener;

    /**
     * The ten-second timer starts only for a non-empty user id. When it fires on the main thread
     * it clears the id and rebinds every row, so the matching seat takes the fade-out path in
     * onBindViewHolder.
     */
    public LantaRenSeatAdapter(OnSeatClickListener listener, String listType, LantaRenViewModel viewModel, String currentUserId) {
        super(DIFF_CALLBACK);
        this.listener = (BaseFragment) listener;
        this.listType = listType;
        this.viewModel = viewModel;
        this.currentUserId= currentUserId;
        if (!TextUtils.isEmpty(currentUserId)) {
            // 10 秒后隐藏 “here” 标记
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                this.currentUserId = null;
                notifyDataSetChanged();
            }, 10000);
        }
    }
    /**
     * Caches the row's views once. The views marked Nullable are absent from some of the three
     * layouts, so findViewById returns null for them and the bind code checks before using them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_DEFAULT = 0;

        public final EffectsHeaderView avatarView;
        @Nullable
        public final ImageView avatarCircle;
        public final SVGAImageView talkBorder;
        @Nullable
        public final View joinButton;
        @Nullable
        public final ImageView muteIcon;
        @Nullable
        public final View avatarContainer;
        @Nullable
        public final LightTextViewV2 nameText;

        @Nullable
        public final TextView scoreText;
        @Nullable
        public final ImageView scoreMaxIcon;
        @Nullable
        public final View scoreContainer;

        @Nullable
        public final SvgaView emojiView;

        public final SeatHeadTagView headTag;

        public final View hereIcon;
        /**
         * Whether the here marker was visible after the last bind; it lets a bind tell a marker
         * that must fade out from one that was never shown.
         */
        public boolean hereShown = false;


        /**
         * Read for seatMode and teamMode, so the holder sees the adapter's values at the moment it
         * uses them.
         */
        public final LantaRenSeatAdapter adapter;

        public ViewHolder(View itemView, LantaRenSeatAdapter adapter) {
            super(itemView);
            this.adapter = adapter;

            this.avatarView = itemView.findViewById(R.id.img_head);
            this.nameText = itemView.findViewById(R.id.tv_name);
            this.avatarCircle = itemView.findViewById(R.id.iv_avatar_circle);
            this.talkBorder = itemView.findViewById(R.id.iv_talk_border);
            this.joinButton = itemView.findViewById(R.id.tv_join);
            this.muteIcon = itemView.findViewById(R.id.iv_mute);
            this.avatarContainer = itemView.findViewById(R.id.avatar_container);
            this.headTag = itemView.findViewById(R.id.seat_head_tag);
            this.emojiView = itemView.findViewById(R.id.svga_emoji);
            this.scoreContainer = itemView.findViewById(R.id.container_seat_score);
            this.scoreMaxIcon = itemView.findViewById(R.id.iv_score_max);
            this.scoreText = itemView.findViewById(R.id.tv_score);
            // 初始化
            this.hereIcon = itemView.findViewById(R.id.iv_here);

            // Scaling is first aligned to the avatar's circle image, then sized by mode. Modes not
            // listed here keep the layout's own size. For modes other than 8 and 9 this is the
            // only place the size is set, so a later setSeatMode rebind does not resize holders
            // that already exist.
            EffectsViewUtils.resetHeaderScale(avatarView);
            EffectsViewUtils.scaleFromReference(avatarView.getCircleImageView(), avatarCircle, talkBorder);
            if (adapter.seatMode == 1) {
                applySeatSize(50f, 5);
            }else if (adapter.seatMode == 9) {
                applySeatSize(40f, 6);
            } else if ((adapter.seatMode == 7)
                || adapter.seatMode == 2
                || adapter.seatMode == 3){
                applySeatSize(56f, 4);
            }else if (adapter.seatMode == 8) {
                applySeatSize(44f, 5);
            }
        }

        /**
         * Gives the label shown on closed, empty or nameless seats. In team mode the one-based
         * position is remapped in pairs: position 4 gives 5, and if isLeadingPair(5) holds the
         * result is 3. A paired position outside the listed values returns -1. Otherwise modes 2,
         * 3, 13 and 14 number seats by the entity's own index plus one, and all other modes by
         * adapter position plus one.
         */
        public final int getSeatNumber(int position, LantaRenSeatEntity entity) {
            if (adapter.teamMode) {
                int oneBased = position + 1;
                if (DeviceInfoHolder.isLeadingPair(oneBased)) {
                    if (oneBased == 1) return 1;
                    if (oneBased == 2) return 2;
                    if (oneBased == 5) return 3;
                    if (oneBased == 6) return 4;
                    return -1;
                }
                if (DeviceInfoHolder.isTrailingPair(oneBased)) {
                    if (oneBased == 3) return 5;
                    if (oneBased == 4) return 6;
                    if (oneBased == 7) return 7;
                    if (oneBased == 8) return 8;
                    return -1;
                }
            }
            return (adapter.seatMode == 2
                    || adapter.seatMode == 3
                    || adapter.seatMode == 13
                    || adapter.seatMode == 14)
                    ? entity.getIndex() + 1
                    : position + 1;
        }

        /**
         * Caps the requested size so that itemsPerRow avatars fit in the screen width less 40dp.
         * Example at 3 px per dp on a 1080 px screen: 1080 − 120 = 960, and 960 / 5 = 192; the
         * requested 50dp is 150 px, so 150 px is used. On a 600 px screen, 480 / 5 = 96 px wins
         * instead.
         */
        public final void applySeatSize(
            float visualSizeDp,
            int itemsPerRow
        ) {
            // ✅ 实际要显示的尺寸
            int screenWidth = UiUtils.getScreenWidth(
                itemView.getContext()
            );
            int recyclerWidth = screenWidth - UiUtils.dpFloatToPx(
                itemView.getContext(),
                40f
            );
            int maxVisualSize = recyclerWidth / itemsPerRow;
            int VISUAL_WRAP_SIZE = Math.min(
                UiUtils.dpFloatToPx(
                    itemView.getContext(),
                    visualSizeDp
                ),
                maxVisualSize
            );
            if (avatarContainer != null) {
                ViewGroup.LayoutParams lp =
                    avatarContainer.getLayoutParams();
                lp.width = VISUAL_WRAP_SIZE;
                lp.height = VISUAL_WRAP_SIZE;
                avatarContainer.setLayoutParams(lp);
            }
            if (avatarView != null) {
                avatarView.setSize(VISUAL_WRAP_SIZE);
            }
            // The circle frame and the talking border are scaled to the same final size, so they
            // stay aligned with the avatar.
            EffectsViewUtils.applyScaleRatio(avatarCircle,talkBorder,VISUAL_WRAP_SIZE);
        }
    }

    public final LantaRenViewModel viewModel;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if ("live".equals(listType)) {
            view = inflater.inflate(R.layout.item_seat_live, parent, false);
            return new ViewHolder(view, this);
        } else if ("game".equals(listType)) {
            view = inflater.inflate(R.layout.item_seat_ludo, parent, false);
            return new ViewHolder(view, this);
        }
        view = inflater.inflate(R.layout.trtcvoiceroom_item_seat_layout, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        LantaRenSeatEntity seat = getItem(position);
        String currentUserId = this.currentUserId;
        // 动态应用尺寸（兼容滚动适配）
        if (8 == seatMode) {
            if (position == 0) {
                holder.applySeatSize(50f, 1);
            } else {
                holder.applySeatSize(44f, 5);
            }
        } else if (9 == seatMode) {
            if (position <= 3) {
                holder.applySeatSize(50f, 4);
            } else {
                holder.applySeatSize(40f, 6);
            }
        }

        if (holder.headTag != null) {
            // An empty tag both hides the view and clears its text, so a recycled row shows no
            // stale tag.
            if (TextUtils.isEmpty(seat.getTagName())) {
                holder.headTag.setVisibility(View.GONE);
                holder.headTag.setText("");
            } else {
                holder.headTag.setText(seat.getTagName());
                holder.headTag.setVisibility(View.VISIBLE);
            }
        }

        // The row and the avatar are both retagged with this seat's user id on every bind,
        // replacing the tag of the seat the holder showed before.
        holder.itemView.setTag(seat.getUserId());
        holder.avatarView.setTag(seat.getUserId());
        if (holder.avatarContainer != null) {
            holder.avatarContainer.setOnClickListener(
                new SeatClickAction(
                    2,
                    holder,
                    listener
                )
            );
        }
        Log.e("jdoe", "bind: " + position + holder);
        if (holder.hereIcon != null) {

            // The marker is shown only on the current user's own seat, and only while that seat's
            // info is not hidden; a null or empty id turns it off.
            boolean shouldShow =
                !TextUtils.isEmpty(currentUserId)
                    && TextUtils.equals(currentUserId, seat.getUserId())
                    && !seat.getHideInfo();

            if (shouldShow) {

                // ✅ 直接显示
                holder.hereIcon.setVisibility(View.VISIBLE);
                holder.hereShown = true;

            } else {

                // The 400 ms fade from alpha 1 to 0 runs only when the marker was showing;
                // SeatAnimatorListener sets the marker GONE when the fade ends or is cancelled.
                if (holder.hereShown) {

                    // ✅ 只有“之前是显示状态”才需要渐隐
                    ObjectAnimator alpha =
                        ObjectAnimator.ofFloat(
                            holder.hereIcon,
                            "alpha",
                            1f,
                            0f
                        );

                    alpha.setDuration(400);
                    alpha.setRepeatCount(0);

                    alpha.addListener(
                        new SeatAnimatorListener(holder)
                    );
                    alpha.start();

                } else {

                    // ✅ 原本就看不到，不用动画
                    holder.hereIcon.setVisibility(View.GONE);
                }

                // Cleared in both branches, so the fade starts at most once for each time the
                // marker appears.
                holder.hereShown = false;
            }
        }
        // 默认隐藏
        if (holder.muteIcon != null) {
            holder.muteIcon.setVisibility(View.GONE);
        }
        if (holder.avatarCircle != null) {
            holder.avatarCircle.setVisibility(View.GONE);
        }
        if (holder.joinButton != null) {
            holder.joinButton.setVisibility(View.INVISIBLE);
        }
        // Writes into the list's entity itself: a closed or empty seat loses its emoji, so the
        // visibility check below finds no URL.
        if (seat.isClose() || !seat.isUsed()) {
            seat.setEmojiSvga(null);
        }
        if (holder.emojiView != null) {
            holder.emojiView.setVisibility(
                !TextUtils.isEmpty(seat.getEmojiSvga())
                    ? View.VISIBLE
                    : View.GONE
            );
        }
        if (holder.scoreContainer != null) {
            holder.scoreContainer.setVisibility(View.GONE);
        }
        // Any pending Glide load is cleared before the lock drawable is set, so an avatar
        // requested for the holder's previous seat cannot overwrite it. This branch returns early
        // and skips the final wave block, so talkBorder is hidden here instead.
        if (seat.isClose()) {
            holder.avatarView.setEffectsUrl(null);
            Glide.with(holder.avatarView.getCircleImageView().getContext())
                .clear(holder.avatarView.getCircleImageView());
            holder.avatarView.getCircleImageView().setImageResource(R.drawable.ic_seat_lock);
            if (holder.nameText != null) {
                holder.nameText.setText(String.valueOf(holder.getSeatNumber(position, seat)));
                holder.nameText.setConfig(null);
            }
            holder.talkBorder.setVisibility(View.GONE);
            return;
        } else if (!seat.isUsed()) {
            holder.avatarView.setEffectsUrl(null);
            Glide.with(holder.avatarView.getCircleImageView().getContext())
                .clear(holder.avatarView.getCircleImageView());

            // Empty seats use the gold drawable exactly where modes 8 and 9 use the larger size:
            // position 0 in mode 8, and positions 0–3 in mode 9.
            int emptyRes = (8 == seatMode)
                ? (position == 0 ? R.drawable.ic_seat_gold : R.drawable.ic_seat)
                : (9 == seatMode
                    ? (position <= 3 ? R.drawable.ic_seat_gold : R.drawable.ic_seat)
                    : R.drawable.ic_seat);
            holder.avatarView.getCircleImageView().setImageResource(emptyRes);
            if (holder.nameText != null) {
                holder.nameText.setText(String.valueOf(holder.getSeatNumber(position, seat)));
                holder.nameText.setConfig(null);
            }
            holder.talkBorder.setVisibility(View.GONE);
        } else {
            // Hidden info replaces the avatar, the effect and the name with the anonymous ones,
            // whatever the seat's own values are.
            if (seat.getHideInfo()) {
                holder.avatarView.setEffectsUrl(null);
                if (holder.avatarCircle != null) {
                    holder.avatarCircle.setVisibility(View.VISIBLE);
                }
                ImageLoader.loadResourceWithDefaults(
                    holder.avatarView.getCircleImageView().getContext(),
                    R.drawable.ic_avatar_hide,
                    holder.avatarView.getCircleImageView()
                );
                if (holder.nameText != null) {
                    holder.nameText.setText(BaseApplication.Companion.getContext().getString(R.string.Anonymity_name));
                    holder.nameText.setConfigWithFlag(null);
                }
            } else {
                holder.avatarView.setEffectsUrl(seat.getEffectUrl());
                // The plain circle frame is shown only when there is no effect URL.
                if (TextUtils.isEmpty(seat.getEffectUrl()) && holder.avatarCircle != null) {
                    holder.avatarCircle.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(seat.getUserAvatar())) {
                    ImageLoader.loadUrlWithPlaceholder(holder.avatarView.getCircleImageView(), seat.getUserAvatar(), R.drawable.ic_default, R.drawable.ic_default);
                } else {
                    holder.avatarView.getCircleImageView().setImageResource(R.drawable.ic_default);
                }
                // With no user name, the seat number is shown instead, with no name colour.
                if (!TextUtils.isEmpty(seat.getUserName())) {
                    if (holder.nameText != null) {
                        holder.nameText.setText(seat.getUserName());
                        holder.nameText.setConfigWithFlag(seat.getColorName());
                    }
                } else {
                    if (holder.nameText != null) {
                        holder.nameText.setText(String.valueOf(holder.getSeatNumber(position, seat)));
                        holder.nameText.setConfig(null);
                    }
                }
            }
            boolean hideVoiceWave = AppVersionUtils.isWaveBlocked(seat);

            if (seat.isForceMute()) {
                holder.muteIcon.setImageResource(R.drawable.ic_seat_mic_off_force);
                holder.muteIcon.setVisibility(View.VISIBLE);
            }

            // When isWaveBlocked holds, the talking border stays hidden even while isTalk is true.
            if (hideVoiceWave) {
                holder.talkBorder.setVisibility(View.GONE);
            } else {
                holder.talkBorder.setVisibility(seat.isTalk() ? View.VISIBLE : View.GONE);
            }

            // The join marker is made visible only when viewModel.userNameMap has a non-null entry
            // for this seat's user. Otherwise it keeps the INVISIBLE state set at the top of the
            // bind, so it still takes up space.
            if (holder.joinButton != null && viewModel != null) {
                HashMap<String, String> userNameMap = viewModel.userNameMap;
                if (userNameMap.get(seat.getUserId()) != null) {
                    try {
                        holder.joinButton.setVisibility(userNameMap.get(seat.getUserId()) != null ? View.VISIBLE : View.INVISIBLE);
                    } catch (Exception ignored) {

                    }
                }

            }

            // --- 表情 SVGA 渲染逻辑 ---
            if (holder.emojiView != null && TextUtils.isEmpty(seat.getEmojiSvga())) {
                // An empty emoji URL loads null, which clears whatever the recycled view was
                // playing.
                holder.emojiView.load(null, null, 0, 0, 0, null);
            }

            if (holder.emojiView != null && !TextUtils.isEmpty(seat.getEmojiSvga())) {
                holder.emojiView.setOnLoadedPlay(true);
                // 只有新表情才重新加载，防止重复重置循环
                if (!TextUtils.equals(holder.emojiView.getCurrentUrl(), seat.getEmojiSvga())) {
                    holder.emojiView.showStatic(); // 如果是重新加载，先停止

                    // The callback reads the entity captured by this bind when the load finishes.
                    // If that seat has since been closed, emptied or left without a user id, it
                    // stops on a static frame. It returns Unit because the callback is a Kotlin
                    // function type.
                    holder.emojiView.load(
                            seat.getEmojiSvga(),
                            entity -> {
                                // 加载回调：坑位已关闭或已无用户时停止
                                if (seat.isClose() || !seat.isUsed() || TextUtils.isEmpty(seat.getUserId())) {
                                    holder.emojiView.showStatic();
                                }
                                return kotlin.Unit.INSTANCE;
                            }, 0, 0, 0, null
                    );
                }
                holder.emojiView.setVisibility(View.VISIBLE);
            }
            if (holder.scoreContainer != null) {
                // The scoreboard is shown only when the switch is Boolean true; null counts as
                // off.
                holder.scoreContainer.setVisibility(
                    seat.getScoreboardSwitch() != null && seat.getScoreboardSwitch() ? View.VISIBLE : View.GONE
                );
            }
            // 1. 背景设置
            if (holder.scoreContainer != null) {
                // Max score takes precedence over team colour: team 1 is blue, team 2 is red, and
                // any other team or null uses the default background.
                if (seat.isScoreMax()) {
                    holder.scoreContainer.setBackgroundResource(R.drawable.bg_score_default);
                } else if (seat.getPkTeam() != null && seat.getPkTeam() == 1) {
                    holder.scoreContainer.setBackgroundResource(R.drawable.bg_score_blue);
                } else if (seat.getPkTeam() != null && seat.getPkTeam() == 2) {
                    holder.scoreContainer.setBackgroundResource(R.drawable.bg_score_red);
                } else {
                    holder.scoreContainer.setBackgroundResource(R.drawable.bg_score_default);
                }
                if (holder.scoreMaxIcon != null) {
                    holder.scoreMaxIcon.setVisibility(seat.isScoreMax() ? View.VISIBLE : View.GONE);
                }
            }

            // 2. 显示分数
            if (holder.scoreText != null) {
                // A null score is shown as 0.
                holder.scoreText.setText(ResourceHelper.getShowNum(seat.getScore() != null ? seat.getScore() : 0L));
            }
        }

        // 说话时播放声波动画
        if (holder.talkBorder.getVisibility() == View.VISIBLE) {
            // Reached only by seats that are not closed, since closed seats returned earlier.
            // Empty seats always take the else branch because their border was hidden above; an
            // occupied seat plays the wave only when its border was left visible.
            EffectsViewUtils.playSvga(holder.talkBorder, seat.getWaveUrl());
        } else {
            holder.talkBorder.ח();
        }
    }

    /**
     * Rebinds only on a real change. Existing holders pick up the new size only in modes 8 and 9,
     * while new holders take it in their constructor.
     */
    public final void setSeatMode(int seatMode) {
        boolean changed = seatMode != this.seatMode;
        this.seatMode = seatMode;
        if (changed) {
            notifyDataSetChanged();
        }
    }

    /** The room the seats belong to; rows are rebound when it changes. */
    @Nullable
    public RoomInfo roomInfo;

    /**
     * Rebinds every row on each call, even when the same room or null is passed.
     */
    public final void setRoomInfo(@Nullable RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        notifyDataSetChanged();
    }
}
