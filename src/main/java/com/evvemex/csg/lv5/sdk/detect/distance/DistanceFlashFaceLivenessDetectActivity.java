/*
 * Runs a distance-based face liveness check on one screen: a camera preview drawn through a GL
 * surface, an egg-shaped face frame, status and finish tips, a radar overlay and optional voice
 * prompts. Detection callbacks can arrive on any thread. Each one packs its values into a Bundle
 * and posts a numbered message to a Handler on the main looper, and that Handler changes the
 * views. Starting needs camera permission, a SurfaceTexture and a finished layout pass (message
 * 100). startDetection waits through pendingStart until all three are in place. Stopping,
 * quitting, backgrounding and release all tear down the shared FaceLivenessManager session and the
 * activity's animators and audio.
 */
package com.evvemex.csg.lv5.sdk.detect.distance;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.u5d0_2;
import android.support.v4.media.u5d2;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvemex.csg.lv5.sdk.R;
import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity;
import com.evvemex.csg.lv5.sdk.view.CameraGLSurfaceViewNew;
import com.evvemex.csg.lv5.sdk.view.EggView;
import com.evvemex.csg.lv5.sdk.view.RadarView;
import com.megvii.deviceinfo.AgreementPrefs;
import com.megvii.deviceinfo.ArgValidator;
import com.megvii.deviceinfo.AudioType;
import com.megvii.deviceinfo.CacheHolder;
import com.megvii.deviceinfo.CameraCallbackAdapter;
import com.megvii.deviceinfo.CameraConfig;
import com.megvii.deviceinfo.CameraController;
import com.megvii.deviceinfo.CameraRenderer;
import com.megvii.deviceinfo.DelayedStarter;
import com.megvii.deviceinfo.DetectCallback;
import com.megvii.deviceinfo.DetectConstants;
import com.megvii.deviceinfo.DetectEvent;
import com.megvii.deviceinfo.DetectResult;
import com.megvii.deviceinfo.DetectSession;
import com.megvii.deviceinfo.Dispatcher;
import com.megvii.deviceinfo.DisplayMode;
import com.megvii.deviceinfo.DistanceFlashAnimatorListener;
import com.megvii.deviceinfo.DrawableLoader;
import com.megvii.deviceinfo.EggAnimatorListener;
import com.megvii.deviceinfo.EggViewAnimatorListener;
import com.megvii.deviceinfo.ErrorListener;
import com.megvii.deviceinfo.FaceLivenessManager;
import com.megvii.deviceinfo.FailureInfo;
import com.megvii.deviceinfo.LivenessConfig;
import com.megvii.deviceinfo.PreviewCallback;
import com.megvii.deviceinfo.RawMediaPlayer;
import com.megvii.deviceinfo.ReportBuilder2;
import com.megvii.deviceinfo.ResultListener;
import com.megvii.deviceinfo.ScreenUtils;
import com.megvii.deviceinfo.StatusListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class DistanceFlashFaceLivenessDetectActivity extends DetectBaseActivity
    implements DetectCallback, CameraRenderer.FrameListener, StatusListener,
               ResultListener, ErrorListener, PreviewCallback {
    /**
     * Assigned 0 in the static initializer below; nothing in this class reads it.
     */
    public static final int DEFAULT_ARG;
    public CameraGLSurfaceViewNew cameraView;
    public RadarView radarView;
    public EggView eggView;
    public RelativeLayout bottomPowerbyLayout;
    /**
     * Liveness settings loaded in initData; most handlers read it, so they assume initData has
     * already run.
     */
    public LivenessConfig detectConfig;
    /**
     * Filled from detectConfig.previewSize when message 100 is handled, then used to derive the
     * camera view's aspect ratio.
     */
    public int previewWidth;
    public int previewHeight;
    public TextView statusTipsLongView;
    /**
     * Time of the last change of audio prompt type; requestAudioPrompt uses it to wait 500 ms
     * before repeating a prompt.
     */
    public long lastStepTime;
    public RelativeLayout statusTipsLayout;
    /**
     * Latest images passed to onImageData; onDetectFinished puts this map into the result bundle,
     * so it holds whatever arrived last before finishing.
     */
    public HashMap<String, byte[]> imageData;
    public String bizToken;
    public String qualityTip;
    /**
     * Last step number passed to onStepChanged; getQualityTip uses it to choose the wording of a
     * quality tip.
     */
    public int currentStep;
    public LinearLayout closeButtonLayout;
    public ImageView closeIcon;
    public ImageView poweredByIcon;
    public TextView topTipsView;
    public RawMediaPlayer voicePlayer;
    public TextView statusTipsView;
    public TextView finishTipsView;
    public View.OnClickListener closeClickListener;
    public SurfaceTexture surfaceTexture;
    /**
     * Sent with every report event; initData replaces the default of 1 with detectConfig.flowId.
     */
    public int flowId = 1;
    /**
     * Copied from the config's highlightColorEnabled. When set, flash colors from message 118
     * repaint the egg and the status bar, and the stay-still tip is drawn in white.
     */
    public boolean useHighlightColor = false;
    /**
     * Raised each time the user cancels the quit dialog and restarts; nothing in this class reads
     * it.
     */
    public int retryCount = 0;
    public String logTag = "";
    /**
     * Marked volatile because onStepChanged sets it from the detection callback thread, while the
     * main thread reads it in onQuitRequested and exitDetection.
     */
    public volatile boolean detectFinished = false;
    /**
     * True until the first accessibility announcement; that first announcement also moves focus to
     * the tip view.
     */
    public boolean firstAnnounce = true;
    /**
     * Read once in initData. It removes the voice player, holds back quality tips unless
     * allowQualityHint is set, and turns tip text into spoken announcements.
     */
    public boolean accessibilityEnabled = false;
    public boolean allowQualityHint = false;
    /**
     * Whether the camera preview is shifted by the configured offsets. onOffsetChanged and
     * initData set it, and steps 1 and 3 and message 106 read it.
     */
    public boolean offsetOpen = false;
    /**
     * Set to true only by the message-100 layout pass; startDetection will not start the preview
     * until it is true.
     */
    public volatile boolean surfaceReady = false;
    /**
     * Records that startDetection returned early. The message-100 pass checks it and retries once
     * the layout is done.
     */
    public boolean pendingStart = false;
    /**
     * Moves INITIAL -> FIRST_ATTEMPT -> RETRY each time step 1 arrives, and goes back to INITIAL
     * when the user cancels quitting. FIRST_ATTEMPT draws quality and brightness tips in the
     * normal color; RETRY draws them in the warning color.
     */
    public volatile AttemptState attemptState = AttemptState.INITIAL;
    /**
     * Prompt type from the last requestAudioPrompt call; a repeated type is rate-limited instead
     * of replayed at once.
     */
    public AudioType lastAudioType = null;
    /**
     * True once a prompt has been played for the current type. It blocks further plays of the same
     * type until a different type resets it.
     */
    public boolean audioPlaying = false;
    /**
     * Guard that lets release run its teardown at most once.
     */
    public boolean released = false;
    /**
     * Atomic flag for whether the preview has been started. It makes startDetection idempotent
     * when the permission callback, the layout pass and the 300 ms fallback all call it.
     */
    public AtomicBoolean detectStarted = new AtomicBoolean(false);
    /**
     * Last text announced for accessibility; setTipText skips an announcement when the text is the
     * same.
     */
    public String lastAnnouncedText = "";

    static {
        DEFAULT_ARG = 0;
    }

    /**
     * Click listener shared by the close button and both quit-dialog buttons. It holds the
     * activity only through a WeakReference, so the listener does not keep a destroyed activity in
     * memory, and it ignores clicks once the activity is finishing.
     */
    public static class ClickHandler implements View.OnClickListener {
        public WeakReference<DistanceFlashFaceLivenessDetectActivity> activityRef;

        public ClickHandler(final DistanceFlashFaceLivenessDetectActivity activity) {
            this.activityRef = new WeakReference<DistanceFlashFaceLivenessDetectActivity>(activity);
        }

        @Override
        public void onClick(final View view) {
            final DistanceFlashFaceLivenessDetectActivity activity = this.activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                // Close button: onCloseClick is handled in the base class.
                if (view.getId() == R.id.ll_detect_close) {
                    activity.onCloseClick();
                }
                else if (view.getId() == R.id.tv_face_dialog_left) {
                    final Dialog dialog = activity.quitDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ReportBuilder2.tag = activity.logTag;
                    CacheHolder.report(ReportBuilder2.ReportHolder.INSTANCE.build("click_cancel_quit", activity.bizToken, activity.flowId));
                    activity.attemptState = AttemptState.INITIAL;
                    ++activity.retryCount;
                    activity.startDetection();
                    ArgValidator.onDetectRestart(activity);
                }
                else if (view.getId() == R.id.tv_face_dialog_right) {
                    activity.onQuitConfirmed();
                }
            }
        }
    }

    @Override
    public void onDetectReady() {
    }

    /**
     * Stores the step and hands it to the main-thread handler as message 115. Steps 16 and 17 mark
     * detection finished here, before the handler runs, so a quit request that arrives in between
     * already sees detectFinished.
     */
    @Override
    public void onStepChanged(final int step) {
        this.currentStep = step;
        if (step == 16 || step == 17) {
            this.detectFinished = true;
        }
        final Bundle data = new Bundle();
        data.putInt("curStep", step);
        this.postMessage(115, data);
    }

    @Override
    public void onPreviewSizeChanged(final int n, final int n2) {
    }

    @Override
    public void onFrameSizeChanged(final int n, final int n2) {
    }

    /**
     * The progress value goes out as message 117, which drives the egg's progress ratio. The grow
     * ratio of message 106 is not set from here.
     */
    @Override
    public void onProgressChanged(final float n) {
        final Bundle data = new Bundle();
        data.putFloat("progress", n);
        this.postMessage(117, data);
    }

    /**
     * Quality codes go to message 102, which shows the matching tip and may trigger an audio
     * prompt. With accessibility on, they are dropped unless allowQualityHint has been set.
     */
    @Override
    public void onQualityResult(final int n) {
        final Bundle data = new Bundle();
        data.putInt("qualityResult", n);
        if (!this.accessibilityEnabled || this.allowQualityHint) {
            this.postMessage(102, data);
        }
    }

    /**
     * Stores the flag both in the base-class cameraOffsetOpen and in this class's offsetOpen. When
     * on, it applies the configured offset to the preview; when off, it resets the offset to (0,
     * 0). The egg view is told either way.
     */
    @Override
    public void onOffsetChanged(boolean offsetOpen) {
        this.cameraOffsetOpen = offsetOpen;
        if ((this.offsetOpen = offsetOpen)) {
            this.eggView.setOffsetOpen(true);
            this.cameraView.setOffset(this.detectConfig.offsetX, this.detectConfig.offsetY);
        }
        else {
            this.eggView.setOffsetOpen(false);
            this.cameraView.setOffset(0.0f, 0.0f);
        }
    }

    /**
     * Copies the outcome into a Bundle along with the token and the last image map, converts the
     * DetectResult into resultInfo straight away, and finishes on the main thread through message
     * 104. The second byte array parameter is not placed in the bundle.
     */
    @Override
    public void onDetectFinished(final int n, final String s, final DetectResult detectResult, final byte[] array, final byte[] array2) {
        final Bundle data = new Bundle();
        data.putString("bizToken", this.bizToken);
        data.putInt("errorcode", n);
        data.putString("errormessage", s);
        data.putByteArray("delta", array);
        data.putSerializable("imagedata", this.imageData);
        this.resultInfo = ArgValidator.toResultInfo(detectResult);
        this.postMessage(104, data);
    }

    /**
     * Builds a fresh Message for every call, because a Message cannot be sent twice. The handler
     * is created in onCreate, so calls must come after onCreate.
     */
    public final void postMessage(final int what, final Bundle data) {
        final Message message = new Message();
        message.what = what;
        message.setData(data);
        this.handler.sendMessage(message);
    }

    /**
     * Maps the event to a report suffix: the two not-supported events become camera_fail, and
     * background and user-cancel have their own names. Any other event is reported as
     * "fail_detect:" with an empty suffix. The failure is then passed to the dispatcher.
     */
    @Override
    public void onDetectFailed(final DetectEvent detectEvent, final String s) {
        String s2 = "";
        if (detectEvent == DetectEvent.DEVICE_NOT_SUPPORT || detectEvent == DetectEvent.CAMERA_NOT_SUPPORT) {
            s2 = "camera_fail";
        }
        else if (detectEvent == DetectEvent.GO_TO_BACKGROUND) {
            s2 = "go_to_background";
        }
        else if (detectEvent == DetectEvent.USER_CANCEL) {
            s2 = "user_cancel";
        }
        ReportBuilder2.tag = this.logTag;
        CacheHolder.report(ReportBuilder2.ReportHolder.INSTANCE.build("fail_detect:" + s2, this.bizToken, this.flowId));
        final FailureInfo failureInfo = ArgValidator.toFailureInfo(detectEvent);
        Dispatcher.Holder.INSTANCE.notifyFailure(failureInfo);
    }

    /**
     * The quit dialog is dismissed before reporting. The quit then travels the same failure path
     * as any other user cancel, with the biz token as the message string.
     */
    @Override
    public void onQuitConfirmed() {
        if (this.quitDialog != null) {
            this.quitDialog.dismiss();
        }
        ReportBuilder2.tag = this.logTag;
        CacheHolder.report(ReportBuilder2.ReportHolder.INSTANCE.build("click_confirm_quit", this.bizToken, this.flowId));
        this.onDetectFailed(DetectEvent.USER_CANCEL, this.bizToken);
    }

    /**
     * Finishes straight away with code 1005 and an empty delta. The message text is built from the
     * throwable's stack trace.
     */
    @Override
    public void onDetectError(final Throwable t) {
        this.finishWithResult(1005, u5d2.ט("{", ArgValidator.stackTraceOf(t), "}"), this.bizToken, "".getBytes(), null);
    }

    /**
     * Replaces any earlier map. Only the latest map reaches the result bundle.
     */
    @Override
    public void onImageData(final HashMap<String, byte[]> imageData) {
        this.imageData = imageData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distance_flash_liveness_ex;
    }

    /**
     * Keeps the root background and the status bar in the same color whenever the egg view reports
     * a change.
     */
    @Override
    public void onStatusBarColorChanged(final int color) {
        rootLayout.setBackgroundColor(color);
        ArgValidator.setStatusBarColor(this, color);
    }

    /**
     * Must run after initView, because it writes to views found there. It registers this activity
     * as the manager's callback and session, loads the token and config, and applies text sizes,
     * the powered-by badge, the top prompt, the close button, voice and the egg sizes. It ends by
     * reporting page entry.
     */
    @Override
    public void initData() {
        Executor executor = FaceLivenessManager.threadExecutor;
        final FaceLivenessManager instance = FaceLivenessManager.Holder.INSTANCE;
        // pendingCallback is written under the manager's lock. release clears it under the same
        // lock.
        synchronized (instance) {
            Thread.currentThread().getName();
            instance.pendingCallback = this;
        }
        instance.session = this;
        this.bizToken = AgreementPrefs.getBizToken(this.getApplicationContext());
        this.detectConfig = AgreementPrefs.getConfig(this);
        this.voicePlayer = new RawMediaPlayer(this);
        this.offsetOpen = this.detectConfig.offsetOpen;
        if (!this.detectConfig.offsetDisabled) {
            // Offset support can be switched off in the config. In that case the egg view keeps
            // its default offset state, even though offsetOpen still copies the config.
            this.eggView.setOffsetOpen(this.offsetOpen);
        }
        this.flowId = this.detectConfig.flowId;
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the sizes from the base class are applied as
        // raw pixels.
        this.statusTipsView.setTextSize(0, this.tipsTextSize);
        this.finishTipsView.setTextSize(0, this.finishTipsTextSize);
        this.statusTipsLongView.setTextSize(0, this.tipsTextSize);
        this.finishTipsView.setTextColor(Color.WHITE);
        if (DetectConstants.longTipsMode) {
            // Long-tips mode lets the status tip and the finish tip wrap onto extra lines.
            ArgValidator.setTextLines(this.statusTipsLongView, 3, 8);
            ArgValidator.setTextLines(this.finishTipsView, 2, 8);
        }
        if (!this.showPoweredBy) {
            this.poweredByIcon.setVisibility(View.GONE);
        }
        else {
            try {
                final boolean hasNavigationBar = ArgValidator.hasNavigationBar((Context) this);
                final int navigationBarHeight = ArgValidator.getNavigationBarHeight((Context) this);
                final int bottomOffset = ArgValidator.getBottomOffset(this);
                if (hasNavigationBar) {
                    // The badge is lifted only when a navigation bar exists, and then by the
                    // smaller of the two heights, and only if that is over 100 px. For example, a
                    // bar of 126 and an offset of 150 give a bottom margin of 126; a bar of 90
                    // leaves the margin unchanged. Any failure while measuring is printed and the
                    // badge is still shown.
                    final int min = Math.min(navigationBarHeight, bottomOffset);
                    if (min > 100) {
                        ((RelativeLayout.LayoutParams) this.bottomPowerbyLayout.getLayoutParams()).setMargins(0, 0, 0, min);
                    }
                }
            }
            catch (Throwable t) {
                t.printStackTrace();
            }
            this.poweredByIcon.setImageDrawable(this.poweredByDrawable);
            this.poweredByIcon.setVisibility(View.VISIBLE);
        }
        // In prompt mode 1 a top banner shows the configured string, or else the config's
        // promptText. Background and text colors are applied only when they are non-zero, so 0
        // means "keep the layout default".
        if (this.detectConfig.promptMode == 1) {
            String s = this.getConfigString(R.string.key_liveness_home_distance_prompt_mode_text, -1);
            if (TextUtils.isEmpty(s)) {
                s = this.detectConfig.promptText;
            }
            if (!TextUtils.isEmpty(s)) {
                this.topTipsView.setVisibility(View.VISIBLE);
                this.topTipsView.setText(s);
                if (this.topTipsBgColor != 0) {
                    this.topTipsView.setBackgroundColor(this.topTipsBgColor);
                }
                if (this.topTipsTextColor != 0) {
                    this.topTipsView.setTextColor(this.topTipsTextColor);
                }
            }
        }
        this.updateCloseButton();
        this.accessibilityEnabled = ArgValidator.isAccessibilityEnabled(this);
        // A null voicePlayer turns off every audio prompt, because playAudioPrompt and the other
        // users check for null. This happens when voice is disabled or accessibility is on; the
        // intro voice plays only when the player is kept.
        if (this.detectConfig.voiceDisabled || this.accessibilityEnabled) {
            this.voicePlayer = null;
        }
        else if (this.introVoiceEnabled) {
            this.playIntroVoice(this.introVoice);
        }
        this.useHighlightColor = AgreementPrefs.getConfig(this).highlightColorEnabled;
        float n = this.detectConfig.eggSmallPercent;
        float n2 = this.detectConfig.eggBigPercentLow;
        float n3 = this.detectConfig.eggBigPercentHigh;
        // FULL_EXPAND ignores the configured percentages. The big egg width becomes the mean of
        // 0.6 and 0.7, which is 0.65 of the width, and the small one 0.45. Otherwise the big width
        // is the mean of eggBigPercentLow and eggBigPercentHigh.
        if (this.displayMode == DisplayMode.FULL_EXPAND) {
            n2 = 0.6f;
            n3 = 0.7f;
            n = 0.45f;
        }
        this.eggView.setPercentWidthBig((n3 + n2) / 2.0f);
        this.eggView.setPercentWidthSmall(n);
        // With accessibility on, the close button gets a spoken label and a DelayedStarter is
        // posted to run 3500 ms later.
        if (this.accessibilityEnabled) {
            this.closeButtonLayout.setContentDescription(this.getConfigString(R.string.key_liveness_home_close_button_text, -1));
            this.handler.postDelayed(new DelayedStarter(this), 3500L);
        }
        ReportBuilder2.tag = "liveness-sdk";
        CacheHolder.report(ReportBuilder2.ReportHolder.INSTANCE.build("enter_page_success", this.bizToken, this.flowId));
    }

    /**
     * Finds every view that the other methods use. It wires the GL surface's surface and preview
     * callbacks to this activity and attaches a new CameraRenderer whose frame and status
     * callbacks are also this activity.
     */
    @Override
    public void initView() {
        (this.cameraView = (CameraGLSurfaceViewNew) this.findViewById(R.id.liveness_layout_cameraView)).setVisibility(View.VISIBLE);
        final CameraGLSurfaceViewNew surfaceView = this.cameraView;
        surfaceView.surfaceCallback = this;
        surfaceView.previewCallback = this;
        (surfaceView.renderer = new CameraRenderer(null, null, this, this)).renderCallback = surfaceView.renderRequester;
        // Keeping the EGL context across pauses avoids rebuilding GL state when the surface pauses
        // and resumes. OpenGL ES 2 is requested, and render mode 1 (RENDERMODE_CONTINUOUSLY)
        // redraws without waiting for requestRender.
        surfaceView.setPreserveEGLContextOnPause(true);
        surfaceView.setEGLContextClientVersion(2);
        surfaceView.setRenderer(surfaceView.renderer);
        surfaceView.setRenderMode(1);
        this.radarView = (RadarView) this.findViewById(R.id.radar_view);
        (this.eggView = (EggView) this.findViewById(R.id.egg_view)).setProgressCallback(this);
        this.eggView.setStatusBarColorCallback(this);
        // A single ClickHandler serves the close button and is later passed to the quit dialog, so
        // all three buttons go through its id switch.
        this.closeClickListener = new ClickHandler(this);
        this.topTipsView = (TextView) this.findViewById(R.id.tv_liveness_top_tips);
        this.statusTipsView = (TextView) this.findViewById(R.id.tv_status_tips);
        this.finishTipsView = (TextView) this.findViewById(R.id.tv_finish_tips);
        this.poweredByIcon = (ImageView) this.findViewById(R.id.iv_face_powerby);
        this.bottomPowerbyLayout = (RelativeLayout) this.findViewById(R.id.rl_bottom_powerby);
        this.closeIcon = (ImageView) this.findViewById(R.id.iv_liveness_homepage_close);
        (this.closeButtonLayout = (LinearLayout) this.findViewById(R.id.ll_detect_close)).setOnClickListener(this.closeClickListener);
        final LinearLayout linearLayout = (LinearLayout) this.findViewById(R.id.root);
        this.statusTipsLayout = (RelativeLayout) this.findViewById(R.id.rl_status_tips);
        this.statusTipsLongView = (TextView) this.findViewById(R.id.tv_status_tips_long_mode);
    }

    /**
     * Opens the quit dialog only while detection is unfinished, the close button is enabled and no
     * quit dialog is already showing. Detection is stopped while the dialog is up. Cancelling
     * restarts it through ClickHandler, and confirming ends the flow as a user cancel.
     */
    @Override
    public void onQuitRequested() {
        if (!this.detectFinished && this.detectConfig.closeButtonEnabled && (this.quitDialog == null || !this.quitDialog.isShowing())) {
            this.quitDialog = this.dialogHelper.createQuitDialog(!this.detectConfig.expandMode, this.closeClickListener);
            ReportBuilder2.tag = this.logTag;
            CacheHolder.report(ReportBuilder2.ReportHolder.INSTANCE.build("click_quit_icon", this.bizToken, this.flowId));
            this.stopDetection();
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Every UI change from the detection callbacks runs here on the main thread. Each message
        // number matches the postMessage call that sends it, and stopDetection empties this queue.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(final Message message) {
                super.handleMessage(message);
                switch (message.what) {
                    // Preview surface is ready: lay out the camera view and tips around the egg frame
                    case 100: {
                        DistanceFlashFaceLivenessDetectActivity.this.previewWidth = DistanceFlashFaceLivenessDetectActivity.this.detectConfig.previewSize[0];
                        DistanceFlashFaceLivenessDetectActivity.this.previewHeight = DistanceFlashFaceLivenessDetectActivity.this.detectConfig.previewSize[1];
                        // The camera view is sized from the preview aspect ratio n = width/height.
                        // For example, a 640x480 preview gives n = 1.333.
                        final float n = DistanceFlashFaceLivenessDetectActivity.this.previewWidth * 1.0f / DistanceFlashFaceLivenessDetectActivity.this.previewHeight;
                        DistanceFlashFaceLivenessDetectActivity.this.eggView.setScaleCamera(n);
                        DistanceFlashFaceLivenessDetectActivity.this.eggView.setVisibility(View.VISIBLE);
                        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) DistanceFlashFaceLivenessDetectActivity.this.cameraView.getLayoutParams();
                        if (!DistanceFlashFaceLivenessDetectActivity.this.detectConfig.expandMode && DistanceFlashFaceLivenessDetectActivity.this.displayMode != DisplayMode.FULL_EXPAND) {
                            // Normal mode fits the scaled preview inside the display and centers
                            // it (rule 13 is CENTER_IN_PARENT). For example, with n = 1.333 and a
                            // display 1080 wide: 1080*1.333 = 1440. On a 1920-tall display the
                            // view becomes screenWidth x 1440. On a 1280-tall display it becomes
                            // 960 x 1280.
                            if (ScreenUtils.displayWidth * n > ScreenUtils.displayHeight) {
                                layoutParams.height = ScreenUtils.displayHeight;
                                layoutParams.width = (int) (ScreenUtils.displayHeight * 1.0f / n);
                            }
                            else {
                                layoutParams.width = ScreenUtils.screenWidth;
                                layoutParams.height = (int) (ScreenUtils.displayWidth * n);
                            }
                            layoutParams.addRule(13);
                        }
                        else {
                            // Expand modes match the view's height to the egg frame, center it
                            // horizontally (rule 14), and put its top at the egg's top. For an 800
                            // px frame and n = 1.333 the width is 1066. FULL_EXPAND uses the
                            // inverse ratio instead, giving 480/640*800 = 600.
                            final int height = DistanceFlashFaceLivenessDetectActivity.this.eggView.getEggFrameBottom() - DistanceFlashFaceLivenessDetectActivity.this.eggView.getEggFrameTop();
                            layoutParams.height = height;
                            layoutParams.width = ((DistanceFlashFaceLivenessDetectActivity.this.displayMode == DisplayMode.FULL_EXPAND) ? ((int) (DistanceFlashFaceLivenessDetectActivity.this.previewHeight * 1.0f / DistanceFlashFaceLivenessDetectActivity.this.previewWidth * height)) : ((int) (height * n)));
                            layoutParams.addRule(14);
                            layoutParams.topMargin = DistanceFlashFaceLivenessDetectActivity.this.eggView.getEggFrameTop();
                        }
                        DistanceFlashFaceLivenessDetectActivity.this.cameraView.setLayoutParams(layoutParams);
                        // surfaceReady must be set before pendingStart is checked, or the retried
                        // startDetection would post message 100 again instead of starting.
                        DistanceFlashFaceLivenessDetectActivity.setSurfaceReady(DistanceFlashFaceLivenessDetectActivity.this, true);
                        if (DistanceFlashFaceLivenessDetectActivity.this.pendingStart) {
                            DistanceFlashFaceLivenessDetectActivity.this.startDetection();
                        }
                        // Fallback start 300 ms after layout, for the case where nothing left
                        // pendingStart set. startDetection returns at once if the preview is
                        // already running.
                        DistanceFlashFaceLivenessDetectActivity.this.cameraView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!DistanceFlashFaceLivenessDetectActivity.this.detectStarted.get()) {
                                    DistanceFlashFaceLivenessDetectActivity.this.startDetection();
                                }
                            }
                        }, 300L);
                        if (DetectConstants.longTipsMode) {
                            final RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) DistanceFlashFaceLivenessDetectActivity.this.statusTipsLayout.getLayoutParams();
                            layoutParams2.width = -1;
                            // Long-tips box: full width (-1 is MATCH_PARENT), tall enough for
                            // three 22 dp lines plus two 12 dp gaps plus 10 px. At a density of 3
                            // that is 66*3 + 36*2 + 10 = 280 px. With bottomTips it is pinned to
                            // the parent bottom (rule 12) at 100 dp with a 50 dp bottom margin.
                            // Otherwise it sits 5 dp above the egg frame.
                            layoutParams2.height = ScreenUtils.dp2px(DistanceFlashFaceLivenessDetectActivity.this.appContext, 22.0f) * 3 + ScreenUtils.dp2px(DistanceFlashFaceLivenessDetectActivity.this.appContext, 12.0f) * 2 + 10;
                            int n2 = ScreenUtils.dp2px(DistanceFlashFaceLivenessDetectActivity.this.appContext, 48.0f);
                            int n3 = 0;
                            if (DistanceFlashFaceLivenessDetectActivity.this.bottomTips) {
                                n2 = ScreenUtils.dp2px(DistanceFlashFaceLivenessDetectActivity.this.appContext, 24.0f);
                                n3 = ScreenUtils.dp2px(DistanceFlashFaceLivenessDetectActivity.this.appContext, 50.0f);
                                layoutParams2.addRule(12);
                                layoutParams2.height = ScreenUtils.dp2px(DistanceFlashFaceLivenessDetectActivity.this.appContext, 100.0f);
                            }
                            else {
                                DistanceFlashFaceLivenessDetectActivity.this.statusTipsLayout.setY(DistanceFlashFaceLivenessDetectActivity.this.eggView.getEggFrameTop() - layoutParams2.height - ScreenUtils.dp2px(DistanceFlashFaceLivenessDetectActivity.this.appContext, 5.0f));
                            }
                            layoutParams2.setMargins(n2, 0, n2, n3);
                            DistanceFlashFaceLivenessDetectActivity.this.statusTipsLayout.setLayoutParams(layoutParams2);
                            DistanceFlashFaceLivenessDetectActivity.this.statusTipsLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            final RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) DistanceFlashFaceLivenessDetectActivity.this.statusTipsView.getLayoutParams();
                            if (!DistanceFlashFaceLivenessDetectActivity.this.detectConfig.expandMode && DistanceFlashFaceLivenessDetectActivity.this.displayMode != DisplayMode.FULL_EXPAND) {
                                // The tip's top margin in normal mode depends on how tall the
                                // screen is. Ratios above 16:9 (1.7777778) get 94 dp, for example
                                // 2340/1080 = 2.17; others get 86 dp.
                                layoutParams3.topMargin = ((ScreenUtils.screenHeight * 1.0f / ScreenUtils.displayWidth > 1.7777778f) ? ScreenUtils.dp2px(DistanceFlashFaceLivenessDetectActivity.this.appContext, 94.0f) : ScreenUtils.dp2px(DistanceFlashFaceLivenessDetectActivity.this.appContext, 86.0f));
                            }
                            else {
                                // In expand modes the tip is centered between the top of the
                                // screen and the egg top plus 39 dp. For example, egg top 300 px
                                // at a density of 3: (300 + 117)/2 = 208, then 208 - 30 = 178 px.
                                layoutParams3.topMargin = (DistanceFlashFaceLivenessDetectActivity.this.eggView.getEggFrameTop() + ScreenUtils.dp2px(DistanceFlashFaceLivenessDetectActivity.this.appContext, 39.0f)) / 2 - ScreenUtils.dp2px(DistanceFlashFaceLivenessDetectActivity.this.appContext, 20) / 2;
                            }
                            DistanceFlashFaceLivenessDetectActivity.this.statusTipsView.setLayoutParams(layoutParams3);
                            DistanceFlashFaceLivenessDetectActivity.this.statusTipsView.setVisibility(View.VISIBLE);
                        }
                        final RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) DistanceFlashFaceLivenessDetectActivity.this.finishTipsView.getLayoutParams();
                        // In long-tips mode the finish tip goes 16 dp below the big egg's center
                        // and is 12 dp narrower than the big egg's diameter. Otherwise it starts
                        // at the original egg center.
                        if (DetectConstants.longTipsMode) {
                            layoutParams4.topMargin = DistanceFlashFaceLivenessDetectActivity.this.eggView.getCenterYBig() + ScreenUtils.dp2px(DistanceFlashFaceLivenessDetectActivity.this.appContext, 16);
                            layoutParams4.width = DistanceFlashFaceLivenessDetectActivity.this.eggView.getRadiusBig() * 2 - ScreenUtils.dp2px(DistanceFlashFaceLivenessDetectActivity.this.appContext, 12);
                        }
                        else {
                            layoutParams4.topMargin = DistanceFlashFaceLivenessDetectActivity.this.eggView.getCenterYOrg();
                        }
                        DistanceFlashFaceLivenessDetectActivity.this.finishTipsView.setLayoutParams(layoutParams4);
                        DistanceFlashFaceLivenessDetectActivity.this.finishTipsView.setVisibility(View.VISIBLE);
                        break;
                    }
                    // Shows the tip for the quality code, worded for the current step. Code 14 and
                    // the first attempt use the normal tip color, and every other case uses the
                    // warning color. Codes 8 and 9 ask for the closer and farther prompts. Any
                    // other code sends AUDIO_TYPE_NONE, which resets the prompt type so that a
                    // later closer or farther prompt counts as new.
                    case 102: {
                        final int quality = message.getData().getInt("qualityResult");
                        DistanceFlashFaceLivenessDetectActivity.this.qualityTip = DistanceFlashFaceLivenessDetectActivity.this.getQualityTip(quality, DistanceFlashFaceLivenessDetectActivity.this.currentStep);
                        final DistanceFlashFaceLivenessDetectActivity activity = DistanceFlashFaceLivenessDetectActivity.this;
                        activity.setTipText(activity.getStatusView(), DistanceFlashFaceLivenessDetectActivity.this.qualityTip, (quality == 14 || DistanceFlashFaceLivenessDetectActivity.this.attemptState == AttemptState.FIRST_ATTEMPT) ? DistanceFlashFaceLivenessDetectActivity.this.tipsColor : DistanceFlashFaceLivenessDetectActivity.this.warnTipsColor);
                        if (quality == 8) {
                            DistanceFlashFaceLivenessDetectActivity.this.requestAudioPrompt(AudioType.AUDIO_TYPE_CLOSER);
                            break;
                        }
                        if (quality == 9) {
                            DistanceFlashFaceLivenessDetectActivity.this.requestAudioPrompt(AudioType.AUDIO_TYPE_FARER);
                            break;
                        }
                        DistanceFlashFaceLivenessDetectActivity.this.requestAudioPrompt(AudioType.AUDIO_TYPE_NONE);
                        break;
                    }
                    case 104: {
                        final Bundle data = message.getData();
                        final String string = data.getString("bizToken");
                        final int errorCode = data.getInt("errorcode");
                        final String string2 = data.getString("errormessage");
                        final byte[] byteArray = data.getByteArray("delta");
                        // The bundle returns the map as a Serializable, so it is cast back to a
                        // raw HashMap before being passed to finishWithResult.
                        final HashMap hashMap = (HashMap) data.getSerializable("imagedata");
                        DistanceFlashFaceLivenessDetectActivity.this.finishWithResult(errorCode, string2, string, byteArray, hashMap);
                        break;
                    }
                    // Grows the egg by the ratio. With the offset on, the preview offset is
                    // recomputed from the configured X and Y offsets and the same ratio through
                    // the u5d0_2 helper.
                    case 106: {
                        final float growRatio = message.getData().getFloat("progress");
                        DistanceFlashFaceLivenessDetectActivity.this.eggView.setGrowRatio(growRatio);
                        if (DistanceFlashFaceLivenessDetectActivity.this.offsetOpen) {
                            final float offsetX = DistanceFlashFaceLivenessDetectActivity.this.detectConfig.offsetX;
                            final float offsetY = DistanceFlashFaceLivenessDetectActivity.this.detectConfig.offsetY;
                            DistanceFlashFaceLivenessDetectActivity.this.cameraView.setOffset(u5d0_2.א(0.0f, offsetX, growRatio, offsetX), u5d0_2.א(0.0f, offsetY, growRatio, offsetY));
                            break;
                        }
                        break;
                    }
                    case 108: {
                        DistanceFlashFaceLivenessDetectActivity.this.stopDetection();
                        break;
                    }
                    case 109: {
                        // CameraRenderer.stopRender is static, so this stops rendering for every
                        // renderer instance, not just this view's.
                        CameraRenderer.stopRender = true;
                        break;
                    }
                    case 111: {
                        // Marks detection finished and hides the close button, so no quit dialog
                        // can open from here on.
                        synchronized (this) {
                            DistanceFlashFaceLivenessDetectActivity.setDetectFinished(DistanceFlashFaceLivenessDetectActivity.this, true);
                            DistanceFlashFaceLivenessDetectActivity.this.closeButtonLayout.setVisibility(View.GONE);
                            break;
                        }
                    }
                    // Step handler. Every step except 14 first restores the default egg background
                    // and status bar color, so flash colors from message 118 do not carry over
                    // into later steps.
                    case 115: {
                        final int step = message.getData().getInt("curStep");
                        if (step != 14) {
                            DistanceFlashFaceLivenessDetectActivity.this.eggView.setBgColor(DistanceFlashFaceLivenessDetectActivity.this.eggBgColor);
                            final DetectBaseActivity activity = DistanceFlashFaceLivenessDetectActivity.this;
                            ArgValidator.setStatusBarColor(activity, activity.eggBgColor);
                        }
                        switch (step) {
                            case 1: {
                                // Step 1 starts an attempt: the attempt state moves forward once,
                                // audio and the finished flag are reset, the close button is
                                // restored, and the egg returns to FarMirror. RETRY has no later
                                // state and stays as it is.
                                if (DistanceFlashFaceLivenessDetectActivity.this.attemptState == AttemptState.INITIAL) {
                                    DistanceFlashFaceLivenessDetectActivity.this.attemptState = AttemptState.FIRST_ATTEMPT;
                                }
                                else if (DistanceFlashFaceLivenessDetectActivity.this.attemptState == AttemptState.FIRST_ATTEMPT) {
                                    DistanceFlashFaceLivenessDetectActivity.this.attemptState = AttemptState.RETRY;
                                }
                                if (DistanceFlashFaceLivenessDetectActivity.this.voicePlayer != null) {
                                    DistanceFlashFaceLivenessDetectActivity.this.voicePlayer.reset();
                                }
                                if (DistanceFlashFaceLivenessDetectActivity.this.offsetOpen) {
                                    DistanceFlashFaceLivenessDetectActivity.this.cameraView.setOffset(DistanceFlashFaceLivenessDetectActivity.this.detectConfig.offsetX, DistanceFlashFaceLivenessDetectActivity.this.detectConfig.offsetY);
                                }
                                DistanceFlashFaceLivenessDetectActivity.setDetectFinished(DistanceFlashFaceLivenessDetectActivity.this, false);
                                DistanceFlashFaceLivenessDetectActivity.this.updateCloseButton();
                                DistanceFlashFaceLivenessDetectActivity.this.eggView.setAnimationState(EggView.AnimationState.FarMirror);
                                DistanceFlashFaceLivenessDetectActivity.this.eggView.refreshState();
                                final EggView view = DistanceFlashFaceLivenessDetectActivity.this.eggView;
                                // Any running breathing animator is cancelled first, so two
                                // animators never drive the same paint.
                                final ValueAnimator running = view.breathePaintAnimator;
                                if (running != null && running.isRunning()) {
                                    view.breathePaintAnimator.cancel();
                                }
                                // Alpha pulse 255 -> 76 -> 255 over 1500 ms, linear. A repeat
                                // count of -1 is ValueAnimator.INFINITE, so it runs until the egg
                                // view's animators are stopped.
                                final ValueAnimator animator = ValueAnimator.ofInt(255, 76, 255);
                                animator.setInterpolator(new LinearInterpolator());
                                animator.addUpdateListener(new EggViewAnimatorListener(view));
                                animator.setDuration(1500L);
                                animator.setRepeatCount(-1);
                                view.breathePaintAnimator = animator;
                                animator.start();
                                DistanceFlashFaceLivenessDetectActivity.this.radarView.setVisibility(View.GONE);
                                DistanceFlashFaceLivenessDetectActivity.this.statusTipsView.setVisibility(View.VISIBLE);
                                DistanceFlashFaceLivenessDetectActivity.this.finishTipsView.setVisibility(View.GONE);
                                break;
                            }
                            // Step 2 asks the user to come closer. A single 0-to-1 animation over
                            // 1000 ms runs through DistanceFlashAnimatorListener, and the
                            // slow-approach prompt plays at once because it is one of the two
                            // types played immediately.
                            case 2: {
                                final DistanceFlashFaceLivenessDetectActivity activity = DistanceFlashFaceLivenessDetectActivity.this;
                                activity.setTipText(activity.getStatusView(), DistanceFlashFaceLivenessDetectActivity.this.getConfigString(R.string.key_liveness_home_closer_prompt_text, -1), DistanceFlashFaceLivenessDetectActivity.this.tipsColor);
                                DistanceFlashFaceLivenessDetectActivity.this.eggView.setAnimationState(EggView.AnimationState.Moving);
                                final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                                animator.setDuration(1000L);
                                animator.addUpdateListener(new DistanceFlashAnimatorListener(DistanceFlashFaceLivenessDetectActivity.this));
                                animator.start();
                                DistanceFlashFaceLivenessDetectActivity.this.requestAudioPrompt(AudioType.AUDIO_TYPE_SLOWLY_APPROACH);
                                break;
                            }
                            // Step 3: the image prompt is shown only in long-tips mode. The egg
                            // gets a repeating eased point animation with a 1000 ms cycle,
                            // replacing any that is running, and the preview offset is reset to
                            // zero whatever offsetOpen says.
                            case 3: {
                                if (DetectConstants.longTipsMode) {
                                    final DistanceFlashFaceLivenessDetectActivity activity = DistanceFlashFaceLivenessDetectActivity.this;
                                    activity.setTipText(activity.getStatusView(), DistanceFlashFaceLivenessDetectActivity.this.getConfigString(R.string.key_liveness_home_closer_prompt_image_text, -1), DistanceFlashFaceLivenessDetectActivity.this.tipsColor);
                                }
                                DistanceFlashFaceLivenessDetectActivity.this.eggView.setAnimationState(EggView.AnimationState.Guide_Strong);
                                final EggView view = DistanceFlashFaceLivenessDetectActivity.this.eggView;
                                final ValueAnimator running = view.breathePointAnimator;
                                if (running != null && running.isRunning()) {
                                    view.breathePointAnimator.cancel();
                                }
                                final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                                animator.addUpdateListener(new EggAnimatorListener(view));
                                animator.setDuration(1000L);
                                animator.setRepeatCount(-1);
                                view.breathePointAnimator = animator;
                                animator.start();
                                DistanceFlashFaceLivenessDetectActivity.this.eggView.refreshState();
                                DistanceFlashFaceLivenessDetectActivity.this.cameraView.setOffset(0.0f, 0.0f);
                                break;
                            }
                            case 4: {
                                DistanceFlashFaceLivenessDetectActivity.this.statusTipsView.setVisibility(View.VISIBLE);
                                DistanceFlashFaceLivenessDetectActivity.this.eggView.setAnimationState(EggView.AnimationState.NearMirror);
                                DistanceFlashFaceLivenessDetectActivity.this.eggView.refreshState();
                                break;
                            }
                            // Step 13 shows the too-bright tip, in the normal color on the first
                            // attempt and the warning color otherwise.
                            case 13: {
                                DistanceFlashFaceLivenessDetectActivity.this.statusTipsView.setVisibility(View.VISIBLE);
                                DistanceFlashFaceLivenessDetectActivity.this.finishTipsView.setVisibility(View.GONE);
                                if (DistanceFlashFaceLivenessDetectActivity.this.attemptState == AttemptState.FIRST_ATTEMPT) {
                                    final DistanceFlashFaceLivenessDetectActivity activity = DistanceFlashFaceLivenessDetectActivity.this;
                                    activity.setTipText(activity.getStatusView(), DistanceFlashFaceLivenessDetectActivity.this.getConfigString(R.string.key_liveness_too_bright_text, -1), DistanceFlashFaceLivenessDetectActivity.this.tipsColor);
                                    break;
                                }
                                final DistanceFlashFaceLivenessDetectActivity activity = DistanceFlashFaceLivenessDetectActivity.this;
                                activity.setTipText(activity.getStatusView(), DistanceFlashFaceLivenessDetectActivity.this.getConfigString(R.string.key_liveness_too_bright_text, -1), DistanceFlashFaceLivenessDetectActivity.this.warnTipsColor);
                                break;
                            }
                            // Step 14 is the only step that keeps the current egg background. The
                            // light close icon is used only when the close button and highlight
                            // colors are both enabled.
                            case 14: {
                                if (DistanceFlashFaceLivenessDetectActivity.this.detectConfig.closeButtonEnabled && DistanceFlashFaceLivenessDetectActivity.this.detectConfig.highlightColorEnabled) {
                                    DistanceFlashFaceLivenessDetectActivity.this.closeIcon.setImageDrawable(DistanceFlashFaceLivenessDetectActivity.this.closeDrawableLight);
                                }
                                if (!DistanceFlashFaceLivenessDetectActivity.this.detectConfig.closeButtonEnabled) {
                                    DistanceFlashFaceLivenessDetectActivity.this.closeButtonLayout.setVisibility(View.GONE);
                                }
                                DistanceFlashFaceLivenessDetectActivity.this.eggView.setAnimationState(EggView.AnimationState.Progressing);
                                final DistanceFlashFaceLivenessDetectActivity activity = DistanceFlashFaceLivenessDetectActivity.this;
                                final View statusView = activity.getStatusView();
                                // Stops speech in progress, so the stay-still tip that follows is
                                // announced without delay.
                                if (DistanceFlashFaceLivenessDetectActivity.this.accessibilityEnabled) {
                                    ((AccessibilityManager) statusView.getContext().getSystemService("accessibility")).interrupt();
                                }
                                // A color of -1 is Color.WHITE. It is used when highlight colors
                                // are on, so the tip stays readable on a flashing background.
                                if (DistanceFlashFaceLivenessDetectActivity.this.useHighlightColor) {
                                    DistanceFlashFaceLivenessDetectActivity.this.setTipText(DistanceFlashFaceLivenessDetectActivity.this.getStatusView(), DistanceFlashFaceLivenessDetectActivity.this.getConfigString(R.string.key_liveness_home_promptStayStill_text, -1), -1);
                                }
                                else {
                                    DistanceFlashFaceLivenessDetectActivity.this.setTipText(DistanceFlashFaceLivenessDetectActivity.this.getStatusView(), DistanceFlashFaceLivenessDetectActivity.this.getConfigString(R.string.key_liveness_home_promptStayStill_text, -1), DistanceFlashFaceLivenessDetectActivity.this.tipsColor);
                                }
                                DistanceFlashFaceLivenessDetectActivity.this.requestAudioPrompt(AudioType.AUDIO_TYPE_HOLD_ON);
                                break;
                            }
                            // Step 16 stops all rendering, removes the close button and radar, and
                            // shows the wait tip in white straight away in the finish view.
                            case 16: {
                                CameraRenderer.stopRender = true;
                                DistanceFlashFaceLivenessDetectActivity.this.closeButtonLayout.setVisibility(View.GONE);
                                DistanceFlashFaceLivenessDetectActivity.this.radarView.setScaning(false);
                                DistanceFlashFaceLivenessDetectActivity.this.radarView.setVisibility(View.GONE);
                                DistanceFlashFaceLivenessDetectActivity.this.eggView.setAnimationState(EggView.AnimationState.Finish);
                                final DistanceFlashFaceLivenessDetectActivity activity = DistanceFlashFaceLivenessDetectActivity.this;
                                activity.setTipText(activity.finishTipsView, activity.getConfigString(R.string.key_liveness_home_promptWait_text, -1), -1);
                                activity.showTipsDelayed(activity.finishTipsView, 0L);
                                break;
                            }
                            // Step 17 centers the radar on the original egg center and starts it
                            // scanning at speed 6 while the egg shows its WhiteBlance state.
                            case 17: {
                                DistanceFlashFaceLivenessDetectActivity.this.eggView.setAnimationState(EggView.AnimationState.WhiteBlance);
                                DistanceFlashFaceLivenessDetectActivity.this.radarView.setCenterYParam(DistanceFlashFaceLivenessDetectActivity.this.eggView.getCenterYOrg());
                                DistanceFlashFaceLivenessDetectActivity.this.radarView.setSpeed(6);
                                DistanceFlashFaceLivenessDetectActivity.this.radarView.setScaning(true);
                                DistanceFlashFaceLivenessDetectActivity.this.radarView.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                        break;
                    }
                    // Sent by onProgressChanged; the value drives the egg's progress ratio.
                    case 117: {
                        final float progressRatio = message.getData().getFloat("progress");
                        DistanceFlashFaceLivenessDetectActivity.this.eggView.setProgressRatio(progressRatio);
                        break;
                    }
                    // Sent by onFlashColor. An empty or null color string, or highlight colors
                    // switched off, leaves the egg and status bar as they are.
                    case 118: {
                        final String color = message.getData().getString("color");
                        if (color != null && color.length() > 0 && DistanceFlashFaceLivenessDetectActivity.this.useHighlightColor) {
                            DistanceFlashFaceLivenessDetectActivity.this.eggView.setBgColor(Color.parseColor(color));
                            ArgValidator.setStatusBarColor(DistanceFlashFaceLivenessDetectActivity.this, Color.parseColor(color));
                            break;
                        }
                        break;
                    }
                }
            }
        };
    }

    /**
     * Sets the text and then always applies color n, even when clearing, so a cleared view still
     * takes the new color. With accessibility on, non-blank text is announced only when it differs
     * from lastAnnouncedText, so repeated tips stay quiet. The first announcement also takes focus
     * and sends event 8 (TYPE_VIEW_FOCUSED).
     */
    public final void setTipText(final TextView textView, final String s, final int n) {
        if (TextUtils.isEmpty(s)) {
            textView.setText("");
        }
        else {
            textView.setText(s);
            if (this.accessibilityEnabled && !TextUtils.isEmpty(s.trim()) && !this.lastAnnouncedText.equals(s)) {
                this.lastAnnouncedText = s;
                textView.announceForAccessibility(s);
                if (this.firstAnnounce) {
                    this.firstAnnounce = false;
                    if (this.accessibilityEnabled) {
                        textView.requestFocus();
                        textView.sendAccessibilityEvent(8);
                    }
                }
            }
        }
        textView.setTextColor(n);
    }

    /**
     * Looks up a raw audio resource whose name is stored in a string resource, chosen by the
     * enum's ordinal (1 to 4). The same key is passed to getResString as the text that goes with
     * it. Other ordinals leave resId at -1, and nothing plays. Nothing plays either when the
     * player was set to null in initData.
     */
    public final void playAudioPrompt(final AudioType audioType) {
        int resId = -1;
        switch (audioType.ordinal()) {
            case 1: {
                resId = DrawableLoader.getInstance(this).getResourceId(this.getResources().getString(R.string.key_distance_move_forward_m4a), "raw");
                break;
            }
            case 2: {
                resId = DrawableLoader.getInstance(this).getResourceId(this.getResources().getString(R.string.key_distance_move_back_m4a), "raw");
                break;
            }
            case 3: {
                resId = DrawableLoader.getInstance(this).getResourceId(this.getResources().getString(R.string.key_distance_approach_slowly_m4a), "raw");
                break;
            }
            case 4: {
                resId = DrawableLoader.getInstance(this).getResourceId(this.getResources().getString(R.string.key_distance_hold_still_m4a), "raw");
                break;
            }
        }
        String text = null;
        switch (audioType.ordinal()) {
            case 1: {
                text = this.getResString(R.string.key_distance_move_forward_m4a);
                break;
            }
            case 2: {
                text = this.getResString(R.string.key_distance_move_back_m4a);
                break;
            }
            case 3: {
                text = this.getResString(R.string.key_distance_approach_slowly_m4a);
                break;
            }
            case 4: {
                text = this.getResString(R.string.key_distance_hold_still_m4a);
                break;
            }
        }
        if (resId != -1 && this.voicePlayer != null) {
            this.voicePlayer.playSource(resId, text);
        }
    }

    /**
     * Flash colors arrive as strings; message 118 parses them on the main thread.
     */
    @Override
    public void onFlashColor(final String s) {
        final Bundle data = new Bundle();
        data.putString("color", s);
        this.postMessage(118, data);
    }

    /**
     * Debounces prompts. A new type is stored and stamps the time; only SLOWLY_APPROACH and
     * HOLD_ON play at once, and other types wait. A repeated type plays once, no sooner than 500
     * ms after the change, and never again while audioPlaying holds. Example: CLOSER at 0 ms is
     * stored silently, CLOSER at 300 ms is too early, CLOSER at 600 ms plays, and later CLOSER
     * calls are skipped until another type arrives.
     */
    public final void requestAudioPrompt(final AudioType audioType) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (audioType != this.lastAudioType) {
            this.lastAudioType = audioType;
            this.lastStepTime = currentTimeMillis;
            if (audioType == AudioType.AUDIO_TYPE_SLOWLY_APPROACH || audioType == AudioType.AUDIO_TYPE_HOLD_ON) {
                this.playAudioPrompt(audioType);
                this.audioPlaying = true;
            }
            else {
                this.audioPlaying = false;
            }
        }
        else {
            if (currentTimeMillis - this.lastStepTime < 500L || this.audioPlaying) {
                return;
            }
            this.playAudioPrompt(audioType);
            this.audioPlaying = true;
        }
    }

    /**
     * Runs for each camera frame. It marks a frame ready and gives the renderer a buffer of
     * width*height*3/2 bytes, the size of a YUV 4:2:0 frame (640x480 gives 460800). The frame data
     * is passed to updateFrame only while the renderer's frameCount is below 2. It then asks the
     * GL view to draw.
     */
    @Override
    public void onPreviewFrame(final byte[] array, final int n, final int n2) {
        final CameraRenderer renderer = this.cameraView.renderer;
        renderer.frameReady.set(true);
        renderer.frameBuffer = new byte[n * n2 * 3 / 2];
        if (renderer.frameCount < 2) {
            renderer.updateFrame(array, n, n2, null);
        }
        ((CameraGLSurfaceViewNew.RenderRequester) renderer.renderCallback).view.requestRender();
    }

    /**
     * Called when the GL surface hands over its texture. It stores the texture, queues the layout
     * pass (message 100), and gives the current detect session this activity and the display
     * orientation. For a camera that is not front-facing, the session rotation is lowered by 180.
     */
    public void onSurfaceReady(final SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        this.postMessage(100, new Bundle());
        Executor executor = FaceLivenessManager.threadExecutor;
        final CameraCallbackAdapter session = FaceLivenessManager.Holder.INSTANCE.detectSession;
        if (session != null) {
            session.hostActivity = this;
            session.cameraRotation = (CameraConfig.rotation = session.cameraController.getDisplayOrientation(this));
            if (!session.cameraController.isFrontFacing()) {
                session.cameraRotation -= 180;
            }
        }
        // If a layout pass already ran, start now; otherwise the queued message 100 will start
        // detection once it sets surfaceReady.
        if (this.surfaceReady) {
            this.startDetection();
        }
    }

    /**
     * Long-tips mode sends all status text to the multi-line view, so callers must use this rather
     * than statusTipsView directly.
     */
    public final TextView getStatusView() {
        if (DetectConstants.longTipsMode) {
            return this.statusTipsLongView;
        }
        return this.statusTipsView;
    }

    /**
     * Starts the preview once every precondition holds, and otherwise leaves pendingStart set. A
     * permission request retries this method through its Runnable. A missing texture waits for
     * onSurfaceReady. An unfinished layout posts message 100, which calls back here. The checks
     * run in that order, so the preview never starts without permission, a texture and sized
     * views.
     */
    public final void startDetection() {
        if (this.detectStarted.get()) {
            return;
        }
        if (this.requestPermissionIfNeeded(new Runnable() {
            @Override
            public void run() {
                DistanceFlashFaceLivenessDetectActivity.this.startDetection();
            }
        })) {
            this.pendingStart = true;
            return;
        }
        if (this.surfaceTexture == null) {
            this.pendingStart = true;
            return;
        }
        if (!this.surfaceReady) {
            this.pendingStart = true;
            this.postMessage(100, new Bundle());
            return;
        }
        this.pendingStart = false;
        Dispatcher.Holder.INSTANCE.startPreview(this.surfaceTexture);
        this.detectStarted.set(true);
    }

    /**
     * Clears the started flag first, so a later startDetection can restart. Every queued handler
     * message and Runnable is dropped, including pending steps and the 300 ms fallback. Then the
     * camera preview and detect session stop, and the egg animations and voice playback are reset.
     */
    public final void stopDetection() {
        this.detectStarted.set(false);
        this.handler.removeCallbacksAndMessages(null);
        Executor executor = FaceLivenessManager.threadExecutor;
        final FaceLivenessManager instance = FaceLivenessManager.Holder.INSTANCE;
        final DetectSession session = instance.detectSession;
        // Errors from stopping the camera preview are printed and ignored, so that the session,
        // animators and audio are still stopped.
        try {
            final CameraController controller = session.cameraController;
            if (controller != null) {
                controller.camera.stopPreview();
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
        instance.detectSession.stopDetect();
        this.eggView.stopAnimators();
        if (this.voicePlayer != null) {
            this.voicePlayer.reset();
            this.voicePlayer.setLoopSource(-1, null);
        }
    }

    /**
     * Recomputes the camera rotation for the new configuration the same way onSurfaceReady does,
     * so the session follows orientation changes.
     */
    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Executor executor = FaceLivenessManager.threadExecutor;
        final CameraCallbackAdapter session = FaceLivenessManager.Holder.INSTANCE.detectSession;
        if (session != null) {
            session.hostActivity = this;
            session.cameraRotation = (CameraConfig.rotation = session.cameraController.getDisplayOrientation(this));
            if (!session.cameraController.isFrontFacing()) {
                session.cameraRotation -= 180;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Leaving the screen aborts detection on pause, unless a result was already sent, the config
     * asks to wait for onStop instead, or ArgValidator.isPauseIgnored says to skip it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!this.isResultSent() && !this.detectConfig.exitOnStop && !ArgValidator.isPauseIgnored()) {
            this.exitDetection();
        }
    }

    /**
     * The onStop counterpart: it aborts only when exitOnStop is configured, so each config value
     * leads to only one of the two exit points.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (!this.isResultSent() && this.detectConfig.exitOnStop) {
            this.exitDetection();
        }
    }

    /**
     * Stops detection and, unless the activity is already finishing or detection had finished,
     * reports a background failure and finishes with code 1017. Resources are released only when
     * the activity is finishing; otherwise onDestroy releases them. Exceptions are printed so that
     * a lifecycle callback does not crash.
     */
    public final void exitDetection() {
        try {
            this.stopDetection();
            if (!this.isFinishing() && !this.detectFinished) {
                ReportBuilder2.backgrounded = true;
                final DetectEvent goToBackground = DetectEvent.GO_TO_BACKGROUND;
                this.onDetectFailed(goToBackground, this.bizToken);
                this.finishWithResult(1017, goToBackground.description, this.bizToken, null, null);
            }
            if (this.isFinishing()) {
                this.release();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.release();
    }

    /**
     * Shows the close button with its normal drawable when enabled. Step 14 may have swapped in
     * the light drawable, and step 1 calls this again to restore it.
     */
    public final void updateCloseButton() {
        if (this.detectConfig.closeButtonEnabled) {
            this.closeIcon.setImageDrawable(this.closeDrawable);
            this.closeButtonLayout.setVisibility(View.VISIBLE);
        }
        else {
            this.closeButtonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs its teardown at most once, from exitDetection or onDestroy. It unregisters from the
     * manager, pauses the GL view, drops handler work, frees the voice player, stops animators and
     * dismisses the dialog. released is set only at the end, so if a step throws, the error is
     * swallowed and a later call tries again.
     */
    public final void release() {
        if (this.released) {
            return;
        }
        try {
            Executor executor = FaceLivenessManager.threadExecutor;
            final FaceLivenessManager instance = FaceLivenessManager.Holder.INSTANCE;
            synchronized (instance) {
                Thread.currentThread().getName();
                instance.pendingCallback = null;
            }
            instance.session = null;
            this.cameraView.onPause();
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
            }
            if (this.voicePlayer != null) {
                this.voicePlayer.release();
            }
            if (this.eggView != null) {
                this.eggView.stopAnimators();
            }
            if (this.quitDialog != null) {
                this.quitDialog.dismiss();
            }
            this.released = true;
        }
        catch (Throwable t) {}
    }

    /**
     * Static setter for detectFinished; it returns the value it stored.
     */
    public static boolean setDetectFinished(final DistanceFlashFaceLivenessDetectActivity activity, final boolean detectFinished) {
        activity.detectFinished = detectFinished;
        return detectFinished;
    }

    /**
     * Static setter for allowQualityHint, which lets quality tips through while accessibility is
     * on; it returns the value it stored.
     */
    public static boolean setAllowQualityHint(final DistanceFlashFaceLivenessDetectActivity activity, final boolean allowQualityHint) {
        activity.allowQualityHint = allowQualityHint;
        return allowQualityHint;
    }

    /**
     * Static setter used by the message-100 layout pass; it returns the value it stored.
     */
    public static boolean setSurfaceReady(final DistanceFlashFaceLivenessDetectActivity activity, final boolean surfaceReady) {
        activity.surfaceReady = surfaceReady;
        return surfaceReady;
    }

    /**
     * Attempt stage used to choose tip colors. It advances on each step 1 and resets when the user
     * cancels a quit.
     */
    public enum AttemptState
    {
        INITIAL,
        FIRST_ATTEMPT,
        RETRY;
    }
}
