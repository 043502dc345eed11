package com.talbetix.func.lantaren.widget;

import hf.u5d4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@u5d4(c = "com.talbetix.func.lantaren.widget.BannerWidgetBig$BannerViewModel", f = "BannerWidgetBig.kt", l = 213, m = "retryReqData")
public final class BannerWidgetBigRetryReqDataContinuation extends hf.u5d2 {

    public BannerWidgetBig.BannerViewModel viewModel;
    public final BannerWidgetBig.BannerViewModel target;
    public String roomId;
    public Object result;
    public int label;

    public BannerWidgetBigRetryReqDataContinuation(BannerWidgetBig.BannerViewModel bannerViewModel, hf.u5d2 completion) {
        super(completion);
        this.target = bannerViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return BannerWidgetBig.BannerViewModel.retryReqData(this.target, null, this);
    }
}
