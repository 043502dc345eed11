/*
 * Lays out a PK member picker with eight assignable seats, two fixed "add" seats, and blue and red
 * pick icons. The constructor inflates the layout, puts seats 1 to 8 into seatBindings in order,
 * resets them, turns seats 9 and 10 into "add" slots, and hides both grid layouts. refreshSeats
 * returns every listed seat to a numbered empty state. bindSeat fills one seat by its zero-based
 * index, either as anonymous or with the user's avatar, effect and name. Callers attach handlers
 * through getBlueClickView and getRedClickView.
 */
package com.talbetix.func.lantaren.ui.pk.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.talbetix.func.lantaren.databinding.MemberPickSeatItemBinding;
import com.talbetix.func.lantaren.databinding.WidgetPkMemberPickBinding;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity;

import java.util.ArrayList;

import app.BaseApplication;

import app.image.ImageLoader;

public class PkMemberPickView extends FrameLayout {
    public final WidgetPkMemberPickBinding binding;
    /**
     * The order is the contract: index 0 is memberSeat1, so bindSeat(0, …) fills the seat that
     * refreshSeats labels "1".
     */
    public final ArrayList<MemberPickSeatItemBinding> seatBindings = new ArrayList<>();

    public PkMemberPickView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated without attaching and then added once through addView.
        binding = WidgetPkMemberPickBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        seatBindings.add(binding.memberSeat1);
        seatBindings.add(binding.memberSeat2);
        seatBindings.add(binding.memberSeat3);
        seatBindings.add(binding.memberSeat4);
        seatBindings.add(binding.memberSeat5);
        seatBindings.add(binding.memberSeat6);
        seatBindings.add(binding.memberSeat7);
        seatBindings.add(binding.memberSeat8);
        // Must run after the list is filled, or the loop sees no seats. Seats 9 and 10 are not in
        // the list, so they are set by hand below.
        refreshSeats();
        binding.memberSeat9.headView.getCircleImageView().setImageResource(R.drawable.ic_seat);
        binding.memberSeat10.headView.getCircleImageView().setImageResource(R.drawable.ic_seat);
        binding.memberSeat9.nameText.setText(R.string.add);
        binding.memberSeat10.nameText.setText(R.string.add);
        binding.memberSeat9.rootLayout.setVisibility(VISIBLE);
        binding.memberSeat10.rootLayout.setVisibility(VISIBLE);
        // Both grid layouts start hidden.
        binding.gridLayout1.setVisibility(GONE);
        binding.gridLayout2.setVisibility(GONE);
    }

    public View getBlueClickView() {
        return binding.pickIcon1;
    }

    public View getRedClickView() {
        return binding.pickIcon2;
    }


    public final void refreshSeats() {
        for (int i = 0; i < seatBindings.size(); i++) {
            if (i >= 0 && i < seatBindings.size()) {
                MemberPickSeatItemBinding seatItemBinding = seatBindings.get(i);
                seatItemBinding.headView.setEffectsUrl(null);
                // Clearing the Glide request on the avatar first stops a pending avatar load from
                // finishing later and covering the ic_seat placeholder.
                Glide.with(seatItemBinding.headView.getCircleImageView().getContext())
                        .clear(seatItemBinding.headView.getCircleImageView());
                seatItemBinding.headView.getCircleImageView().setImageResource(R.drawable.ic_seat);
                // Labels are one-based: the seat at index 2 shows "3".
                seatItemBinding.nameText.setText(String.valueOf(i + 1));
                seatItemBinding.avatarCircle.setVisibility(View.GONE);
            }
        }
    }

    public final void bindSeat(int localPosition, LantaRenSeatEntity entity) {
        // An index outside 0 to 7 is ignored without error. Inside that range, entity must be
        // non-null.
        if (localPosition >= 0 && localPosition < seatBindings.size()) {
            MemberPickSeatItemBinding seatItemBinding = seatBindings.get(localPosition);
            // Anonymous seats drop any effect, show the hidden-avatar image and the anonymity
            // name, and always show avatarCircle.
            if (entity.getHideInfo()) {
                seatItemBinding.headView.setEffectsUrl(null);
                ImageLoader.loadResourceWithDefaults(
                        seatItemBinding.headView.getCircleImageView().getContext(),
                        R.drawable.ic_avatar_hide,
                        seatItemBinding.headView.getCircleImageView()
                );
                seatItemBinding.nameText.setText(BaseApplication.AppHolder.fetchContext().getText(R.string.Anonymity_name));
                seatItemBinding.avatarCircle.setVisibility(VISIBLE);
            } else {
                seatItemBinding.headView.setEffectsUrl(entity.getEffectUrl());
                ImageLoader.loadImageWithPlaceholder(
                        seatItemBinding.headView.getCircleImageView().getContext(),
                        entity.getUserAvatar(),
                        seatItemBinding.headView.getCircleImageView(),
                        R.drawable.ic_default,
                        R.drawable.ic_default
                );
                seatItemBinding.nameText.setText(entity.getUserName());
                // avatarCircle is visible only when the effect URL is null or empty. With a
                // non-empty effect URL it is GONE.
                seatItemBinding.avatarCircle.setVisibility(TextUtils.isEmpty(entity.getEffectUrl()) ? View.VISIBLE : View.GONE);
            }
        }
    }


}
