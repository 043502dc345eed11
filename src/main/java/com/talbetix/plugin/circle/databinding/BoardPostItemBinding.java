/*
 * Binds the board_post_item layout: it takes a view tree, either inflated here or passed in, and
 * looks up each required child by resource id. It casts each child to its widget type and stores
 * it in a final public field, so callers reach views without repeated findViewById calls. Both
 * inflate overloads end in bind. bind either returns a complete binding or throws a
 * NullPointerException naming the first id it cannot find, so a binding exists only when every
 * looked-up child was present. Two children are wrapped in their own nested binding classes
 * instead of being kept as raw views.
 */
package com.talbetix.plugin.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.caipiao.circle.ui.widget.LinkTextView;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.databinding.AutoItemMarkAllTtBinding;
import com.talbetix.soulu.common.databinding.LayoutOfficialTagBinding;
import com.talbetix.soulu.common.widget.BannerView;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.LightTextViewV2;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * Holds one reference per bound child plus the root. Every field is final and set once in the
 * constructor, so a binding stays tied to the view tree it was created from.
 */
public final class BoardPostItemBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the passed view to LinearLayout, so the layout's top
     * element must be one, and getRoot hands back this same reference.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView likeCountHeart;

    @NonNull
    public final ImageView accostChatIcon;

    @NonNull
    public final TextView accostChatText;

    @NonNull
    public final AppCompatTextView translateButton;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final ImageView commentIcon;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final CardView roomCard;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView gameButtonText;

    @NonNull
    public final TableLayout imageList;

    @NonNull
    public final ImageView certificationIcon;

    @NonNull
    public final CircleImageView roomHeader;

    @NonNull
    public final LinearLayout likeAndComment;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final LinearLayoutCompat textContentLayout;

    @NonNull
    public final LinearLayout mediaContent;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final LinearLayout postItem;

    @NonNull
    public final RelativeLayout gameButtonLayout;

    /**
     * Nested binding built by AutoItemMarkAllTtBinding.bind with the tag_container child as its
     * root, so that sub-layout is reached through this object rather than as a raw view.
     */
    @NonNull
    public final AutoItemMarkAllTtBinding tagContainer;

    /**
     * Nested binding created the same way from the tag_official child.
     */
    @NonNull
    public final LayoutOfficialTagBinding officialTag;

    @NonNull
    public final LinkTextView textContent;

    @NonNull
    public final AppCompatTextView translateText;

    @NonNull
    public final TextView roomDescription;

    @NonNull
    public final TextView roomName;

    @NonNull
    public final EffectsHeaderView userAvatar;

    @NonNull
    public final LightTextViewV2 userNickname;

    public BoardPostItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView likeCountHeart,
            @NonNull ImageView accostChatIcon,
            @NonNull TextView accostChatText,
            @NonNull AppCompatTextView translateButton,
            @NonNull TextView commentCount,
            @NonNull ImageView commentIcon,
            @NonNull TextView createTime,
            @NonNull CardView roomCard,
            @NonNull View bottomDivider,
            @NonNull View topDivider,
            @NonNull TextView gameButtonText,
            @NonNull TableLayout imageList,
            @NonNull ImageView certificationIcon,
            @NonNull CircleImageView roomHeader,
            @NonNull LinearLayout likeAndComment,
            @NonNull TextView likeCount,
            @NonNull LinearLayoutCompat textContentLayout,
            @NonNull LinearLayout mediaContent,
            @NonNull ImageView moreIcon,
            @NonNull LinearLayout postItem,
            @NonNull RelativeLayout gameButtonLayout,
            @NonNull AutoItemMarkAllTtBinding tagContainer,
            @NonNull LayoutOfficialTagBinding officialTag,
            @NonNull LinkTextView textContent,
            @NonNull AppCompatTextView translateText,
            @NonNull TextView roomDescription,
            @NonNull TextView roomName,
            @NonNull EffectsHeaderView userAvatar,
            @NonNull LightTextViewV2 userNickname
    ) {
        this.rootView = rootView;
        this.likeCountHeart = likeCountHeart;
        this.accostChatIcon = accostChatIcon;
        this.accostChatText = accostChatText;
        this.translateButton = translateButton;
        this.commentCount = commentCount;
        this.commentIcon = commentIcon;
        this.createTime = createTime;
        this.roomCard = roomCard;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.gameButtonText = gameButtonText;
        this.imageList = imageList;
        this.certificationIcon = certificationIcon;
        this.roomHeader = roomHeader;
        this.likeAndComment = likeAndComment;
        this.likeCount = likeCount;
        this.textContentLayout = textContentLayout;
        this.mediaContent = mediaContent;
        this.moreIcon = moreIcon;
        this.postItem = postItem;
        this.gameButtonLayout = gameButtonLayout;
        this.tagContainer = tagContainer;
        this.officialTag = officialTag;
        this.textContent = textContent;
        this.translateText = translateText;
        this.roomDescription = roomDescription;
        this.roomName = roomName;
        this.userAvatar = userAvatar;
        this.userNickname = userNickname;
    }

    /**
     * Returns the LinearLayout that bind received as root, the view a caller attaches or displays.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Looks up children in a fixed order inside the labeled block missingId. Each step sets id
     * before its lookup, so a null result breaks out with id still naming the missing view. For
     * example, if comment_count and like_count are both absent, the sequence stops at
     * comment_count and the exception names only that resource. A view found with the wrong class
     * fails at its cast with ClassCastException instead.
     */
    @NonNull
    public static BoardPostItemBinding bind(@NonNull View root) {
        // Assigned before the block, so id is definitely assigned at the throw below whichever
        // lookup breaks first.
        int id = R.id.IV_like_count_heart;
        missingId:
        {
            // findChildViewById returns null when no view with this id is found, which sends
            // control to the throw after the block.
            View iVLikeCountHeart = ViewBindings.findChildViewById(root, id);
            if (iVLikeCountHeart == null) {
                break missingId;
            }
            // The raw lookup result is cast to the field's type; the cast throws
            // ClassCastException if the layout gives this id to another widget class.
            ImageView likeCountHeart = (ImageView) iVLikeCountHeart;

            id = R.id.accost_chat_iv;
            View accostChatIv = ViewBindings.findChildViewById(root, id);
            if (accostChatIv == null) {
                break missingId;
            }
            ImageView accostChatIcon = (ImageView) accostChatIv;

            id = R.id.accost_chat_tv;
            View accostChatTv = ViewBindings.findChildViewById(root, id);
            if (accostChatTv == null) {
                break missingId;
            }
            TextView accostChatText = (TextView) accostChatTv;

            id = R.id.banner_view;
            View bannerView = ViewBindings.findChildViewById(root, id);
            if (bannerView == null) {
                break missingId;
            }
            BannerView bannerView1 = (BannerView) bannerView;

            id = R.id.btn_translate;
            View btnTranslate = ViewBindings.findChildViewById(root, id);
            if (btnTranslate == null) {
                break missingId;
            }
            // The translate button and translate text are typed AppCompatTextView, so the layout
            // must use that class or a subclass at these ids for the casts to pass.
            AppCompatTextView translateButton = (AppCompatTextView) btnTranslate;

            id = R.id.comment_count;
            View commentCount = ViewBindings.findChildViewById(root, id);
            if (commentCount == null) {
                break missingId;
            }
            TextView commentCount1 = (TextView) commentCount;

            id = R.id.comment_iv;
            View commentIv = ViewBindings.findChildViewById(root, id);
            if (commentIv == null) {
                break missingId;
            }
            ImageView commentIcon = (ImageView) commentIv;

            id = R.id.create_time;
            View createTime = ViewBindings.findChildViewById(root, id);
            if (createTime == null) {
                break missingId;
            }
            TextView createTime1 = (TextView) createTime;

            id = R.id.cv_room;
            View cvRoom = ViewBindings.findChildViewById(root, id);
            if (cvRoom == null) {
                break missingId;
            }
            CardView roomCard = (CardView) cvRoom;

            id = R.id.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(root, id);
            if (dividerBottom == null) {
                break missingId;
            }
            // Both dividers are kept as plain View, so no cast is applied and any widget type at
            // these ids is accepted.
            View bottomDivider = dividerBottom;

            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(root, id);
            if (dividerTop == null) {
                break missingId;
            }
            View topDivider = dividerTop;

            id = R.id.game_btn_text;
            View gameBtnText = ViewBindings.findChildViewById(root, id);
            if (gameBtnText == null) {
                break missingId;
            }
            TextView gameButtonText = (TextView) gameBtnText;

            id = R.id.image_list;
            View imageList = ViewBindings.findChildViewById(root, id);
            if (imageList == null) {
                break missingId;
            }
            TableLayout imageList1 = (TableLayout) imageList;

            id = R.id.iv_certification;
            View ivCertification = ViewBindings.findChildViewById(root, id);
            if (ivCertification == null) {
                break missingId;
            }
            ImageView certificationIcon = (ImageView) ivCertification;

            id = R.id.iv_game_icon;
            View ivGameIcon = ViewBindings.findChildViewById(root, id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.iv_room_header;
            View ivRoomHeader = ViewBindings.findChildViewById(root, id);
            if (ivRoomHeader == null) {
                break missingId;
            }
            CircleImageView roomHeader = (CircleImageView) ivRoomHeader;

            id = R.id.like_and_comment;
            View likeAndComment = ViewBindings.findChildViewById(root, id);
            if (likeAndComment == null) {
                break missingId;
            }
            LinearLayout likeAndComment1 = (LinearLayout) likeAndComment;

            id = R.id.like_count;
            View likeCount = ViewBindings.findChildViewById(root, id);
            if (likeCount == null) {
                break missingId;
            }
            TextView likeCount1 = (TextView) likeCount;

            id = R.id.ll_text_content;
            View llTextContent = ViewBindings.findChildViewById(root, id);
            if (llTextContent == null) {
                break missingId;
            }
            LinearLayoutCompat textContentLayout = (LinearLayoutCompat) llTextContent;

            id = R.id.media_content;
            View mediaContent = ViewBindings.findChildViewById(root, id);
            if (mediaContent == null) {
                break missingId;
            }
            LinearLayout mediaContent1 = (LinearLayout) mediaContent;

            id = R.id.more_iv;
            View moreIv = ViewBindings.findChildViewById(root, id);
            if (moreIv == null) {
                break missingId;
            }
            ImageView moreIcon = (ImageView) moreIv;

            id = R.id.post_banner_item;
            View postBannerItem = ViewBindings.findChildViewById(root, id);
            if (postBannerItem == null) {
                break missingId;
            }

            id = R.id.post_item;
            View postItem = ViewBindings.findChildViewById(root, id);
            if (postItem == null) {
                break missingId;
            }
            LinearLayout postItem1 = (LinearLayout) postItem;

            id = R.id.rl_game_btn;
            View rlGameBtn = ViewBindings.findChildViewById(root, id);
            if (rlGameBtn == null) {
                break missingId;
            }
            RelativeLayout gameButtonLayout = (RelativeLayout) rlGameBtn;

            id = R.id.tag_container;
            View tagContainer = ViewBindings.findChildViewById(root, id);
            if (tagContainer == null) {
                break missingId;
            }
            // The found child becomes the root passed to the nested binding's own bind, instead of
            // being cast and stored directly.
            AutoItemMarkAllTtBinding tagContainer1 = AutoItemMarkAllTtBinding.bind(tagContainer);

            id = R.id.tag_official;
            View tagOfficial = ViewBindings.findChildViewById(root, id);
            if (tagOfficial == null) {
                break missingId;
            }
            LayoutOfficialTagBinding officialTag = LayoutOfficialTagBinding.bind(tagOfficial);

            id = R.id.text_content;
            View textContent = ViewBindings.findChildViewById(root, id);
            if (textContent == null) {
                break missingId;
            }
            // The cast requires the text_content view to be a LinkTextView or subclass.
            LinkTextView textContent1 = (LinkTextView) textContent;

            id = R.id.text_translate;
            View textTranslate = ViewBindings.findChildViewById(root, id);
            if (textTranslate == null) {
                break missingId;
            }
            AppCompatTextView translateText = (AppCompatTextView) textTranslate;

            id = R.id.tv_;
            View tv = ViewBindings.findChildViewById(root, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_room_desc;
            View tvRoomDesc = ViewBindings.findChildViewById(root, id);
            if (tvRoomDesc == null) {
                break missingId;
            }
            TextView roomDescription = (TextView) tvRoomDesc;

            id = R.id.tv_room_name;
            View tvRoomName = ViewBindings.findChildViewById(root, id);
            if (tvRoomName == null) {
                break missingId;
            }
            TextView roomName = (TextView) tvRoomName;

            id = R.id.user_avatar;
            View userAvatar = ViewBindings.findChildViewById(root, id);
            if (userAvatar == null) {
                break missingId;
            }
            // The avatar and nickname casts tie these ids to EffectsHeaderView and LightTextViewV2
            // respectively.
            EffectsHeaderView userAvatar1 = (EffectsHeaderView) userAvatar;

            id = R.id.user_nickname;
            View userNickname = ViewBindings.findChildViewById(root, id);
            if (userNickname == null) {
                break missingId;
            }
            LightTextViewV2 userNickname1 = (LightTextViewV2) userNickname;

            // The binding is built only after every lookup has succeeded. root is cast to
            // LinearLayout here, so a root of another type throws ClassCastException even when all
            // children exist.
            return new BoardPostItemBinding((LinearLayout) root, likeCountHeart, accostChatIcon,
                    accostChatText, translateButton, commentCount1, commentIcon, createTime1,
                    roomCard, bottomDivider, topDivider, gameButtonText, imageList1, certificationIcon,
                    roomHeader, likeAndComment1, likeCount1, textContentLayout, mediaContent1, moreIcon,
                    postItem1, gameButtonLayout, tagContainer1, officialTag, textContent1, translateText,
                    roomDescription, roomName, userAvatar1, userNickname1);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message, and throws Resources.NotFoundException itself if
        // these resources do not know the id.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is attached
     * nowhere.
     */
    @NonNull
    public static BoardPostItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoardPostItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it. Attachment is
        // left to the code below, so inflate returns the layout's own root rather than the parent,
        // and bind receives that root.
        View root = inflater.inflate(R.layout.board_post_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
