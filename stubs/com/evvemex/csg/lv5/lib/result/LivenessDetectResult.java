// Stand-in for the liveness SDK's native engine (com.evvemex.csg.lv5.lib): there is no face-detection
// engine or native crypto here. A detector cannot be created (D1 gives handle 0, which the callers
// treat as "no detector"), every per-handle query answers "nothing detected", and the request
// crypto refuses.
package com.evvemex.csg.lv5.lib.result;

/** What the detector reported for the last frame. */
public class LivenessDetectResult {
    private int currentSetp;
    private int qualityResult;
    private boolean doActionVideoRecord;
    private int actionFailType;
    private String failedFaceQualityInfo;
    private String actionStepDetailInfo;
    private float moveProgress;
    private int currentActionIndex;
    private int seletedAction;
    private float progress;
    private int detectResult;

    public int getCurrentSetp() { return currentSetp; }
    public void setCurrentSetp(int v) { currentSetp = v; }
    public int getQualityResult() { return qualityResult; }
    public void setQualityResult(int v) { qualityResult = v; }
    public boolean isDoActionVideoRecord() { return doActionVideoRecord; }
    public void setDoActionVideoRecord(boolean v) { doActionVideoRecord = v; }
    public int getActionFailType() { return actionFailType; }
    public void setActionFailType(int v) { actionFailType = v; }
    public String getFailedFaceQualityInfo() { return failedFaceQualityInfo; }
    public void setFailedFaceQualityInfo(String v) { failedFaceQualityInfo = v; }
    public String getActionStepDetailInfo() { return actionStepDetailInfo; }
    public void setActionStepDetailInfo(String v) { actionStepDetailInfo = v; }
    public float getMoveProgress() { return moveProgress; }
    public void setMoveProgress(float v) { moveProgress = v; }
    public int getCurrentActionIndex() { return currentActionIndex; }
    public void setCurrentActionIndex(int v) { currentActionIndex = v; }
    public int getSeletedAction() { return seletedAction; }
    public void setSeletedAction(int v) { seletedAction = v; }
    public float getProgress() { return progress; }
    public void setProgress(float v) { progress = v; }
    public int getDetectResult() { return detectResult; }
    public void setDetectResult(int v) { detectResult = v; }
}
