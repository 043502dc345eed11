/*
 * Gson-mapped description of a voice introduction and an on-call setting, with two sets of
 * accessors over the same fields. getDuration and getVoiceUrl return voiceDuration and
 * voiceIntroduction directly. getVoiceDuration and getVoiceIntroduction return the same values
 * wrapped in TraceLog calls. verifyStatus has only an untraced getter and no setter, while the
 * setters let code change oncall, voiceDuration and voiceIntroduction after parsing.
 */
package app.user.model;

import app.trace.TraceLog;

import com.google.gson.annotations.SerializedName;

public class MateInfoModel {

    /**
     * Left at 0 when the JSON has no "oncall" key, and setOncall is the only other way it changes.
     */
    @SerializedName("oncall")
    private int oncall;

    @SerializedName("voiceDuration")
    private int voiceDuration;
    /**
     * Stays null when the key is missing, so both getVoiceUrl and getVoiceIntroduction can return
     * null.
     */
    @SerializedName("voiceIntroduction")
    private String voiceIntroduction;

    /** Review state of the voice (MateVoiceContract.STATE_*); 0 when absent. */
    @SerializedName("verifyStatus")
    private int verifyStatus;

    /** The voice's length in seconds. */
    public final int getDuration() {
        return voiceDuration;
    }

    /** The url of the voice introduction. */
    public final String getVoiceUrl() {
        return voiceIntroduction;
    }

    /**
     * Returns the raw int as parsed, without checking it against any state constant.
     */
    public final int getVerifyStatus() {
        return verifyStatus;
    }

    public final int getOncall() {
        TraceLog.beginTrace("getOncall", "com/talbetix/soulu/user/model/MateInfoModel");
        int result = this.oncall;
        TraceLog.endTrace("getOncall", "com/talbetix/soulu/user/model/MateInfoModel");
        return result;
    }

    public final int getVoiceDuration() {
        TraceLog.beginTrace("getVoiceDuration", "com/talbetix/soulu/user/model/MateInfoModel");
        int result = this.voiceDuration;
        TraceLog.endTrace("getVoiceDuration", "com/talbetix/soulu/user/model/MateInfoModel");
        return result;
    }

    public final String getVoiceIntroduction() {
        TraceLog.beginTrace("getVoiceIntroduction", "com/talbetix/soulu/user/model/MateInfoModel");
        String result = this.voiceIntroduction;
        TraceLog.endTrace("getVoiceIntroduction", "com/talbetix/soulu/user/model/MateInfoModel");
        return result;
    }

    public final void setOncall(int oncall) {
        TraceLog.beginTrace("setOncall", "com/talbetix/soulu/user/model/MateInfoModel");
        this.oncall = oncall;
        TraceLog.endTrace("setOncall", "com/talbetix/soulu/user/model/MateInfoModel");
    }

    public final void setVoiceDuration(int voiceDuration) {
        TraceLog.beginTrace("setVoiceDuration", "com/talbetix/soulu/user/model/MateInfoModel");
        this.voiceDuration = voiceDuration;
        TraceLog.endTrace("setVoiceDuration", "com/talbetix/soulu/user/model/MateInfoModel");
    }

    public final void setVoiceIntroduction(String voiceIntroduction) {
        TraceLog.beginTrace("setVoiceIntroduction", "com/talbetix/soulu/user/model/MateInfoModel");
        this.voiceIntroduction = voiceIntroduction;
        TraceLog.endTrace("setVoiceIntroduction", "com/talbetix/soulu/user/model/MateInfoModel");
    }
}
