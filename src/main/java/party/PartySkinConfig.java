/*
 * An immutable set of seven resource ids for a party skin: the bullet head frame and background,
 * the result title, and the result dialog's background, title, OK button background and
 * other-reward item background. Two configs are equal only when all seven ids match. hashCode
 * combines the same seven fields, and toString prints each field with its name.
 */
package party;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.SwitchingCallback;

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
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartySkinConfig)) {
            return false;
        }
        PartySkinConfig that = (PartySkinConfig) other;
        // Fields are compared in declaration order, and a single differing id makes the configs
        // unequal.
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
        // Integer.hashCode returns the value itself, and the steps form the usual running total
        // times 31 over the fields in order. With every id equal to 1 the result is 917087137, and
        // larger ids wrap on int overflow.
        int result = Integer.hashCode(this.bulletHeadFrameRes);
        result = (result * 31 + Integer.hashCode(this.bulletBackgroundRes)) * 31;
        result = (result + Integer.hashCode(this.resultTitleRes)) * 31;
        result = (result + Integer.hashCode(this.resultDialogBgRes)) * 31;
        result = (result + Integer.hashCode(this.resultDialogTitleRes)) * 31;
        result = (result + Integer.hashCode(this.resultDialogOkBtnBgRes)) * 31;
        return Integer.hashCode(this.otherRewardItemBgRes) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        // The first two field values and their labels go to the helper, and the other five fields
        // are appended in declaration order to the builder it returns.
        StringBuilder sb = SwitchingCallback.buildLogMessage(
                this.bulletHeadFrameRes,
                "PartySkinConfig(bulletHeadFrameRes=",
                this.bulletBackgroundRes,
                ", bulletBackgroundRes=",
                ", resultTitleRes=");
        sb.append(this.resultTitleRes).append(", resultDialogBgRes=").append(this.resultDialogBgRes).append(", resultDialogTitleRes=");
        sb.append(this.resultDialogTitleRes).append(", resultDialogOkBtnBgRes=").append(this.resultDialogOkBtnBgRes).append(", otherRewardItemBgRes=");
        return sb.append(this.otherRewardItemBgRes).append(")").toString();
    }
}
