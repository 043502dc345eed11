/*
 * Renders a coin-purchase chat message in one text view. The bubble background depends on whether
 * the current user sent the message. The text is a 17dp coin icon span, then a space, then the
 * message's custom text, or a fixed string resource when there is none.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import util.ScreenUtils;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.talbetix.soulu.common.data.MessageInfo;
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;

public class MessageCoinBuyHolder extends MessageContentHolder {

    private TextView tvInfo;

    public MessageCoinBuyHolder(ViewGroup itemView, MessageAdapter.EventListener eventListener) {
        super(itemView, eventListener);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_coin_buy;
    }

    @Override
    public void initVariableViews() {
        // initVariableViews runs from the base class constructor, so tvInfo must not get a field
        // initializer, which would run afterwards and reset it.
        tvInfo = rootView.findViewById(R.id.tv_hello);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // This runs on every bind, so both branches set a background; otherwise a recycled holder
        // could keep the previous message's bubble.
        if (msg.isSelf()) {
            tvInfo.setBackgroundResource(R.drawable.chat_msg_coin_buy_bg);
        } else {
            tvInfo.setBackgroundResource(R.drawable.chat_msg_coin_buy_bg_other);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        Drawable drawableTop = AppCompatResources.getDrawable(rootView.getContext(),
                com.tencent.qcloud.tuikit.tuiconversation.R.drawable.tui_coin_seller); //获取Drawable对象
        // If the drawable cannot be loaded, the icon is skipped and the text begins with the space
        // alone.
        if (drawableTop != null){
            drawableTop.setBounds(0, 0, ScreenUtils.dp2Pix(rootView.getContext(), 17),
                    ScreenUtils.dp2Pix(rootView.getContext(), 17)); //设置定义drawable的大小
            ImageSpan coinIcon = new ImageSpan(drawableTop, ImageSpan.ALIGN_CENTER);
            // The placeholder text "image" is covered by the span, so the icon is drawn in its
            // place; the bounds must be set before this, since ImageSpan draws the drawable at its
            // bounds.
            spannableStringBuilder.append("image", coinIcon, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        spannableStringBuilder.append(" ");

        String msgInfo = null;
        CustomRoomMessage customRoomMessage = msg.getCustomRoomMessage();
        if (customRoomMessage != null){
            msgInfo = customRoomMessage.getMsg();
        }
        // Falls back to the string resource when there is no CustomRoomMessage or getMsg returns
        // null; an empty string is still shown as it is.
        spannableStringBuilder.append(msgInfo != null ? msgInfo :
                tvInfo.getResources().getString(R.string.coinseller_transfer_to_other6));
        tvInfo.setText(spannableStringBuilder);
    }
}
