package com.talbetix.soulu.calvofen.fragment;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.NullChecks;

import clicks.VipItemClickListener;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemVipBinding;

import function.Func1;

import gift.GiftPlayData;

import java.util.List;

import result.VoidResult;

import strings.StringDecoder;

import tasks.SvgaPostAction;

public final class VipViewHolder extends GiftAdapter.ViewHolder {
    public static final int ZERO;

    public final CalvoFenItemVipBinding binding;

    public final GiftAdapter.OnItemClickListener clickListener;

    static {
        ZERO = 0;
    }

    public VipViewHolder(CalvoFenItemVipBinding calvoFenItemVipBinding, GiftAdapter.OnItemClickListener onItemClickListener, Func1<? super GiftPlayData, VoidResult> callback) {
        super(calvoFenItemVipBinding.rootView, callback);
        StringDecoder.decode("", "");
        NullChecks.checkParameterNotNull(onItemClickListener, StringDecoder.decode("", ""));
        ConstraintLayout constraintLayout = calvoFenItemVipBinding.rootView;
        NullChecks.checkValueNotNull(constraintLayout, StringDecoder.decode("", ""));
        this.binding = calvoFenItemVipBinding;
        this.clickListener = onItemClickListener;
        this.itemView.setOnClickListener(new VipItemClickListener(this));
    }

    @Override // com.talbetix.soulu.calvofen.fragment.GiftAdapter.ViewHolder
    public void bind(Object obj, List list) {
        GiftPlayData giftPlayData = (GiftPlayData) obj;
        NullChecks.checkParameterNotNull(giftPlayData, StringDecoder.decode("", ""));
        if (NullChecks.areEqual(giftPlayData.svgaUrl, StringDecoder.decode("", ""))) {
            this.binding.svgaView.setImageResource(R.drawable.deeplink_fly_screen_bg);
        } else {
            SvgaView svgaView = this.binding.svgaView;
            NullChecks.checkValueNotNull(svgaView, StringDecoder.decode("", ""));
            svgaView.load(giftPlayData.svgaUrl, null, 0, 0, 0, null);
        }
        this.binding.svgaView.post(new SvgaPostAction(this));
        TextView textView = this.binding.nameText;
        Resources resources = textView.getResources();
        Object[] args = new Object[1];
        UserInfo userInfo = giftPlayData.userInfo;
        args[0] = userInfo != null ? userInfo.getNickName() : null;
        textView.setText(resources.getString(R.string.is_coming, args));
    }

    @Override // com.talbetix.soulu.calvofen.fragment.GiftAdapter.ViewHolder
    public void recycle() {
    }
}
