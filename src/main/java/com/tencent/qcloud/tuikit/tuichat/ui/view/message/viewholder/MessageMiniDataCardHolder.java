/*
 * Binds a chat row that shows a profile card from the message's miniDataCard: age with a gender
 * icon, optional status text and country, up to six photos, compatibility, a talk suggestion and
 * certification badges. Each bind looks views up by id on the root view instead of caching them.
 * Every optional part is set either visible or gone, so nothing left from an earlier bind stays on
 * screen. Clicking the card reports an event with the card's user id and then opens a target built
 * from that id.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import app.util.AdjustEventSucceededListener;
import app.util.CountryInfo;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.trace.TraceLog;

import com.talbetix.soulu.common.data.HeadAvatarImgVO;
import com.talbetix.soulu.common.data.MessageInfo;
import com.talbetix.soulu.common.data.MiniDataCard;
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage;
import com.talbetix.ui_component.widget.CircleImageView;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;

import app.session.UserInfoService;

import app.image.ImageLoader;
import app.image.JsonUtils;

public class MessageMiniDataCardHolder extends MessageEmptyHolder {

    private TextView tvInfo;

    public MessageMiniDataCardHolder(View itemView) {
        super(itemView);
    }

    private CustomRoomMessage getCustomMessage(V2TIMMessage timMessage) {
        if (timMessage != null) {
            V2TIMCustomElem customElem = timMessage.getCustomElem();
            String data = new String(customElem.getData());
            try {
                return JsonUtils.fromJson(data, CustomRoomMessage.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        return null;
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_mini_data_card;
    }

    /**
     * Left empty; layoutViews looks each view up by id on every bind rather than keeping
     * references.
     */
    @Override
    public void initVariableViews() {
    }

    /**
     * Slot ids for the photo row in display order; with six slots, photos after the sixth in the
     * list are never shown.
     */
    int[] photoId = new int[]{
            R.id.photo_iv_1,
            R.id.photo_iv_2,
            R.id.photo_iv_3,
            R.id.photo_iv_4,
            R.id.photo_iv_5,
            R.id.photo_iv_6,

    };

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        // A null card hides the whole row, so content set by an earlier bind is not left visible.
        final MiniDataCard miniDataCard = msg.miniDataCard;
        if (miniDataCard != null) {
            rootView.setVisibility(View.VISIBLE);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the card click with the card's user id as item id before the
                    // navigation call below.
                    AdjustEventSucceededListener.reportFor("mini_info_card_click").itemId(miniDataCard.getUserId()).send();
                    // Passes two labels, a route and the card's user id as the userId argument to
                    // u5d1_2.ב, adds refer set to ChatDetailPageMiniCard, and calls navigation on
                    // the result; endTrace below repeats the first two labels.
                    android.support.v4.media.u5d1_2.ב("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils", "/user/UserCenterActivity", "userId", miniDataCard.getUserId()).withString("refer", "ChatDetailPageMiniCard").navigation();
                    TraceLog.endTrace("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils");
                }
            });

            ((TextView) rootView.findViewById(R.id.age_tv)).setText(miniDataCard.getAge());
            Drawable drawable;

            // Only gender 0 picks the female icon and background; any other value, including
            // unknown codes, gets the male ones.
            if (miniDataCard.getGender() == 0) {
                drawable = rootView.getContext().getResources().getDrawable(R.drawable.female_icon);
                ((TextView) rootView.findViewById(R.id.age_tv)).setBackground(rootView.getContext().getResources().getDrawable(R.drawable.bg_age_height));
            } else {
                drawable = rootView.getContext().getResources().getDrawable(R.drawable.male_icon);
                ((TextView) rootView.findViewById(R.id.age_tv)).setBackground(rootView.getContext().getResources().getDrawable(R.drawable.bg_age_height_male));
            }
            ((TextView) rootView.findViewById(R.id.age_tv)).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);

            // Status text shows only when non-empty; otherwise the view is gone, not just blank.
            if (!TextUtils.isEmpty(miniDataCard.getDynamicInformation())) {
                ((TextView) rootView.findViewById(R.id.dynamicInformation_tv)).setText(miniDataCard.getDynamicInformation());
                ((TextView) rootView.findViewById(R.id.dynamicInformation_tv)).setVisibility(View.VISIBLE);
            } else {
                ((TextView) rootView.findViewById(R.id.dynamicInformation_tv)).setVisibility(View.GONE);
            }

            // The country code must be non-empty and must also map to a non-empty name in
            // CountryInfo.countryNames; for example, a code missing from the map hides the country
            // view.
            if (!TextUtils.isEmpty(miniDataCard.getDisplayCountry()) && !TextUtils.isEmpty(CountryInfo.countryNames.get(miniDataCard.getDisplayCountry()))) {
                ((TextView) rootView.findViewById(R.id.country_tv)).setText(CountryInfo.countryNames.get(miniDataCard.getDisplayCountry()));
                ((TextView) rootView.findViewById(R.id.country_tv)).setVisibility(View.VISIBLE);
            } else {
                ((TextView) rootView.findViewById(R.id.country_tv)).setVisibility(View.GONE);
            }

            // Users with fewer than 3 photos of their own get the transformed preview
            boolean isPhotoMosaic = UserInfoService.INSTANCE.getUserInfo().getPhotoNum() < 3;
            // A null or empty photo list hides the whole photo row.
            if (miniDataCard.getPhotoVOList() != null && miniDataCard.getPhotoVOList().size() > 0) {
                rootView.findViewById(R.id.photo_list_lay).setVisibility(View.VISIBLE);
                // Walks all six slots, not just the photos: for a list of four, slots 0 to 3 load
                // photos and slots 4 and 5 are hidden.
                for (int i = 0; i < photoId.length; i++) {
                    if (i < miniDataCard.getPhotoVOList().size()) {
                        HeadAvatarImgVO headAvatarImgVO = miniDataCard.getPhotoVOList().get(i);

                        CircleImageView iv = rootView.findViewById(photoId[i]);
                        iv.setVisibility(View.VISIBLE);
                        // The choice depends on the viewing user's own photo count, not on the
                        // card, so the same card can render differently for different viewers.
                        if (isPhotoMosaic) {
                            ImageLoader.loadTransformed(rootView.getContext(), 5, headAvatarImgVO.getHeadAvatarUrl(), iv, R.drawable.ic_default, R.drawable.ic_default);

                        } else {
                            ImageLoader.loadImageWithPlaceholder(rootView.getContext(), headAvatarImgVO.getHeadAvatarUrl(), iv, R.drawable.ic_default, R.drawable.ic_default);
                        }
                    } else {
                        ((CircleImageView) rootView.findViewById(photoId[i])).setVisibility(View.GONE);
                    }
                }
            } else {
                rootView.findViewById(R.id.photo_list_lay).setVisibility(View.GONE);
            }

            ((TextView) rootView.findViewById(R.id.intimacy_match_tv)).setText(miniDataCard.getCompatibility());

            ((TextView) rootView.findViewById(R.id.chat_suggest_tv)).setText(miniDataCard.getTalkAbout());
            ((TextView) rootView.findViewById(R.id.chat_suggest_tv)).setVisibility(TextUtils.isEmpty(miniDataCard.getTalkAbout()) ? View.GONE : View.VISIBLE);

            updateVerifyLayoutViews(miniDataCard);
        } else {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the badge block when neither certification status equals 1; otherwise shows it with
     * only the matching badges. A null status counts as not certified, and the null check must
     * come before the comparison so that unboxing a null value cannot throw.
     */
    private void updateVerifyLayoutViews(MiniDataCard miniDataCard) {
        final boolean realPersonFlag = miniDataCard.getCertificationStatus() != null && miniDataCard.getCertificationStatus() == 1;
        final boolean avatarFlag = miniDataCard.getAvatarCertStatus() != null && miniDataCard.getAvatarCertStatus() == 1;
        if (!realPersonFlag && !avatarFlag) {
            rootView.findViewById(R.id.verify_layout).setVisibility(View.GONE);
        } else {
            // For example, status 1 with a null avatar status shows the block with the real-person
            // badge only.
            rootView.findViewById(R.id.verify_layout).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.real_person_certified_tv).setVisibility(realPersonFlag ? View.VISIBLE : View.GONE);
            rootView.findViewById(R.id.avatar_certified_tv).setVisibility(avatarFlag ? View.VISIBLE : View.GONE);
        }
    }
}
