/*
 * Shows a bottom sheet over an activity that lists up to six agreements, displays each one in a
 * single shared WebView, and enables the agree button only after a countdown. The constructor
 * builds the views and expands the first item. setExpandedIndex moves the WebView into the
 * expanded item and calls loadItemUrl, and the WebViewClient callbacks then end in onPageReady or
 * onPageLoadFailed. Load state is kept in pendingUrl, retryUrl, pageCommitted and lastLoadedUrl.
 * The request interceptor also writes retryUrl and the response cache from the WebView's
 * background thread. Both accept and close go through dismiss, which slides the sheet out, calls
 * destroy and then notifies the listener.
 */
package com.megvii.deviceinfo;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.u5d2;
import androidx.core.graphics.drawable.u5d0_2;

import com.evvemex.csg.lv5.sdk.R;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The root is a full-screen, dimmed, clickable FrameLayout, so touches never reach the activity
 * behind it. Its children are the bottom content sheet, the loading overlay and the close bar,
 * added in that order. When an overlay is shown, the overlay and then the close bar are brought to
 * the front, which keeps the close bar reachable above it.
 */
public class LivenessAgreementView extends FrameLayout {

    /**
     * Fixed palette. The nested drawing views read it through the static getters, and
     * AgreementTheme.fromContext uses it as the fallback when no custom color resolves.
     */
    public static final int COLOR_ACCENT = Color.rgb(0x33, 0x70, 0xFF);
    public static final int COLOR_TEXT_DARK = Color.rgb(0x22, 0x22, 0x22);
    public static final int COLOR_TEXT_GRAY = Color.rgb(0x92, 0x92, 0x92);
    public static final int COLOR_SURFACE = Color.rgb(0xF2, 0xF4, 0xF5);
    public static final int COLOR_TEXT_MEDIUM = Color.rgb(0x59, 0x59, 0x59);
    public static final int COLOR_ACCENT_LIGHT = Color.rgb(0x92, 0xB2, 0xFA);
    public static final int COLOR_HIGHLIGHT = Color.rgb(0xE2, 0xEB, 0xFF);

    /**
     * 200 ms. Used for the dismiss slide and for the LayoutTransition that animates items
     * expanding and collapsing.
     */
    private static final int TRANSLATE_DURATION_MS = 200;
    /**
     * Used only as the length of one full spinner turn, 750 ms.
     */
    private static final long TOAST_DISPLAY_DURATION = 750L;
    /**
     * 10 s. Used as the WebView load timeout and also as the connect and read timeouts of native
     * fetches.
     */
    private static final int URL_LOAD_TIMEOUT_MS = 10000;
    /**
     * 2 MiB, i.e. 2,097,152 bytes. A native fetch whose declared length or streamed body goes over
     * this limit counts as failed.
     */
    private static final int MAX_ASSET_RESPONSE_BYTES = 2 * 1024 * 1024;
    /**
     * Loaded in place of a non-HTTP URL when the failure overlay is not shown. The request
     * interceptor also skips it.
     */
    private static final String ABOUT_BLANK_URL = "about:blank";

    /**
     * All delayed work runs on this handler: countdown ticks, the load timeout and failure tasks
     * posted from the interceptor. That is why destroy can cancel all of it with one
     * removeCallbacksAndMessages(null).
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final List<AgreementItemHolder> agreementItems = new ArrayList<AgreementItemHolder>();
    /**
     * Activity views hidden at construction, each stored with its earlier visibility so destroy
     * can put it back.
     */
    public final List<VisibilityState> hiddenViews = new ArrayList<VisibilityState>();
    /**
     * Guards responseCache. The cache is read and filled from the interceptor thread and cleared
     * on the main thread in destroy.
     */
    public final Object cacheLock = new Object();
    /**
     * Keyed by the full URL. Only responses whose URL equals one of the items' URLs are stored, so
     * opening an item again reuses the bytes already fetched.
     */
    public final Map<String, CachedResponse> responseCache =
            new HashMap<String, CachedResponse>();

    public final View contentContainer;
    public final FrameLayout loadingOverlay;
    public final LinearLayout loadingContent;
    public final LoadingSpinnerView loadingSpinner;
    public final DocumentIconView failIcon;
    public final ObjectAnimator spinnerAnimator;
    public final TextView statusText;
    public final TextView retryText;
    public final View closeBar;
    public final Button agreeButton;
    public final AgreementListener listener;
    public final AgreementTheme theme;
    public final Runnable countdownTask;
    public final Runnable timeoutTask;

    /**
     * Created lazily by getOrCreateWebView and shared by all items. At any time it sits in the
     * body of at most one item.
     */
    public WebView webView;
    /**
     * The item whose loading or failure card is showing. The retry button reloads this item, and
     * hideLoading sets it back to null.
     */
    public AgreementItemHolder pendingItem;
    /**
     * The item whose body currently holds the WebView. It is compared by identity so the WebView
     * is only re-parented when the expanded item changes.
     */
    public AgreementItemHolder attachedItem;
    /**
     * Starts at -1 so the first setExpandedIndex(0) is not skipped as a repeat of the current
     * index.
     */
    public int expandedIndex = -1;
    public boolean destroyed = false;
    /**
     * Non-null only while a load is in flight. Every load callback checks it first, so the first
     * success or failure ends the load and later callbacks for that load are ignored.
     */
    public String pendingUrl;
    /**
     * Volatile because the interceptor thread sets it when the native fetch of an agreement page
     * fails. onPageReady treats a page equal to it as a failure.
     */
    public volatile String retryUrl;
    /**
     * URL of the page last shown successfully. Expanding an item with this same URL reveals the
     * WebView without loading again.
     */
    public String lastLoadedUrl;
    /**
     * Set when onPageStarted reports the pending URL. isCurrentUrl needs it before accepting a
     * callback whose URL differs from pendingUrl.
     */
    public boolean pageCommitted;
    /**
     * Captured from the WebView's settings so that native fetches on the interceptor thread send
     * the same User-Agent header.
     */
    public volatile String userAgent;
    /**
     * Seconds still to show. The countdown task shows this value and then lowers it by one each
     * second.
     */
    public int countdownSeconds;
    /**
     * Set when the countdown starts, not when it ends. From that point canShowItem is false, so
     * later loads and failures no longer show the overlay card.
     */
    public boolean countdownFinished;
    /**
     * Keeps a second tap on close or agree from starting a second dismissal while the first
     * slide-out runs.
     */
    public boolean dismissing = false;

    /**
     * A null frameResults gives no items and a countdown of 0, so the agree button becomes enabled
     * during construction. maxHeight is the height in pixels of both the sheet and the loading
     * overlay, anchored to the bottom.
     */
    public LivenessAgreementView(Activity activity, FrameResults frameResults,
                                 AgreementListener listener, int maxHeight) {
        super(activity);
        this.listener = listener;
        List<AgreementData> agreements =
                frameResults == null ? null : frameResults.getItems();
        this.countdownSeconds = frameResults == null ? 0 : frameResults.getCount();
        this.theme = AgreementTheme.fromContext(activity);

        setClickable(true);
        setFocusable(true);
        // Alpha 0x66 is 102 of 255, about 40%, so this black layer dims the activity behind the
        // sheet.
        setBackgroundColor(Color.parseColor("#66000000"));

        // Runs before any child is added. The hidden activity views come back only through
        // destroy.
        hideCloseButtons(activity);

        contentContainer = createContentContainer(activity);
        addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, maxHeight, Gravity.BOTTOM));

        OverlayViews overlayViews = createOverlayViews(activity);
        loadingOverlay = OverlayViews.getOverlay(overlayViews);
        loadingContent = OverlayViews.getContent(overlayViews);
        loadingSpinner = OverlayViews.getSpinner(overlayViews);
        failIcon = OverlayViews.getFailIcon(overlayViews);
        spinnerAnimator = OverlayViews.getSpinnerAnimator(overlayViews);
        statusText = OverlayViews.getStatusText(overlayViews);
        retryText = OverlayViews.getRetryButton(overlayViews);
        // Retries whichever item showItemFailed last stored in pendingItem. loadItemPage ignores a
        // null item, which occurs once hideLoading has run.
        retryText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadItemPage(LivenessAgreementView.this, pendingItem);
            }
        });
        // Uses the same height and bottom gravity as the sheet, so the card's 120 dp top margin is
        // measured from the sheet's top edge rather than the screen's.
        addView(loadingOverlay, createLoadingOverlayLayoutParams(maxHeight));

        // Added after the overlay so that it starts above it. loadItemUrl and showItemFailed bring
        // it to the front again after raising the overlay.
        closeBar = createCloseButton(activity, listener);
        addView(closeBar, createCloseButtonLayoutParams(activity));

        ((ViewGroup) contentContainer).addView(createTitleBar(activity),
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        pxFromDp(activity, 56)));
        ((ViewGroup) contentContainer).addView(createTitleSeparator(activity),
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout itemsContainer = new LinearLayout(activity);
        itemsContainer.setOrientation(LinearLayout.VERTICAL);
        itemsContainer.setPadding(pxFromDp(activity, 12), 0, pxFromDp(activity, 12), 0);
        // The transition animates the height and weight changes that setExpandedIndex makes when
        // switching items.
        itemsContainer.setLayoutTransition(createLayoutTransition());
        ((ViewGroup) contentContainer).addView(itemsContainer,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // At most six agreements are shown. Each holder's index equals its position in
        // agreementItems, and setExpandedIndex relies on that for its range check and matching.
        int itemCount = agreements == null ? 0 : Math.min(agreements.size(), 6);
        for (int i = 0; i < itemCount; i++) {
            AgreementItemHolder holder = createAgreementItem(activity, agreements.get(i), i);
            agreementItems.add(holder);
            itemsContainer.addView(AgreementItemHolder.getItemLayout(holder), createItemLayoutParams());
        }

        agreeButton = createAgreeButton(activity, listener);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, pxFromDp(activity, 44));
        // The bottom margin is 12 dp plus the value of getMaxSheetHeight, which is 0 when that
        // lookup fails.
        buttonParams.setMargins(pxFromDp(activity, 16), pxFromDp(activity, 8),
                pxFromDp(activity, 16), pxFromDp(activity, 12) + getMaxSheetHeight(activity));
        ((ViewGroup) contentContainer).addView(agreeButton, buttonParams);
        // Shows one second per run and reposts itself. With countdownSeconds 3 it shows 3, 2 and 1
        // at one-second steps. The fourth run sees 0, shows enableText and enables the button
        // about 3 s after the start.
        countdownTask = new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (countdownSeconds > 0) {
                    agreeButton.setText(AgreementTheme.formatCountdown(theme, countdownSeconds));
                    countdownSeconds--;
                    mainHandler.postDelayed(this, 1000L);
                } else {
                    agreeButton.setText(theme.enableText);
                    agreeButton.setEnabled(true);
                }
            }
        };
        // Posted 10 s after each loadUrl. If that load is still pending, it is failed as if the
        // WebView had reported an error.
        timeoutTask = new Runnable() {
            @Override
            public void run() {
                if (!destroyed && pendingUrl != null && webView != null) {
                    onPageLoadFailed(webView, pendingUrl);
                }
            }
        };
        // Sets the disabled button text. With items, the countdown waits for the first page to
        // load in onPageReady. Without items, it starts at once.
        updateAgreeButton();
        if (!agreementItems.isEmpty()) {
            setExpandedIndex(0);
        } else {
            startCountdown();
        }
    }

    public static int getAccentColor() {
        return COLOR_ACCENT;
    }

    public static int getGrayColor() {
        return COLOR_TEXT_GRAY;
    }

    public static int getLightAccentColor() {
        return COLOR_ACCENT_LIGHT;
    }

    /**
     * White (-1) background with only the top two corners rounded by 8 dp, since the sheet sits at
     * the bottom of the screen.
     */
    private View createContentContainer(Activity activity) {
        LinearLayout contentLayout = new LinearLayout(activity);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackground(createTopRoundedDrawable(-1, pxFromDp(activity, 8)));
        return contentLayout;
    }

    /**
     * The outer layer starts GONE. When visible it is clickable but transparent, so it blocks taps
     * on the sheet without dimming it. The centred card holds the spinner, the fail icon (hidden
     * at first), the status text and the retry button. Its 101 dp minimum height is later switched
     * by updateLoadingLayout.
     */
    public final OverlayViews createOverlayViews(Activity activity) {
        FrameLayout fullOverlay = new FrameLayout(activity);
        fullOverlay.setVisibility(GONE);
        fullOverlay.setClickable(true);
        fullOverlay.setFocusable(false);
        fullOverlay.setBackgroundColor(Color.TRANSPARENT);

        LinearLayout centerInfoLayout = new LinearLayout(activity);
        centerInfoLayout.setOrientation(LinearLayout.VERTICAL);
        centerInfoLayout.setGravity(Gravity.CENTER);
        centerInfoLayout.setPadding(
                pxFromDp(activity, 40),
                pxFromDp(activity, 16),
                pxFromDp(activity, 40),
                pxFromDp(activity, 16));
        centerInfoLayout.setBackground(createRoundRectDrawable(COLOR_SURFACE, pxFromDp(activity, 12)));
        centerInfoLayout.setClickable(true);
        centerInfoLayout.setMinimumHeight(pxFromDp(activity, 101));
        fullOverlay.addView(centerInfoLayout, createLoadingOverlayLayoutParams(activity));

        LoadingSpinnerView loadingSpinner = new LoadingSpinnerView(activity, theme.loadingIcon);
        loadingSpinner.setContentDescription(theme.loadingText);
        centerInfoLayout.addView(loadingSpinner, new LinearLayout.LayoutParams(
                pxFromDp(activity, 36), pxFromDp(activity, 36)));

        DocumentIconView failIcon = new DocumentIconView(activity, theme.failedIcon);
        failIcon.setContentDescription(theme.failedText);
        failIcon.setVisibility(GONE);
        centerInfoLayout.addView(failIcon, new LinearLayout.LayoutParams(
                pxFromDp(activity, 29), pxFromDp(activity, 30)));

        // One full turn every 750 ms at a constant rate, repeating until stopSpinner cancels it
        // and resets the rotation.
        ObjectAnimator spinAnimator = ObjectAnimator.ofFloat(
                loadingSpinner, View.ROTATION, 0f, 360f);
        spinAnimator.setDuration(TOAST_DISPLAY_DURATION);
        spinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        spinAnimator.setInterpolator(new LinearInterpolator());

        TextView statusText = new TextView(activity);
        statusText.setTextColor(COLOR_TEXT_MEDIUM);
        statusText.setTextSize(12f);
        statusText.setGravity(Gravity.CENTER);
        statusText.setIncludeFontPadding(false);
        LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        statusParams.setMargins(0, pxFromDp(activity, 16), 0, 0);
        centerInfoLayout.addView(statusText, statusParams);

        TextView retryButton = createRetryButton(activity);
        LinearLayout.LayoutParams retryParams = new LinearLayout.LayoutParams(
                pxFromDp(activity, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        retryParams.setMargins(0, pxFromDp(activity, 16), 0, 0);
        centerInfoLayout.addView(retryButton, retryParams);

        return new OverlayViews(fullOverlay, centerInfoLayout, loadingSpinner, failIcon,
                spinAnimator, statusText, retryButton);
    }

    /**
     * The listener's close callback runs only after dismiss has finished the slide-out and
     * destroy, and it is skipped when the listener is null.
     */
    public final View createCloseButton(Activity activity, final AgreementListener listener) {
        final CloseButtonView closeView = new CloseButtonView(
                activity, theme.exitText, theme.exitIcon);
        closeView.setClickable(true);
        closeView.setFocusable(true);
        closeView.setContentDescription(theme.exitText);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onAgreementClose();
                        }
                    }
                });
            }
        });
        return closeView;
    }

    public final View createTitleBar(Activity activity) {
        FrameLayout titleBar = new FrameLayout(activity);
        titleBar.setBackgroundColor(Color.TRANSPARENT);

        TextView title = new TextView(activity);
        title.setText(theme.titleText);
        title.setTextColor(COLOR_TEXT_DARK);
        title.setTextSize(15f);
        title.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.gravity = Gravity.CENTER;
        titleBar.addView(title, titleParams);

        return titleBar;
    }

    private View createTitleSeparator(Activity activity) {
        View separator = new View(activity);
        separator.setBackgroundColor(Color.parseColor("#EEEEEE"));
        return separator;
    }

    /**
     * Full-overlay layout: full width, the given pixel height and bottom gravity, which match the
     * sheet's own layout.
     */
    public static FrameLayout.LayoutParams createLoadingOverlayLayoutParams(int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);
        return params;
    }

    /**
     * Card layout: 195 dp wide and centred horizontally, 120 dp plus one pixel below the overlay's
     * top. updateLoadingLayout applies the same values.
     */
    public static FrameLayout.LayoutParams createLoadingOverlayLayoutParams(Context context) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                pxFromDp(context, 195), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        params.topMargin = pxFromDp(context, 120) + 1;
        return params;
    }

    /**
     * 90×30 dp at the top end corner. The top margin is the status bar height plus 8 dp, so the
     * bar stays clear of the status bar.
     */
    public static FrameLayout.LayoutParams createCloseButtonLayoutParams(Activity activity) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                pxFromDp(activity, 90), pxFromDp(activity, 30));
        params.gravity = Gravity.END | Gravity.TOP;
        int statusHeight = 0;
        // If the platform dimen is not found, the id is 0 and the status height stays 0, leaving
        // only the 8 dp margin.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        params.setMargins(0, statusHeight + pxFromDp(activity, 8), pxFromDp(activity, 16), 0);
        return params;
    }

    /**
     * Each item is a white column: a 48 dp header row (icon, one-line ellipsized title, expand
     * arrow), a body frame that starts GONE and later receives the WebView, and a 1 px divider.
     * The header and the arrow share one click listener that expands this item.
     */
    public final AgreementItemHolder createAgreementItem(Activity activity,
                                                         AgreementData agreementData,
                                                         int index) {
        LinearLayout itemLayout = new LinearLayout(activity);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout.setBackgroundColor(-1);

        LinearLayout headerLayout = new LinearLayout(activity);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        headerLayout.setGravity(Gravity.CENTER_VERTICAL);
        headerLayout.setPadding(pxFromDp(activity, 8), 0, pxFromDp(activity, 8), 0);
        itemLayout.addView(headerLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, pxFromDp(activity, 48)));

        CheckboxIconView checkView = new CheckboxIconView(activity, theme.cellIcon);
        LinearLayout.LayoutParams checkParams = new LinearLayout.LayoutParams(
                pxFromDp(activity, 18), pxFromDp(activity, 18));
        checkParams.setMargins(0, 0, pxFromDp(activity, 8), 0);
        headerLayout.addView(checkView, checkParams);

        TextView titleView = new TextView(activity);
        titleView.setText(agreementData.title);
        titleView.setTextSize(14f);
        titleView.setSingleLine(true);
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        headerLayout.addView(titleView, new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        View expandArrow = new ExpandArrowView(activity, theme.cellMoreIcon);
        // Accessibility label for the arrow, fixed in code rather than taken from the theme.
        expandArrow.setContentDescription("展开协议");
        headerLayout.addView(expandArrow, new LinearLayout.LayoutParams(
                pxFromDp(activity, 48), pxFromDp(activity, 32)));

        FrameLayout bodyContainer = new FrameLayout(activity);
        bodyContainer.setBackgroundColor(-1);
        bodyContainer.setVisibility(GONE);
        // The body takes weight 1, so it fills the space left in the item once setExpandedIndex
        // gives the expanded item a height of 0 and weight 1.
        itemLayout.addView(bodyContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        View divider = new View(activity);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        itemLayout.addView(divider, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1));

        final AgreementItemHolder holder = new AgreementItemHolder(
                index, agreementData, itemLayout, headerLayout, checkView, titleView,
                expandArrow, bodyContainer);
        // Expands by holder.index through expandItemAt. Tapping an item that is already expanded
        // never reaches this, because setExpandedIndex removes its listeners.
        View.OnClickListener expandClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                expandItemAt(LivenessAgreementView.this, holder.index);
            }
        };
        // Stored on the holder so setExpandedIndex can attach it again when the item collapses.
        holder.clickListener = expandClickListener;
        headerLayout.setOnClickListener(expandClickListener);
        expandArrow.setOnClickListener(expandClickListener);
        return holder;
    }

    /**
     * Starts disabled, and only the countdown task enables it. The listener's accept callback runs
     * after the slide-out and destroy have finished.
     */
    private Button createAgreeButton(Activity activity, final AgreementListener listener) {
        Button button = new Button(activity);
        button.setAllCaps(false);
        button.setTextColor(-1);
        button.setTextSize(14f);
        button.setEnabled(false);
        button.setBackground(createButtonBackground(activity, theme));
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onAgreementAccept();
                        }
                    }
                });
            }
        });
        return button;
    }

    /**
     * StateListDrawable uses the first state set that matches, so a disabled button shows the
     * half-transparent color even while pressed. The empty state set at the end matches everything
     * else.
     */
    public static StateListDrawable createButtonBackground(Context context,
                                                           AgreementTheme theme) {
        int radius = pxFromDp(context, 22);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{-android.R.attr.state_enabled},
                createRoundRectDrawable(theme.disabledColor, radius));
        drawable.addState(new int[]{android.R.attr.state_pressed},
                createRoundRectDrawable(theme.pressedColor, radius));
        drawable.addState(new int[0],
                createRoundRectDrawable(theme.buttonBgNormalColor, radius));
        return drawable;
    }

    private TextView createRetryButton(Context context) {
        TextView button = new TextView(context);
        button.setText(theme.retryText);
        button.setGravity(Gravity.CENTER);
        button.setIncludeFontPadding(true);
        button.setTextColor(theme.reloadTextColor);
        button.setTextSize(12f);
        button.setContentDescription(theme.retryText);

        // Pressed state uses the highlight color; both states keep the outlined rounded shape.
        int radius = pxFromDp(context, 13);
        int strokeWidth = pxFromDp(context, 1);
        StateListDrawable reloadBackground = new StateListDrawable();
        GradientDrawable pressedBackground =
                createRoundRectDrawable(theme.reloadHighlightColor, radius);
        pressedBackground.setStroke(strokeWidth, theme.reloadLineColor);
        reloadBackground.addState(new int[]{android.R.attr.state_pressed}, pressedBackground);
        GradientDrawable normalBackground = createRoundRectDrawable(Color.WHITE, radius);
        normalBackground.setStroke(strokeWidth, theme.reloadLineColor);
        reloadBackground.addState(new int[0], normalBackground);
        button.setBackground(reloadBackground);

        button.setClickable(true);
        button.setFocusable(true);
        button.setMinHeight(pxFromDp(context, 25));
        return button;
    }

    /**
     * Returns early for the current index or one outside 0..size-1. Otherwise it restyles every
     * item: the expanded one gets the theme colors, bold text, a hidden arrow, no header clicks
     * and a visible body, and it fills the remaining height. All other items wrap their content
     * and stay clickable.
     */
    private void setExpandedIndex(int index) {
        if (index == expandedIndex || index < 0 || index >= agreementItems.size()) {
            return;
        }
        expandedIndex = index;
        for (final AgreementItemHolder item : agreementItems) {
            boolean expanded = item.index == expandedIndex;
            item.checkIcon.tintColor = expanded ? theme.iconColor : COLOR_TEXT_GRAY;
            item.checkIcon.invalidate();
            item.titleView.setTextColor(expanded ? theme.textColor : COLOR_TEXT_DARK);
            item.titleView.setTypeface(expanded ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            item.expandArrow.setVisibility(expanded ? GONE : VISIBLE);
            item.headerLayout.setOnClickListener(expanded ? null : item.clickListener);
            item.headerLayout.setClickable(!expanded);
            item.headerLayout.setFocusable(!expanded);
            item.expandArrow.setOnClickListener(expanded ? null : item.clickListener);
            item.expandArrow.setClickable(!expanded);
            item.expandArrow.setFocusable(!expanded);
            item.bodyContainer.setVisibility(expanded ? VISIBLE : GONE);
            // The single WebView moves into the newly expanded item's body. If its URL matches the
            // page last loaded, it is revealed without a reload. Otherwise a new load starts.
            if (expanded) {
                WebView targetWebView = getOrCreateWebView();
                String itemUrl = getItemUrl(item);
                boolean sameUrl = itemUrl.equals(lastLoadedUrl);
                if (attachedItem != item) {
                    // A View can have only one parent, so it must leave the previous item's body
                    // before addView.
                    removeFromParent(targetWebView);
                    item.bodyContainer.addView(targetWebView, 0,
                            new FrameLayout.LayoutParams(-1, -1));
                    attachedItem = item;
                }
                if (!sameUrl) {
                    loadItemUrl(item, itemUrl);
                } else {
                    revealWebView(item);
                }
            } else if (pendingItem == item) {
                stopSpinner();
                hideLoading();
            }
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Height 0 with weight 1 makes the
            // expanded item take all the vertical space the collapsed items leave.
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) item.itemLayout.getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(-1, -2);
            }
            params.width = -1;
            if (expanded) {
                params.height = 0;
                params.weight = 1f;
            } else {
                params.height = -2;
                params.weight = 0f;
            }
            item.itemLayout.setLayoutParams(params);
        }
    }

    public static void expandItemAt(LivenessAgreementView owner, int index) {
        owner.setExpandedIndex(index);
    }

    /**
     * Returns its argument so it can be used as an expression. The WebViewClient uses it to set
     * pageCommitted.
     */
    public static boolean setPageCommitted(LivenessAgreementView owner, boolean committed) {
        owner.pageCommitted = committed;
        return committed;
    }

    /**
     * Entry point of the retry button. It reports a retry event, makes sure the WebView sits in
     * this item's body, and then loads the item's URL again through loadItemUrl.
     */
    public static void loadItemPage(LivenessAgreementView owner, AgreementItemHolder item) {
        if (owner.destroyed || item == null) {
            return;
        }
        if (owner.listener != null) {
            owner.listener.onAgreementEvent("retry_ca_agreement_loading");
        }
        WebView targetWebView = owner.getOrCreateWebView();
        if (owner.attachedItem != item) {
            removeFromParent(targetWebView);
            item.bodyContainer.addView(targetWebView, 0,
                    new FrameLayout.LayoutParams(-1, -1));
            owner.attachedItem = item;
        }
        owner.loadItemUrl(item, owner.getItemUrl(item));
    }

    /**
     * Starts loading url into the shared WebView. The item decides how the wait is shown: the
     * first item, while the countdown has not started, gets the spinner card. Any other item has
     * the card hidden and the WebView kept invisible until onPageReady or onPageLoadFailed reveals
     * it.
     */
    public final void loadItemUrl(AgreementItemHolder item, String url) {
        WebView targetWebView = getOrCreateWebView();
        // Drops the timeout of any earlier load so it cannot fail this new one.
        mainHandler.removeCallbacks(timeoutTask);
        if (canShowItem(item)) {
            if (item != null) {
                if (!canShowItem(item)) {
                    revealWebView(item);
                } else {
                    if (webView != null) {
                        webView.setVisibility(View.INVISIBLE);
                    }
                    pendingItem = item;
                    updateLoadingLayout(false);
                    loadingSpinner.setVisibility(VISIBLE);
                    failIcon.setVisibility(GONE);
                    statusText.setText(theme.loadingText);
                    retryText.setVisibility(GONE);
                    if (spinnerAnimator != null && !spinnerAnimator.isStarted()) {
                        spinnerAnimator.start();
                    }
                    loadingOverlay.setVisibility(VISIBLE);
                    loadingOverlay.bringToFront();
                    closeBar.bringToFront();
                    if (listener != null) {
                        listener.onAgreementEvent("enter_ca_agreement_loading");
                    }
                }
            }
        } else if (item != null) {
            stopSpinner();
            hideLoading();
            if (webView != null) {
                webView.setVisibility(INVISIBLE);
            }
        }
        // The old load is stopped and every load field reset before the new URL is recorded.
        // Otherwise a late callback from the old page could match stale state in onPageReady or
        // onPageLoadFailed.
        targetWebView.stopLoading();
        pendingUrl = url;
        retryUrl = null;
        pageCommitted = false;
        lastLoadedUrl = null;
        // URLs that are not http, https or asset URLs are never loaded. For example, a missing URL
        // becomes about:blank through getItemUrl and lands here. The first item then shows the
        // failure card, and other items show a blank page.
        if (!isHttpUrl(url)) {
            pendingUrl = null;
            if (canShowItem(item)) {
                showItemFailed(item);
            } else {
                targetWebView.loadUrl(ABOUT_BLANK_URL);
            }
            return;
        }
        // File access is turned on only while an android_asset URL is loading, and turned off
        // again for the next remote URL.
        targetWebView.getSettings().setAllowFileAccess(isAssetUrl(url));
        // The timeout is posted before loadUrl, so a load that never calls back still ends in
        // onPageLoadFailed after 10 s.
        mainHandler.postDelayed(timeoutTask, URL_LOAD_TIMEOUT_MS);
        targetWebView.loadUrl(url);
    }

    /**
     * Ignores callbacks after destroy, callbacks from another WebView, callbacks with no load
     * pending, and callbacks for a URL that isCurrentUrl does not match. Because pendingUrl is
     * cleared here, only the first failure of a load is handled.
     */
    public final void onPageLoadFailed(WebView view, String loadedUrl) {
        if (destroyed || view != webView || pendingUrl == null
                || !isCurrentUrl(view, loadedUrl)) {
            return;
        }
        mainHandler.removeCallbacks(timeoutTask);
        pendingUrl = null;
        retryUrl = null;
        pageCommitted = false;
        lastLoadedUrl = null;
        // Before the countdown starts, a failure resets the button to its disabled text, so the
        // user cannot continue while the first agreement is missing.
        if (!countdownFinished) {
            mainHandler.removeCallbacks(countdownTask);
            updateAgreeButton();
        }
        // The failure is charged to the item that holds the WebView. The card is shown only for
        // the first item before the countdown. Any other item just has its WebView revealed as it
        // is.
        AgreementItemHolder failedItem = attachedItem;
        if (canShowItem(failedItem)) {
            showItemFailed(failedItem);
        } else {
            revealWebView(failedItem);
        }
    }

    /**
     * Turns the card into its error form: the spinner is stopped and hidden, the fail icon, failed
     * text and retry button are shown, and the card grows to 142 dp. Setting pendingItem here is
     * what gives the retry button its target.
     */
    public final void showItemFailed(AgreementItemHolder item) {
        if (item == null) {
            return;
        }
        if (!canShowItem(item)) {
            revealWebView(item);
            return;
        }
        if (webView != null) {
            webView.setVisibility(INVISIBLE);
        }
        pendingItem = item;
        updateLoadingLayout(true);
        stopSpinner();
        loadingSpinner.setVisibility(GONE);
        failIcon.setVisibility(VISIBLE);
        statusText.setText(theme.failedText);
        retryText.setVisibility(VISIBLE);
        loadingOverlay.setVisibility(VISIBLE);
        loadingOverlay.bringToFront();
        closeBar.bringToFront();
        if (listener != null) {
            listener.onAgreementEvent("fail_ca_agreement_loading");
        }
    }

    /**
     * Positions the loading card; the error state is taller to fit the retry button.
     */
    public final void updateLoadingLayout(boolean showError) {
        // Keeps the card's existing params when they are FrameLayout params and builds new ones
        // otherwise. Either way the width, gravity and offset are set again, so both paths give
        // the same position.
        ViewGroup.LayoutParams rawParams = loadingContent.getLayoutParams();
        FrameLayout.LayoutParams params;
        if (rawParams instanceof FrameLayout.LayoutParams) {
            params = (FrameLayout.LayoutParams) rawParams;
        } else {
            params = createLoadingOverlayLayoutParams(getContext());
        }
        params.width = pxFromDp(getContext(), 195);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        params.topMargin = pxFromDp(getContext(), 120) + 1;
        // Minimum card heights are 101 dp while loading and 142 dp on error, which leaves room for
        // the extra retry button.
        int minHeightDp = 101;
        if (showError) {
            minHeightDp = 142;
        }
        loadingContent.setMinimumHeight(pxFromDp(getContext(), minHeightDp));
        loadingContent.setLayoutParams(params);
    }

    /**
     * Builds the single WebView on first use and caches it in webView. The client routes every
     * load event into onPageReady or onPageLoadFailed and fetches remote requests itself. The
     * settings turn off scripts, storage, file and content access, zoom and mixed content.
     */
    private WebView getOrCreateWebView() {
        if (webView != null) {
            return webView;
        }
        WebView createdWebView = new WebView(getContext());
        createdWebView.setBackgroundColor(-1);
        createdWebView.setVerticalScrollBarEnabled(true);
        createdWebView.setHorizontalScrollBarEnabled(false);
        createdWebView.setOverScrollMode(OVER_SCROLL_IF_CONTENT_SCROLLS);
        createdWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (isPendingUrl(LivenessAgreementView.this, url)) {
                    setPageCommitted(LivenessAgreementView.this, true);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isHttpUrl(url)) {
                    return false;
                }
                String currentPendingUrl = pendingUrl;
                if (currentPendingUrl != null) {
                    onPageLoadFailed(view, currentPendingUrl);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The failing URL goes through the usual checks, so an error for a URL other than
                // the current load is ignored.
                onPageLoadFailed(view, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The SSL error is always cancelled, never proceeded. The failure is reported
                // under pendingUrl so it matches the current load.
                if (handler != null) {
                    handler.cancel();
                }
                onPageLoadFailed(view, pendingUrl);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                // Both commit-visible and finished call onPageReady. Whichever comes first clears
                // pendingUrl, so the second one returns at the guard.
                super.onPageCommitVisible(view, url);
                onPageReady(LivenessAgreementView.this, view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onPageReady(LivenessAgreementView.this, view, url);
            }

            // Remote pages are fetched natively; agreement pages are cached and a failed
            // fetch of one is reported as a load failure on the main thread.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // mainUrl holds only for http or https URLs equal to an item's URL. assetUrl holds
                // for any http or https URL, so every remote request is fetched natively and
                // mainUrl only adds caching and failure reporting. Asset, about:blank and other
                // URLs return null and are handled by the WebView itself.
                boolean mainUrl = url != null && url.length() != 0
                        && !ABOUT_BLANK_URL.equals(url)
                        && !isAssetUrl(url)
                        && isHttpUrl(url)
                        && isAgreementUrl(url);
                boolean assetUrl = url != null && url.length() > 0
                        && !ABOUT_BLANK_URL.equals(url)
                        && !isAssetUrl(url)
                        && isHttpUrl(url);
                if (!mainUrl && !assetUrl) {
                    return null;
                }
                // Only agreement pages are looked up in or stored to the cache. Other remote
                // requests are fetched again each time.
                CachedResponse cached = mainUrl ? getCachedResponse(url) : null;
                if (cached != null) {
                    return new WebResourceResponse(cached.mimeType, cached.encoding,
                            new ByteArrayInputStream(cached.data));
                }
                cached = loadRemoteAsset(url);
                if (cached == null) {
                    // retryUrl is set before the task is posted, so onPageReady for the empty page
                    // also sees the failure. The empty HTML body keeps the WebView from fetching
                    // the URL again on its own.
                    if (mainUrl) {
                        retryUrl = url;
                        mainHandler.post(new LoadUrlTask(LivenessAgreementView.this, view, url));
                    }
                    return new WebResourceResponse("text/html", "UTF-8",
                            new ByteArrayInputStream(new byte[0]));
                }
                if (mainUrl) {
                    putCachedResponse(url, cached);
                }
                return new WebResourceResponse(cached.mimeType, cached.encoding,
                        new ByteArrayInputStream(cached.data));
            }
        });

        WebSettings settings = createdWebView.getSettings();
        // Taken before any setting is changed, for use by native fetches on the interceptor
        // thread.
        userAgent = settings.getUserAgentString();
        WebSettings webSettings = createdWebView.getSettings();
        webSettings.setJavaScriptEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setDomStorageEnabled(false);
        webSettings.setDatabaseEnabled(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSaveFormData(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        if (Build.VERSION.SDK_INT >= 26) {
            u5d0_2.ח(webSettings);
        }
        // Failures while removing these interfaces are ignored on purpose, so setup goes on
        // regardless.
        try {
            createdWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            createdWebView.removeJavascriptInterface("accessibility");
            createdWebView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Throwable ignored) {
        }
        // Wide viewport with overview mode lets a page made for desktop width fit the item's body
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView = createdWebView;
        return createdWebView;
    }

    /**
     * Completes a load once the guards pass. Its URL becomes lastLoadedUrl, the load fields are
     * cleared and the WebView is revealed. For the first item before the countdown, it reports the
     * pass event and starts the countdown, which is what later enables the agree button.
     */
    public static void onPageReady(LivenessAgreementView owner, WebView view, String loadedUrl) {
        if (owner.destroyed || view != owner.webView || owner.pendingUrl == null
                || !owner.isCurrentUrl(view, loadedUrl)) {
            return;
        }
        // A page whose native fetch failed renders empty, so it counts as a failure.
        if (owner.pendingUrl.equals(owner.retryUrl)) {
            owner.onPageLoadFailed(view, owner.pendingUrl);
            return;
        }
        // The success path cancels the timeout first, so the timer cannot fail a page that is
        // already shown.
        owner.mainHandler.removeCallbacks(owner.timeoutTask);
        AgreementItemHolder readyItem = owner.attachedItem;
        owner.lastLoadedUrl = owner.pendingUrl;
        owner.pendingUrl = null;
        owner.retryUrl = null;
        owner.pageCommitted = false;
        // Evaluated before startCountdown sets countdownFinished. Evaluating it afterwards would
        // always give false.
        boolean isFirstItem = owner.canShowItem(readyItem);
        owner.revealWebView(readyItem);
        if (isFirstItem) {
            if (owner.listener != null) {
                owner.listener.onAgreementEvent("pass_ca_agreement_loading");
            }
            owner.startCountdown();
        }
    }

    /**
     * Makes the WebView visible and removes any card. A null item does nothing, which also covers
     * onPageLoadFailed when no item holds the WebView.
     */
    public final void revealWebView(AgreementItemHolder item) {
        if (item == null) {
            return;
        }
        if (webView != null) {
            webView.setVisibility(VISIBLE);
        }
        stopSpinner();
        hideLoading();
    }

    /**
     * A null item or a null URL maps to about:blank, which isHttpUrl rejects. loadItemUrl then
     * takes its non-HTTP path.
     */
    public final String getItemUrl(AgreementItemHolder item) {
        String url = item == null ? null : item.data.url;
        return url == null ? ABOUT_BLANK_URL : url;
    }

    /**
     * Exact string match against every item's URL, so a redirect target or the same page with
     * another query string is not treated as an agreement page.
     */
    private boolean isAgreementUrl(String url) {
        for (AgreementItemHolder item : agreementItems) {
            if (url.equals(getItemUrl(item))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asset URLs also count as loadable here, so callers exclude them with isAssetUrl where
     * needed. Anything Uri cannot parse counts as not HTTP.
     */
    public final boolean isHttpUrl(String url) {
        if (url == null || url.length() == 0) {
            return false;
        }
        if (isAssetUrl(url)) {
            return true;
        }
        try {
            String scheme = Uri.parse(url).getScheme();
            return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
        } catch (Throwable ignored) {
            return false;
        }
    }

    public final boolean isAssetUrl(String url) {
        return url != null && url.startsWith("file:///android_asset/");
    }

    public static boolean isPendingUrl(LivenessAgreementView owner, String url) {
        String currentPendingUrl = owner.pendingUrl;
        return currentPendingUrl != null && currentPendingUrl.equals(url);
    }

    /**
     * Requires pendingUrl to be non-null, which every caller checks first. An exact match passes.
     * Otherwise the WebView's current URL must be known. An empty callback URL is compared with
     * that current URL. Any other URL passes only when the page was committed and the WebView now
     * shows that URL.
     */
    public final boolean isCurrentUrl(WebView view, String loadedUrl) {
        if (pendingUrl.equals(loadedUrl)) {
            return true;
        }
        String currentUrl = view.getUrl();
        if (currentUrl == null) {
            return false;
        }
        if (loadedUrl == null || loadedUrl.length() == 0) {
            return pendingUrl.equals(currentUrl);
        }
        return pageCommitted && currentUrl.equals(loadedUrl);
    }

    /**
     * Fetches url with the WebView's User-Agent and cookies and follows redirects. It returns null
     * on a status outside 200–399, on an oversized body, or on any exception. The connection is
     * always disconnected.
     */
    private CachedResponse loadRemoteAsset(String url) {
        String agent = userAgent;
        HttpURLConnection connection = null;
        try {
            connection =
                    (HttpURLConnection) FirebasePerfUrlConnection.instrument(
                            new URL(url).openConnection());
            connection.setConnectTimeout(URL_LOAD_TIMEOUT_MS);
            connection.setReadTimeout(URL_LOAD_TIMEOUT_MS);
            connection.setInstanceFollowRedirects(true);
            connection.setUseCaches(false);
            if (agent != null && agent.length() > 0) {
                connection.setRequestProperty("User-Agent", agent);
            }
            String cookie = CookieManager.getInstance().getCookie(url);
            if (cookie != null && cookie.length() > 0) {
                connection.setRequestProperty("Cookie", cookie);
            }
            int responseCode = connection.getResponseCode();
            if (responseCode < 200 || responseCode >= 400) {
                return null;
            }
            // getContentLength gives -1 when the length is unknown, which passes here. The limit
            // is then enforced while reading.
            int contentLength = connection.getContentLength();
            if (contentLength > MAX_ASSET_RESPONSE_BYTES) {
                return null;
            }
            byte[] data = readAllBytes(connection.getInputStream());
            if (data == null) {
                return null;
            }
            return new CachedResponse(
                    getMimeType(connection.getContentType()),
                    getCharsetName(connection.getContentType()),
                    data);
        } catch (Throwable ignored) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Both cache accessors lock cacheLock because the interceptor thread and destroy on the main
     * thread use the map at the same time.
     */
    private CachedResponse getCachedResponse(String url) {
        synchronized (cacheLock) {
            return responseCache.get(url);
        }
    }

    private void putCachedResponse(String url, CachedResponse response) {
        synchronized (cacheLock) {
            responseCache.put(url, response);
        }
    }

    // Returns null when the body exceeds the size limit.
    private static byte[] readAllBytes(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return new byte[0];
        }
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int totalBytes = 0;
            int readLength;
            while ((readLength = inputStream.read(buffer)) != -1) {
                totalBytes += readLength;
                if (totalBytes > MAX_ASSET_RESPONSE_BYTES) {
                    return null;
                }
                output.write(buffer, 0, readLength);
            }
            return output.toByteArray();
        } finally {
            inputStream.close();
        }
    }

    /**
     * "text/html; charset=utf-8" gives "text/html". A null, empty or blank type falls back to
     * "text/html".
     */
    private static String getMimeType(String contentType) {
        if (contentType == null || contentType.length() == 0) {
            return "text/html";
        }
        int separator = contentType.indexOf(';');
        String mimeType = separator >= 0 ? contentType.substring(0, separator) : contentType;
        mimeType = mimeType.trim();
        return mimeType.length() == 0 ? "text/html" : mimeType;
    }

    /**
     * The parameter name is matched case-insensitively and surrounding quotes are removed. For
     * example, "text/html; Charset=\"ISO-8859-1\"" gives ISO-8859-1. A missing or empty charset
     * gives UTF-8.
     */
    private static String getCharsetName(String contentType) {
        if (contentType == null || contentType.length() == 0) {
            return "UTF-8";
        }
        String[] parts = contentType.split(";");
        for (String part : parts) {
            String value = part == null ? "" : part.trim();
            if (value.regionMatches(true, 0, "charset=", 0, "charset=".length())) {
                String charset = value.substring("charset=".length()).trim();
                if (charset.startsWith("\"") && charset.endsWith("\"") && charset.length() > 1) {
                    charset = charset.substring(1, charset.length() - 1);
                }
                return charset.length() == 0 ? "UTF-8" : charset;
            }
        }
        return "UTF-8";
    }

    /**
     * Always disables the button. It shows the countdown text while seconds remain, and enableText
     * otherwise.
     */
    public final void updateAgreeButton() {
        agreeButton.setEnabled(false);
        if (countdownSeconds > 0) {
            agreeButton.setText(AgreementTheme.formatCountdown(theme, countdownSeconds));
        } else {
            agreeButton.setText(theme.enableText);
        }
    }

    /**
     * Runs at most once per view, because the flag is set before the first tick. The first tick
     * runs at once, and later ticks are posted at one-second steps.
     */
    public final void startCountdown() {
        if (destroyed || countdownFinished) {
            return;
        }
        countdownFinished = true;
        mainHandler.removeCallbacks(countdownTask);
        countdownTask.run();
    }

    /**
     * Clearing pendingItem also leaves the retry button, if pressed later, with nothing to reload.
     */
    public final void hideLoading() {
        pendingItem = null;
        loadingOverlay.setVisibility(GONE);
    }

    /**
     * The rotation is reset to 0 so the next start begins upright rather than part-way through a
     * turn.
     */
    public final void stopSpinner() {
        if (spinnerAnimator == null) {
            return;
        }
        if (spinnerAnimator.isStarted()) {
            spinnerAnimator.cancel();
        }
        loadingSpinner.setRotation(0f);
    }

    /**
     * The loading overlay is only shown for the first agreement while the countdown has not started.
     */
    public final boolean canShowItem(AgreementItemHolder item) {
        return item != null && item.index == 0 && !countdownFinished;
    }

    /**
     * These activity views are made INVISIBLE rather than GONE, so the activity's layout keeps its
     * size. destroy restores them.
     */
    public final void hideCloseButtons(Activity activity) {
        hideDetectViewById(activity, R.id.ll_action_close);
        hideDetectViewById(activity, R.id.iv_liveness_homepage_close);
    }

    /**
     * Locks input, stops the countdown, and slides the sheet, the close bar and any visible card
     * down by the sheet height over 200 ms. The end action then calls destroy and endAction. If
     * the view is not laid out or attached, it destroys at once without animating.
     */
    public void dismiss(final Runnable endAction) {
        if (destroyed) {
            endAction.run();
            return;
        }
        if (dismissing) {
            return;
        }
        dismissing = true;
        setClickable(false);
        setFocusable(false);
        agreeButton.setClickable(false);
        closeBar.setClickable(false);
        closeBar.setFocusable(false);
        mainHandler.removeCallbacks(countdownTask);
        int distance = getDismissTranslationDistance();
        // Only the sheet's animation carries the end action. The other animations run alongside it
        // for the same 200 ms, and destroy cancels them.
        if (distance > 0 && contentContainer.getParent() != null) {
            closeBar.animate().translationY(distance).alpha(0f)
                    .setDuration(TRANSLATE_DURATION_MS)
                    .setInterpolator(new LinearInterpolator()).start();
            if (loadingOverlay.getVisibility() == VISIBLE) {
                loadingOverlay.animate().translationY(distance).alpha(0f)
                        .setDuration(TRANSLATE_DURATION_MS)
                        .setInterpolator(new LinearInterpolator()).start();
            }
            contentContainer.animate().translationY(distance)
                    .setDuration(TRANSLATE_DURATION_MS)
                    .setInterpolator(new LinearInterpolator())
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            destroy();
                            if (endAction != null) {
                                endAction.run();
                            }
                        }
                    }).start();
            return;
        }
        destroy();
        endAction.run();
    }

    /**
     * Uses the sheet height, then this view's height, and finally the screen height when neither
     * has been laid out yet.
     */
    private int getDismissTranslationDistance() {
        int distance = contentContainer.getHeight();
        if (distance > 0) {
            return distance;
        }
        distance = getHeight();
        if (distance > 0) {
            return distance;
        }
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Missing views are skipped. Each view that is hidden is recorded first, so destroy can
     * restore its exact earlier visibility.
     */
    private void hideDetectViewById(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view == null) {
            return;
        }
        hiddenViews.add(new VisibilityState(view, view.getVisibility()));
        view.setVisibility(INVISIBLE);
    }

    /**
     * Releases the web view, restores the hidden activity views and removes this view from its parent.
     */
    public void destroy() {
        // Safe to call twice, since a second call returns at once. It cancels animations and every
        // pending handler task, clears the cache, and detaches the WebView from its parent before
        // destroying it. It then restores the hidden activity views and detaches this view.
        if (destroyed) {
            return;
        }
        destroyed = true;
        contentContainer.animate().cancel();
        loadingOverlay.animate().cancel();
        closeBar.animate().cancel();
        // The null token removes every callback and message on this handler, including posted
        // LoadUrlTask runs.
        mainHandler.removeCallbacksAndMessages(null);
        stopSpinner();
        pendingItem = null;
        synchronized (cacheLock) {
            responseCache.clear();
        }
        // The load fields are reset together with the WebView, so a new WebView made afterwards
        // would not inherit old state.
        if (webView != null) {
            removeFromParent(webView);
            webView.stopLoading();
            webView.destroy();
            webView = null;
            attachedItem = null;
            lastLoadedUrl = null;
            pendingUrl = null;
            userAgent = null;
            retryUrl = null;
            pageCommitted = false;
        }
        for (VisibilityState state : hiddenViews) {
            state.view.setVisibility(state.visibility);
        }
        hiddenViews.clear();
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    /**
     * Initial params for collapsed items. setExpandedIndex reuses and edits them in place.
     */
    public static LinearLayout.LayoutParams createItemLayoutParams() {
        return new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * The radii go top-left, top-right, bottom-right, bottom-left as x/y pairs, so only the two
     * top corners are rounded.
     */
    public static GradientDrawable createTopRoundedDrawable(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{
                radius, radius, radius, radius, 0f, 0f, 0f, 0f});
        return drawable;
    }

    public static GradientDrawable createRoundRectDrawable(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable createBackgroundDrawable(int color, int radius) {
        return createRoundRectDrawable(color, radius);
    }

    public static LayoutTransition createLayoutTransition() {
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(TRANSLATE_DURATION_MS);
        return transition;
    }

    /**
     * The string resource at key is used as an id for DrawableLoader. A missing resource or any
     * error from the lookup returns the fallback.
     */
    public static int getColorResource(Context context, int key, int fallback) {
        try {
            String id = context.getResources().getString(key);
            return DrawableLoader.getInstance(context).getColor(id, fallback);
        } catch (Throwable ignored) {
            return fallback;
        }
    }

    /**
     * An empty or null string from the loader also falls back, so an empty custom text never
     * replaces the default.
     */
    public static String getStringResource(Context context, int key, String fallback) {
        try {
            String text = DrawableLoader.getInstance(context).getString(key);
            if (text != null && text.length() != 0) {
                return text;
            }
        } catch (Throwable ignored) {
        }
        return fallback;
    }

    /**
     * A null result makes the nested views draw their built-in vector paths instead.
     */
    public static Drawable getIconDrawable(Context context, int key) {
        try {
            String id = context.getResources().getString(key);
            return DrawableLoader.getInstance(context).getDrawable(id);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Works on a new instance from the constant state when there is one, and mutates it so that
     * tinting it does not affect other users of the same resource.
     */
    public static Drawable mutateDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        Drawable next = state == null ? drawable : state.newDrawable();
        return next.mutate();
    }

    /**
     * Fits the drawable inside width by height, keeping its aspect ratio, and centres it. For
     * example, a 24×12 drawable in a 36×36 view has scale min(1.5, 3) = 1.5, is drawn 36×18 and
     * sits at top 9. Sizes without an intrinsic value are treated as 1×1, which fills the shorter
     * side.
     */
    public static void drawScaledCentered(Canvas canvas, Drawable drawable, int width,
                                          int height) {
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        int srcWidth = drawable.getIntrinsicWidth();
        int srcHeight = drawable.getIntrinsicHeight();
        if (srcWidth <= 0 || srcHeight <= 0) {
            srcWidth = 1;
            srcHeight = 1;
        }
        float scale = Math.min((1.0f * width) / srcWidth, (1.0f * height) / srcHeight);
        int drawWidth = Math.max(1, Math.round(srcWidth * scale));
        int drawHeight = Math.max(1, Math.round(srcHeight * scale));
        int left = (width - drawWidth) / 2;
        int top = (height - drawHeight) / 2;
        drawable.setBounds(left, top, left + drawWidth, top + drawHeight);
        drawable.draw(canvas);
    }

    // Blends the color 30% toward black.
    public static int darkenColor(int color) {
        float factor = 0.3f;
        factor = Math.max(0f, Math.min(1f, factor));
        // With an accent red of 0x33 (51), (0−51)·0.3+51 = 35.7, which truncates to 35. Likewise
        // green 112 becomes 78 and blue 255 becomes 178.
        int red = (int) ((0 - Color.red(color)) * factor + Color.red(color));
        int green = (int) ((0 - Color.green(color)) * factor + Color.green(color));
        int blue = (int) ((0 - Color.blue(color)) * factor + Color.blue(color));
        return Color.rgb(red, green, blue);
    }

    /**
     * Alpha is clamped to 0..1 and then rounded. For example, 0.5 gives round(127.5) = 128, which
     * is how the disabled button color is made.
     */
    public static int withAlpha(int color, float alpha) {
        alpha = Math.max(0f, Math.min(1f, alpha));
        return Color.argb(Math.round(255 * alpha), Color.red(color),
                Color.green(color), Color.blue(color));
    }

    /**
     * Rounds to the nearest pixel. For example, 56 dp at density 2.75 gives 154 + 0.5, truncated
     * to 154.
     */
    public static int pxFromDp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int toPixels(Context context, int dp) {
        return pxFromDp(context, dp);
    }

    /**
     * Uses scaledDensity, so the close button's title follows the user's font size setting.
     */
    public static float spToPx(Context context, int sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Returns 0 if the screen height is not positive or the lookup throws. Otherwise it returns
     * the status bar height capped at the screen height, or the whole screen height when the
     * status bar height is 0 or less.
     */
    public static int getMaxSheetHeight(Activity activity) {
        try {
            int screenHeight = ArgValidator.getScreenHeight(activity);
            int statusHeight = ArgValidator.getStatusBarHeight((Context) activity);
            if (screenHeight <= 0) {
                return 0;
            }
            if (statusHeight > 0) {
                return Math.min(statusHeight, screenHeight);
            }
            return screenHeight;
        } catch (Throwable ignored) {
            return 0;
        }
    }

    /**
     * Failure icon. It draws the custom icon when one is set, and otherwise a filled vector path
     * in the light accent color.
     */
    public static final class DocumentIconView extends View {
        public final Drawable icon;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Path path = new Path();

        public DocumentIconView(Context context, Drawable icon) {
            super(context);
            this.icon = mutateDrawable(icon);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(getLightAccentColor());
            buildDocumentPath();
        }

        /**
         * Path coordinates lie on a 29×30 unit grid, which onDraw scales to fit the view.
         */
        public final void buildDocumentPath() {
            path.moveTo(25.5f, 0.0f);
            path.cubicTo(25.87f, 0.0f, 26.22f, 0.13f, 26.5f, 0.38f);
            path.cubicTo(26.77f, 0.62f, 26.95f, 0.96f, 26.99f, 1.32f);
            path.lineTo(27.0f, 1.5f);
            path.lineTo(27.0f, 16.5f);
            path.cubicTo(27.0f, 16.88f, 26.85f, 17.25f, 26.59f, 17.53f);
            path.cubicTo(26.33f, 17.81f, 25.97f, 17.97f, 25.59f, 18.0f);
            path.cubicTo(25.21f, 18.02f, 24.83f, 17.89f, 24.54f, 17.65f);
            path.cubicTo(24.24f, 17.4f, 24.06f, 17.06f, 24.01f, 16.68f);
            path.lineTo(24.0f, 16.5f);
            path.lineTo(24.0f, 3.0f);
            path.lineTo(3.0f, 3.0f);
            path.lineTo(3.0f, 27.0f);
            path.lineTo(15.0f, 27.0f);
            path.cubicTo(15.37f, 27.0f, 15.72f, 27.13f, 16.0f, 27.38f);
            path.cubicTo(16.27f, 27.62f, 16.45f, 27.96f, 16.49f, 28.32f);
            path.lineTo(16.5f, 28.5f);
            path.cubicTo(16.5f, 28.87f, 16.37f, 29.22f, 16.12f, 29.5f);
            path.cubicTo(15.88f, 29.77f, 15.54f, 29.95f, 15.18f, 29.99f);
            path.lineTo(15.0f, 30.0f);
            path.lineTo(1.5f, 30.0f);
            path.cubicTo(1.13f, 30.0f, 0.78f, 29.87f, 0.5f, 29.62f);
            path.cubicTo(0.23f, 29.38f, 0.05f, 29.04f, 0.01f, 28.68f);
            path.lineTo(0.0f, 28.5f);
            path.lineTo(0.0f, 1.5f);
            path.cubicTo(0.0f, 1.13f, 0.13f, 0.78f, 0.38f, 0.5f);
            path.cubicTo(0.62f, 0.23f, 0.96f, 0.05f, 1.32f, 0.01f);
            path.lineTo(1.5f, 0.0f);
            path.lineTo(25.5f, 0.0f);
            path.close();
            path.moveTo(19.5f, 7.5f);
            path.cubicTo(19.88f, 7.5f, 20.25f, 7.65f, 20.53f, 7.91f);
            path.cubicTo(20.81f, 8.17f, 20.97f, 8.53f, 21.0f, 8.91f);
            path.cubicTo(21.02f, 9.29f, 20.89f, 9.67f, 20.65f, 9.96f);
            path.cubicTo(20.4f, 10.26f, 20.06f, 10.44f, 19.68f, 10.49f);
            path.lineTo(19.5f, 10.5f);
            path.lineTo(7.5f, 10.5f);
            path.cubicTo(7.12f, 10.5f, 6.75f, 10.35f, 6.47f, 10.09f);
            path.cubicTo(6.19f, 9.83f, 6.03f, 9.47f, 6.0f, 9.09f);
            path.cubicTo(5.98f, 8.71f, 6.11f, 8.33f, 6.35f, 8.04f);
            path.cubicTo(6.6f, 7.74f, 6.94f, 7.56f, 7.32f, 7.51f);
            path.lineTo(7.5f, 7.5f);
            path.lineTo(19.5f, 7.5f);
            path.close();
            path.moveTo(12.0f, 13.5f);
            path.cubicTo(12.38f, 13.5f, 12.75f, 13.65f, 13.03f, 13.91f);
            path.cubicTo(13.31f, 14.17f, 13.47f, 14.53f, 13.5f, 14.91f);
            path.cubicTo(13.52f, 15.29f, 13.39f, 15.67f, 13.15f, 15.96f);
            path.cubicTo(12.9f, 16.26f, 12.56f, 16.44f, 12.18f, 16.49f);
            path.lineTo(12.0f, 16.5f);
            path.lineTo(7.5f, 16.5f);
            path.cubicTo(7.12f, 16.5f, 6.75f, 16.35f, 6.47f, 16.09f);
            path.cubicTo(6.19f, 15.83f, 6.03f, 15.47f, 6.0f, 15.09f);
            path.cubicTo(5.98f, 14.71f, 6.11f, 14.33f, 6.35f, 14.04f);
            path.cubicTo(6.6f, 13.74f, 6.94f, 13.56f, 7.32f, 13.51f);
            path.lineTo(7.5f, 13.5f);
            path.lineTo(12.0f, 13.5f);
            path.close();
            path.moveTo(25.94f, 21.44f);
            path.cubicTo(26.21f, 21.17f, 26.57f, 21.01f, 26.95f, 21.0f);
            path.cubicTo(27.33f, 20.99f, 27.7f, 21.12f, 27.99f, 21.38f);
            path.cubicTo(28.28f, 21.63f, 28.46f, 21.98f, 28.49f, 22.36f);
            path.cubicTo(28.53f, 22.74f, 28.42f, 23.12f, 28.18f, 23.42f);
            path.lineTo(28.06f, 23.56f);
            path.lineTo(22.06f, 29.56f);
            path.cubicTo(21.79f, 29.83f, 21.43f, 29.99f, 21.05f, 30.0f);
            path.cubicTo(20.67f, 30.01f, 20.3f, 29.88f, 20.01f, 29.62f);
            path.cubicTo(19.72f, 29.37f, 19.54f, 29.02f, 19.51f, 28.64f);
            path.cubicTo(19.47f, 28.26f, 19.58f, 27.88f, 19.82f, 27.58f);
            path.lineTo(19.94f, 27.44f);
            path.lineTo(25.94f, 21.44f);
            path.close();
            path.moveTo(19.94f, 21.44f);
            path.cubicTo(20.2f, 21.18f, 20.54f, 21.03f, 20.91f, 21.0f);
            path.cubicTo(21.27f, 20.98f, 21.63f, 21.09f, 21.92f, 21.32f);
            path.lineTo(22.06f, 21.44f);
            path.lineTo(28.06f, 27.44f);
            path.cubicTo(28.33f, 27.71f, 28.49f, 28.07f, 28.5f, 28.45f);
            path.cubicTo(28.51f, 28.83f, 28.38f, 29.2f, 28.12f, 29.49f);
            path.cubicTo(27.87f, 29.78f, 27.52f, 29.96f, 27.14f, 29.99f);
            path.cubicTo(26.76f, 30.03f, 26.38f, 29.92f, 26.08f, 29.69f);
            path.lineTo(25.94f, 29.56f);
            path.lineTo(19.94f, 23.56f);
            path.cubicTo(19.66f, 23.28f, 19.5f, 22.9f, 19.5f, 22.5f);
            path.cubicTo(19.5f, 22.1f, 19.66f, 21.72f, 19.94f, 21.44f);
            path.close();
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (icon != null) {
                drawScaledCentered(canvas, icon, getWidth(), getHeight());
                return;
            }
            // Uniform scale so the 29×30 path fits inside both dimensions. The translation comes
            // from that scale, the grid size, the view size and 2.
            float scale = Math.min(getWidth() / 29.0f, getHeight() / 30.0f);
            canvas.save();
            canvas.translate(u5d2.ב(scale, 29.0f, getWidth(), 2.0f),
                    u5d2.ב(scale, 30.0f, getHeight(), 2.0f));
            canvas.scale(scale, scale);
            canvas.drawPath(path, paint);
            canvas.restore();
        }
    }

    /**
     * Loading indicator. It draws the custom icon when set, and otherwise the spoked wheel. The
     * rotation itself comes from spinnerAnimator, not from this class.
     */
    public static final class LoadingSpinnerView extends View {
        /**
         * Twelve alpha values, one per spoke. Spoke i is drawn at i·30°, so the opacity falls from
         * full to almost clear around the wheel.
         */
        public static final int[] SPOKE_ALPHAS = {
                255, 230, 204, 166, 128, 89, 77, 64, 51, 38, 26, 13
        };

        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Drawable icon;

        public LoadingSpinnerView(Context context, Drawable icon) {
            super(context);
            this.icon = mutateDrawable(icon);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(getAccentColor());
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (icon != null) {
                drawScaledCentered(canvas, icon, getWidth(), getHeight());
                return;
            }
            // Twelve spokes on a 36x36 grid, fading in alpha around the circle.
            float size = Math.min(getWidth(), getHeight());
            float scale = size / 36.0f;
            canvas.save();
            canvas.translate((getWidth() - size) / 2.0f,
                    (getHeight() - size) / 2.0f);
            canvas.scale(scale, scale);
            paint.setStrokeWidth(3.27f);
            for (int i = 0; i < SPOKE_ALPHAS.length; i++) {
                paint.setAlpha(SPOKE_ALPHAS[i]);
                canvas.save();
                // Each spoke is the same short segment near the top of the 36-unit grid, rotated
                // about the centre point (18, 18).
                canvas.rotate(i * 30.0f, 18.0f, 18.0f);
                canvas.drawLine(18.0f, 1.64f, 18.0f, 6.55f, paint);
                canvas.restore();
            }
            paint.setAlpha(255);
            canvas.restore();
        }
    }

    /**
     * Item header icon. setExpandedIndex sets its tint, and onDraw applies it both to a custom
     * icon and to the built-in path.
     */
    public static final class CheckboxIconView extends View {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Path path = new Path();
        /**
         * Starts gray and becomes the theme icon color while its item is expanded. The caller must
         * invalidate the view after changing it.
         */
        public int tintColor = getGrayColor();
        public final Drawable icon;

        public CheckboxIconView(Context context, Drawable icon) {
            super(context);
            this.icon = mutateDrawable(icon);
            paint.setStyle(Paint.Style.FILL);
            buildCheckPath();
        }

        public final void buildCheckPath() {
            path.moveTo(14.25f, 16.5f);
            path.lineTo(3.75f, 16.5f);
            path.cubicTo(3.15326f, 16.5f, 2.58097f, 16.2629f, 2.15901f, 15.841f);
            path.cubicTo(1.73705f, 15.419f, 1.5f, 14.8467f, 1.5f, 14.25f);
            path.lineTo(1.5f, 2.25f);
            path.cubicTo(1.5f, 2.05109f, 1.57902f, 1.86032f, 1.71967f, 1.71967f);
            path.cubicTo(1.86032f, 1.57902f, 2.05109f, 1.5f, 2.25f, 1.5f);
            path.lineTo(12.75f, 1.5f);
            path.cubicTo(12.9489f, 1.5f, 13.1397f, 1.57902f, 13.2803f, 1.71967f);
            path.cubicTo(13.421f, 1.86032f, 13.5f, 2.05109f, 13.5f, 2.25f);
            path.lineTo(13.5f, 11.25f);
            path.lineTo(16.5f, 11.25f);
            path.lineTo(16.5f, 14.25f);
            path.cubicTo(16.5f, 14.8467f, 16.2629f, 15.419f, 15.841f, 15.841f);
            path.cubicTo(15.419f, 16.2629f, 14.8467f, 16.5f, 14.25f, 16.5f);
            path.close();
            path.moveTo(13.5f, 12.75f);
            path.lineTo(13.5f, 14.25f);
            path.cubicTo(13.5f, 14.4489f, 13.579f, 14.6397f, 13.7197f, 14.7803f);
            path.cubicTo(13.8603f, 14.921f, 14.0511f, 15.0f, 14.25f, 15.0f);
            path.cubicTo(14.4489f, 15.0f, 14.6397f, 14.921f, 14.7803f, 14.7803f);
            path.cubicTo(14.921f, 14.6397f, 15.0f, 14.4489f, 15.0f, 14.25f);
            path.lineTo(15.0f, 12.75f);
            path.lineTo(13.5f, 12.75f);
            path.close();
            path.moveTo(12.0f, 15.0f);
            path.lineTo(12.0f, 3.0f);
            path.lineTo(3.0f, 3.0f);
            path.lineTo(3.0f, 14.25f);
            path.cubicTo(3.0f, 14.4489f, 3.07902f, 14.6397f, 3.21967f, 14.7803f);
            path.cubicTo(3.36032f, 14.921f, 3.55109f, 15.0f, 3.75f, 15.0f);
            path.lineTo(12.0f, 15.0f);
            path.close();
            path.moveTo(4.5f, 5.25f);
            path.lineTo(10.5f, 5.25f);
            path.lineTo(10.5f, 6.75f);
            path.lineTo(4.5f, 6.75f);
            path.lineTo(4.5f, 5.25f);
            path.close();
            path.moveTo(4.5f, 8.25f);
            path.lineTo(10.5f, 8.25f);
            path.lineTo(10.5f, 9.75f);
            path.lineTo(4.5f, 9.75f);
            path.lineTo(4.5f, 8.25f);
            path.close();
            path.moveTo(4.5f, 11.25f);
            path.lineTo(8.25f, 11.25f);
            path.lineTo(8.25f, 12.75f);
            path.lineTo(4.5f, 12.75f);
            path.lineTo(4.5f, 11.25f);
            path.close();
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (icon != null) {
                // SRC_IN keeps the icon's shape but fills it with the tint. The filter is cleared
                // after drawing so the stored drawable is not left tinted.
                icon.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
                drawScaledCentered(canvas, icon, getWidth(), getHeight());
                icon.clearColorFilter();
                return;
            }
            paint.setColor(tintColor);
            float size = Math.min(getWidth(), getHeight());
            float scale = size / 18.0f;
            canvas.save();
            canvas.translate((getWidth() - size) / 2.0f, (getHeight() - size) / 2.0f);
            canvas.scale(scale, scale);
            canvas.drawPath(path, paint);
            canvas.restore();
        }
    }

    /**
     * Down-chevron shown on collapsed items. Its own transparent rounded background and
     * clickability let the arrow take taps as well as the header.
     */
    public static final class ExpandArrowView extends View {
        public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Path path = new Path();
        public final Drawable icon;

        public ExpandArrowView(Context context, Drawable icon) {
            super(context);
            this.icon = mutateDrawable(icon);
            setClickable(true);
            setFocusable(true);
            setBackground(createBackgroundDrawable(Color.TRANSPARENT, toPixels(context, 2)));
            strokePaint.setColor(getGrayColor());
            strokePaint.setStyle(Paint.Style.FILL);
            buildArrowPath();
        }

        public final void buildArrowPath() {
            path.moveTo(5.31084F, 9.68885F);
            path.lineTo(6.6897F, 8.30999F);
            path.lineTo(12.0003F, 13.6206F);
            path.lineTo(17.3108F, 8.30999F);
            path.lineTo(18.6897F, 9.68885F);
            path.lineTo(12.0003F, 16.3783F);
            path.close();
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (icon != null) {
                drawScaledCentered(canvas, icon, getWidth(), getHeight());
                return;
            }
            // The built-in chevron is never drawn larger than 24 dp, even in the 48×32 dp slot it
            // gets.
            float iconSize = Math.min(pxFromDp(getContext(), 24),
                    Math.min(getWidth(), getHeight()));
            float scale = iconSize / 24.0f;
            canvas.save();
            canvas.translate((getWidth() - iconSize) / 2.0f, (getHeight() - iconSize) / 2.0f);
            canvas.scale(scale, scale);
            canvas.drawPath(path, strokePaint);
            canvas.restore();
        }
    }

    /**
     * Draws the exit title at the left and a 24 dp icon at the right edge. When no icon is set, it
     * draws an X of two round-capped white strokes inset 5 dp.
     */
    public static final class CloseButtonView extends View {
        public final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final String title;
        public final Drawable icon;
        public final float titleClipWidth;
        public final float iconSize;
        public final float iconInset;

        public CloseButtonView(Context context, String title, Drawable icon) {
            super(context);
            // An empty or null title falls back to the built-in default text.
            this.title = title == null || title.length() == 0 ? "退出验证" : title;
            this.icon = mutateDrawable(icon);
            setBackgroundColor(Color.TRANSPARENT);
            titlePaint.setColor(-1);
            titlePaint.setTextSize(spToPx(context, 16));
            titlePaint.setTypeface(android.graphics.Typeface.DEFAULT);
            titlePaint.setTextAlign(Paint.Align.LEFT);
            strokePaint.setColor(-1);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(toPixels(context, 2));
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            titleClipWidth = toPixels(context, 64);
            iconSize = toPixels(context, 24);
            iconInset = toPixels(context, 5);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Paint.FontMetrics metrics = titlePaint.getFontMetrics();
            // The font's top metric is negative, so (height − bottom − top) / 2 puts the baseline
            // where the text's vertical extent is centred in the view.
            float baseline = (getHeight() - metrics.bottom - metrics.top) / 2.0f;
            canvas.save();
            // The title is clipped to 64 dp so long text cannot run under the icon. 64 + 24 dp
            // fits within the 90 dp width set by the layout params.
            canvas.clipRect(0.0f, 0.0f, titleClipWidth, getHeight());
            canvas.drawText(title, 0.0f, baseline, titlePaint);
            canvas.restore();

            float right = getWidth();
            float top = (getHeight() - iconSize) / 2.0f;
            float left = right - iconSize;
            if (icon != null) {
                icon.setBounds((int) left, (int) top, (int) (left + iconSize),
                        (int) (top + iconSize));
                icon.draw(canvas);
                return;
            }
            float startX = left + iconInset;
            float startY = top + iconInset;
            float endX = left + iconSize - iconInset;
            float endY = top + iconSize - iconInset;
            canvas.drawLine(startX, startY, endX, endY, strokePaint);
            canvas.drawLine(endX, startY, startX, endY, strokePaint);
        }
    }

    /**
     * Carries the views built by createOverlayViews back to the constructor, which copies each one
     * into a final field.
     */
    public static final class OverlayViews {
        public final FrameLayout overlay;
        public final LinearLayout content;
        public final LoadingSpinnerView spinner;
        public final DocumentIconView failIcon;
        public final ObjectAnimator spinnerAnimator;
        public final TextView statusText;
        public final TextView retryButton;

        public OverlayViews(FrameLayout overlay, LinearLayout content,
                            LoadingSpinnerView spinner, DocumentIconView failIcon,
                            ObjectAnimator spinnerAnimator, TextView statusText,
                            TextView retryButton) {
            this.overlay = overlay;
            this.content = content;
            this.spinner = spinner;
            this.failIcon = failIcon;
            this.spinnerAnimator = spinnerAnimator;
            this.statusText = statusText;
            this.retryButton = retryButton;
        }

        public static FrameLayout getOverlay(OverlayViews views) {
            return views.overlay;
        }

        public static LinearLayout getContent(OverlayViews views) {
            return views.content;
        }

        public static LoadingSpinnerView getSpinner(OverlayViews views) {
            return views.spinner;
        }

        public static DocumentIconView getFailIcon(OverlayViews views) {
            return views.failIcon;
        }

        public static ObjectAnimator getSpinnerAnimator(OverlayViews views) {
            return views.spinnerAnimator;
        }

        public static TextView getStatusText(OverlayViews views) {
            return views.statusText;
        }

        public static TextView getRetryButton(OverlayViews views) {
            return views.retryButton;
        }
    }

    /**
     * Resolved colors, texts and icons for one view. Icons may be null, in which case each view
     * draws its built-in path.
     */
    public static final class AgreementTheme {
        public final int textColor;
        public final int iconColor;
        public final int buttonBgNormalColor;
        public final int pressedColor;
        public final int disabledColor;
        public final int reloadTextColor;
        public final int reloadLineColor;
        public final int reloadHighlightColor;
        public final String titleText;
        public final String disabledText;
        public final String enableText;
        public final String loadingText;
        public final String failedText;
        public final String retryText;
        public final String exitText;
        public final Drawable exitIcon;
        public final Drawable loadingIcon;
        public final Drawable failedIcon;
        public final Drawable cellIcon;
        public final Drawable cellMoreIcon;

        public AgreementTheme(int textColor, int iconColor, int buttonBgNormalColor,
                              int reloadTextColor, int reloadLineColor,
                              int reloadHighlightColor, String titleText,
                              String disabledText, String enableText, String loadingText,
                              String failedText, String retryText, String exitText,
                              Drawable exitIcon, Drawable loadingIcon, Drawable failedIcon,
                              Drawable cellIcon, Drawable cellMoreIcon) {
            this.textColor = textColor;
            this.iconColor = iconColor;
            this.buttonBgNormalColor = buttonBgNormalColor;
            // The pressed color is the normal color 30% darker, and the disabled color is the
            // normal color at 50% alpha. Both are derived, so they always follow a custom button
            // color.
            pressedColor = darkenColor(buttonBgNormalColor);
            disabledColor = withAlpha(buttonBgNormalColor, 0.5f);
            this.reloadTextColor = reloadTextColor;
            this.reloadLineColor = reloadLineColor;
            this.reloadHighlightColor = reloadHighlightColor;
            this.titleText = titleText;
            this.disabledText = disabledText;
            this.enableText = enableText;
            this.loadingText = loadingText;
            this.failedText = failedText;
            this.retryText = retryText;
            this.exitText = exitText;
            this.exitIcon = exitIcon;
            this.loadingIcon = loadingIcon;
            this.failedIcon = failedIcon;
            this.cellIcon = cellIcon;
            this.cellMoreIcon = cellMoreIcon;
        }

        /**
         * Reads the customizable colors, texts and icons, falling back to the built-in defaults.
         */
        public static AgreementTheme fromContext(Context context) {
            // Each color falls back to the accent color except the reload highlight. Each text
            // falls back to a built-in default, and each icon falls back to null.
            return new AgreementTheme(
                    getColorResource(context, R.string.key_liveness_agreement_custom_text_color, COLOR_ACCENT),
                    getColorResource(context, R.string.key_liveness_agreement_custom_icon_color, COLOR_ACCENT),
                    getColorResource(context, R.string.key_liveness_agreement_custom_button_bg_normal_color, COLOR_ACCENT),
                    getColorResource(context, R.string.key_liveness_agreement_custom_reload_button_text_color, COLOR_ACCENT),
                    getColorResource(context, R.string.key_liveness_agreement_custom_reload_button_line_color, COLOR_ACCENT),
                    getColorResource(context, R.string.key_liveness_agreement_custom_reload_button_bg_highlight_color, COLOR_HIGHLIGHT),
                    getStringResource(context, R.string.key_liveness_agreement_title_text2, "阅读协议，将开始人脸识别验证"),
                    getStringResource(context, R.string.key_liveness_agreement_disabled_text2, "请阅读上述协议内容（%d秒）"),
                    getStringResource(context, R.string.key_liveness_agreement_enable_text2, "我同意上述所有协议，开始验证"),
                    getStringResource(context, R.string.key_liveness_agreement_loading_text, "协议加载中..."),
                    getStringResource(context, R.string.key_liveness_agreement_loading_failed_text, "协议加载失败"),
                    getStringResource(context, R.string.key_liveness_agreement_retry_text, "重新加载"),
                    getStringResource(context, R.string.key_liveness_agreement_exit_button_text, "退出验证"),
                    getIconDrawable(context, R.string.key_agreement_icon_exit),
                    getIconDrawable(context, R.string.key_agreement_icon_loading),
                    getIconDrawable(context, R.string.key_agreement_icon_failed),
                    getIconDrawable(context, R.string.key_agreement_icon_cell),
                    getIconDrawable(context, R.string.key_agreement_icon_cell_more));
        }

        /**
         * Formats the countdown text, using a format pattern when present and otherwise
         * replacing "{x}" and then "x" with the remaining seconds.
         */
        public static String formatCountdown(AgreementTheme theme, int seconds) {
            String template = theme.disabledText;
            try {
                // A template with %, such as one containing %d, is passed to String.format. If
                // formatting throws, the replacement path runs instead. That path replaces every
                // {x} and then every remaining lowercase x, so "Read {x}s" with 3 gives "Read 3s".
                if (template.contains("%")) {
                    return String.format(template, seconds);
                }
            } catch (Throwable ignored) {
            }
            return template.replace("{x}", String.valueOf(seconds))
                    .replace("x", String.valueOf(seconds));
        }
    }

    /**
     * Views and data for one agreement row. index is its fixed position and never changes after
     * creation.
     */
    public static final class AgreementItemHolder {
        /**
         * Not final because createAgreementItem sets it after the holder exists, since the
         * listener refers to the holder.
         */
        public View.OnClickListener clickListener;
        public final int index;
        public final AgreementData data;
        public final LinearLayout itemLayout;
        public final LinearLayout headerLayout;
        public final CheckboxIconView checkIcon;
        public final TextView titleView;
        public final View expandArrow;
        public final FrameLayout bodyContainer;

        public AgreementItemHolder(int index, AgreementData data, LinearLayout itemLayout,
                                   LinearLayout headerLayout, CheckboxIconView checkIcon,
                                   TextView titleView, View expandArrow,
                                   FrameLayout bodyContainer) {
            this.index = index;
            this.data = data;
            this.itemLayout = itemLayout;
            this.headerLayout = headerLayout;
            this.checkIcon = checkIcon;
            this.titleView = titleView;
            this.expandArrow = expandArrow;
            this.bodyContainer = bodyContainer;
        }

        public static LinearLayout getItemLayout(AgreementItemHolder holder) {
            return holder.itemLayout;
        }
    }

    /**
     * One fetched response, replayed as a WebResourceResponse for cache hits.
     */
    public static final class CachedResponse {
        public final String mimeType;
        public final String encoding;
        public final byte[] data;

        public CachedResponse(String mimeType, String encoding, byte[] data) {
            this.mimeType = mimeType;
            this.encoding = encoding;
            // Null data is stored as an empty array, so building a ByteArrayInputStream from it
            // never fails.
            this.data = data == null ? new byte[0] : data;
        }
    }

    /**
     * A hidden activity view together with the visibility it had before, restored by destroy.
     */
    public static final class VisibilityState {
        public final View view;
        public final int visibility;

        public VisibilityState(View view, int visibility) {
            this.view = view;
            this.visibility = visibility;
        }
    }

    /**
     * Accept and close are called after the view has been destroyed. Events arrive as fixed
     * strings for entering, passing, failing and retrying the load.
     */
    public interface AgreementListener {
        void onAgreementAccept();

        void onAgreementClose();

        void onAgreementEvent(String event);
    }
}
