package party;

import app.util.ReferrerHelper;

import androidx.constraintlayout.core.state.HashCombiner2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MediaCallback;
import unnamed.SwitchingCallback;

/**
 * Value holder for the resource ids of one party skin; equality and hashing cover all seven
 * fields.
 */
public final class PartySkinConfig {
    public final int bulletHeadFrameRes;
    public final int bulletBackgroundRes;
    public final int resultTitleRes;
    public final int resultDialogBgRes;
    public final int resultDialogTitleRes;
    public final int resultDialogOkBtnBgRes;
    public final int otherRewardItemBgRes;

    public PartySkinConfig(
            int bulletHeadFrameRes,
            int bulletBackgroundRes,
            int resultTitleRes,
            int resultDialogBgRes,
            int resultDialogTitleRes,
            int resultDialogOkBtnBgRes,
            int otherRewardItemBgRes) {
        this.bulletHeadFrameRes = bulletHeadFrameRes;
        this.bulletBackgroundRes = bulletBackgroundRes;
        this.resultTitleRes = resultTitleRes;
        this.resultDialogBgRes = resultDialogBgRes;
        this.resultDialogTitleRes = resultDialogTitleRes;
        this.resultDialogOkBtnBgRes = resultDialogOkBtnBgRes;
        this.otherRewardItemBgRes = otherRewardItemBgRes;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Identity is a short-circuit; two separate instances with the same ids are still equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartySkinConfig)) {
            return false;
        }
        PartySkinConfig that = (PartySkinConfig) other;
        return this.bulletHeadFrameRes == that.bulletHeadFrameRes
                && this.bulletBackgroundRes == that.bulletBackgroundRes
                && this.resultTitleRes == that.resultTitleRes
                && this.resultDialogBgRes == that.resultDialogBgRes
                && this.resultDialogTitleRes == that.resultDialogTitleRes
                && this.resultDialogOkBtnBgRes == that.resultDialogOkBtnBgRes
                && this.otherRewardItemBgRes == that.otherRewardItemBgRes;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash in field order with factor 31, so changing the field order changes every
        // hash and the equals/hashCode pairing must be kept in step.
        int result = Integer.hashCode(this.bulletHeadFrameRes);
        result = HashCombiner2.combine(this.bulletBackgroundRes, result * 31, 31);
        result = HashCombiner2.combine(this.resultTitleRes, result, 31);
        result = HashCombiner2.combine(this.resultDialogBgRes, result, 31);
        result = HashCombiner2.combine(this.resultDialogTitleRes, result, 31);
        result = HashCombiner2.combine(this.resultDialogOkBtnBgRes, result, 31);
        // The last field is added without a further multiply, the same as in a standard 31-based
        // chain.
        return Integer.hashCode(this.otherRewardItemBgRes) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        // Builds "PartySkinConfig(field=value, ...)" with labels placed in field order; each label
        // has to sit next to its own value.
        StringBuilder sb = SwitchingCallback.buildLogMessage(
                this.bulletHeadFrameRes,
                "PartySkinConfig(bulletHeadFrameRes=",
                this.bulletBackgroundRes,
                ", bulletBackgroundRes=",
                ", resultTitleRes=");
        ReferrerHelper.appendFields(
                this.resultTitleRes,
                this.resultDialogBgRes,
                ", resultDialogBgRes=",
                ", resultDialogTitleRes=",
                sb);
        ReferrerHelper.appendFields(
                this.resultDialogTitleRes,
                this.resultDialogOkBtnBgRes,
                ", resultDialogOkBtnBgRes=",
                ", otherRewardItemBgRes=",
                sb);
        return MediaCallback.appendKey(sb, ")", this.otherRewardItemBgRes);
    }
}
