/*
 * Screen for flower gifts: it builds page requests tagged with a REQUEST_ID of 0 for a refresh or
 * 1 for a load-more, and onResult uses that tag to replace or extend the gift list. A click on the
 * gift button opens a GiftPopup where the user picks a count and sends flowers. The popup owns a
 * Handler and the press flags through which the touch listeners and repeaters step the count, plus
 * a ToggleState that lets only one gift request run. The resumed flag, set in onResume and cleared
 * in onPause, gates opening the popup.
 */
package com.talbetix.caipiao.circle.ui.activities;

import app.util.SdkCallbackAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.network2.ApiProvider;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.caipiao.circle.model.CirCleUserInfo;
import com.talbetix.caipiao.circle.model.FlowerGift;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.Urls;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.FlowerGiftJson;
import com.talbetix.caipiao.circle.ui.widget.LoadMoreListener;
import com.talbetix.caipiao.circle.ui.widget.RefreshableView;
import com.talbetix.soulu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import request.PhotoUploadRequest;

import app.circle.translate.ResponseListener;

import app.circle.translate.ToggleState;

import app.redpoint.IMCallback;

import app.circle.util.CircleUtils;

import circle.api.CircleApi;

public class YourFlowersActivity extends BaseActivity implements ResponseListener, LoadMoreListener, RefreshableView.RefreshListener {

    /**
     * REQUEST_ID for refresh requests, matched in onResult; load-more uses 1. pageIndex is
     * compared against it in onLoadMore.
     */
    public static final int FIRST_PAGE = 0;

    /**
     * Bottom popup for sending flowers. Its state lives in public fields that giftListener fills
     * in right after construction, so none of them is set until that wiring has run.
     */
    public static final class GiftPopup extends PopupWindow implements View.OnClickListener {
        /**
         * Posts the add and sub repeaters; it is created in giftListener, so it is bound to the
         * thread handling the click.
         */
        public Handler handler;
        /**
         * enabled is true once a gift request has been sent; onClick only sends while it is false.
         */
        public ToggleState requestHolder;
        public AddRepeater addRepeater;
        public SubRepeater subRepeater;
        /**
         * False from the moment the add button is pressed until it is lifted or cancelled;
         * AddRepeater stops when it reads true.
         */
        public boolean pressReleased;
        /**
         * Same as pressReleased, for the subtract button and SubRepeater.
         */
        public boolean subReleased;
        /**
         * Root of the inflated layout; PopupDismissListener reads the top of pop_layout from it.
         */
        public View popupView;
        /**
         * Read by the gift button and written by increment, decrement and MaxValueWatcher.
         */
        public EditText countInput;
        public YourFlowersActivity activity;
        /**
         * Built on the first gift tap and reused on later taps; GiftResultCallback dismisses it.
         */
        public AlertDialog waitingDialog;
        public PopupAnchor anchor;

        public GiftPopup(Context context) {
            super(context);
        }

        @Override
        public final void onClick(View v) {
            if (v.getId() == R.id.close_iv) {
                dismiss();
            } else if (v.getId() == R.id.tv_sub) {
                decrement();
            } else if (v.getId() == R.id.tv_add) {
                increment();
            } else if (v.getId() == R.id.flowers_intro) {
                CircleUtils.openCustomUrl(Urls.FLOWER_INFO_URL.getRelativeUrl());
            } else if (v.getId() == R.id.flower_gift_btn) {
                // The gift request carries the user id under VUSER_ID, the token, USER_ID fixed to
                // "0" and the flower count.
                Map<String, String> urlParams = new HashMap<>();
                CirCleUserInfo userInfo = IMCallback.getInstance().buildCirCleUserInfo();
                SdkCallbackAdapter.putUserIdEntry(userInfo, new StringBuilder(), "", urlParams, HttpParams.VUSER_ID.getParam());
                urlParams.put(HttpParams.USER_TOKEN.getParam(), userInfo.getUserToken());
                urlParams.put(HttpParams.USER_ID.getParam(), "0");
                String countText = countInput.getText().toString();
                // An empty field sends 1; other text goes through parseIntOrDefault with -1 as the
                // fallback, so "3" sends 3.
                int count = !TextUtils.isEmpty(countText) ? CircleUtils.parseIntOrDefault(-1, countText) : 1;
                urlParams.put(HttpParams.GIFT_FLOWER_CNT.getParam(), "" + count);
                if (waitingDialog == null) {
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.waiting_dialog, null);
                    waitingDialog = new AlertDialog.Builder(activity).create();
                    waitingDialog.setView(dialogView, 30, 30, 30, 30);
                    waitingDialog.setCancelable(false);
                }
                // Shown on every tap, even when a request is already running; the instance is
                // shared, so that request's callback dismisses it.
                waitingDialog.show();
                ToggleState holder = requestHolder;
                GiftResultCallback callback = new GiftResultCallback(this);
                // Only one gift request may be in flight at a time
                if (!holder.enabled) {
                    ApiProvider.createService(CircleApi.class).giftFlower(urlParams).enqueue(new PhotoUploadRequest(holder, callback));
                    // Set right after enqueue, so later taps skip sending while it stays true.
                    holder.enabled = true;
                }
            }
        }

        /**
         * Adds one to the parsed count, so "7" becomes "8"; an empty field becomes "1". Each
         * setText runs MaxValueWatcher, which clamps the result.
         */
        public final void increment() {
            Editable valueText = countInput.getText();
            String valueString = valueText.toString();

            if (!TextUtils.isEmpty(valueString)) {
                int value = CircleUtils.parseIntOrDefault(-1 , valueString.toString()) + 1;
                countInput.setText("" + value);
            } else {
                countInput.setText("1");
            }
        }

        /**
         * Subtracts one, so "5" becomes "4"; "1" becomes "0", which the watcher's lower bound
         * raises back to "1". An empty field becomes "1".
         */
        public final void decrement() {
            Editable valueText = countInput.getText();
            String valueString = valueText.toString();

            if (!TextUtils.isEmpty(valueString)) {
                int value = CircleUtils.parseIntOrDefault(-1, valueString.toString()) - 1;
                countInput.setText("" + value);
            } else {
                countInput.setText("1");
            }
        }
    }

    /**
     * Builds and shows a new GiftPopup on each click. Every field the listeners and repeaters read
     * is assigned before showAtLocation makes the popup touchable.
     */
    private final View.OnClickListener giftListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Ignores clicks after onPause until the next onResume.
            if (!resumed) {
                return;
            }
            GiftPopup popup;
            popup = new GiftPopup(YourFlowersActivity.this);

            popup.handler = new Handler();
            AddTouchListener addTouchListener = new AddTouchListener(popup);
            popup.addRepeater = new AddRepeater(popup);
            SubTouchListener subTouchListener = new SubTouchListener(popup);
            popup.subRepeater = new SubRepeater(popup);

            popup.activity = YourFlowersActivity.this;
            // A new ToggleState per popup, so the one-request limit applies within one popup
            // instance.
            popup.requestHolder = new ToggleState();

            View popupView = LayoutInflater.from(YourFlowersActivity.this).inflate(R.layout.flower_gift_pop, null);
            popup.popupView = popupView;

            ImageView closeButton = (ImageView) popupView.findViewById(R.id.close_iv);
            EditText countInput = (EditText) popupView.findViewById(R.id.bet_time_tv);
            popup.countInput = countInput;

            Button giftButton = (Button) popupView.findViewById(R.id.flower_gift_btn);
            ImageView flowerInfo = (ImageView) popupView.findViewById(R.id.flowers_intro);
            TextView subButton = (TextView) popupView.findViewById(R.id.tv_sub);
            TextView addButton = (TextView) popupView.findViewById(R.id.tv_add);
            TextView flowerCount = (TextView) popupView.findViewById(R.id.my_flowers_tv);

            // The markup reads "You have 0 flowers to give", with the count in red between grey
            // text; the count is fixed at 0 here.
            String flowerTemplate = "<font color='#3c3e45'>您有</font>"
                    + "<font color='#d91d37'>" + 0 + "</font>"
                    + "<font color='#3c3e45'>朵鲜花可以赠送</font>";
            flowerCount.setText(Html.fromHtml(flowerTemplate));
            // Max 0 matches the count shown; the count field and the sub, add and gift buttons are
            // disabled, while close and the info icon stay active.
            MaxValueWatcher maxWatcher = new MaxValueWatcher(popup, 0);
            countInput.addTextChangedListener(maxWatcher);
            countInput.setEnabled(false);
            subButton.setEnabled(false);
            addButton.setEnabled(false);
            giftButton.setEnabled(false);
            // Selecting all on focus lets a typed number replace the current count.
            countInput.setSelectAllOnFocus(true);

            closeButton.setOnClickListener(popup);
            flowerInfo.setOnClickListener(popup);
            subButton.setOnClickListener(popup);
            addButton.setOnClickListener(popup);
            giftButton.setOnClickListener(popup);
            // Touch and click listeners work together: a tap steps once through onClick, and a
            // hold of over two seconds also starts the repeater.
            addButton.setOnTouchListener(addTouchListener);
            subButton.setOnTouchListener(subTouchListener);

            popup.setContentView(popupView);
            popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable, so the count field inside the popup can take keyboard input.
            popup.setFocusable(true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Lets a release above the content close the popup.
            popupView.setOnTouchListener(new PopupDismissListener(popup));
            popup.anchor = popupAnchor;
            // The window resizes when the keyboard opens.
            popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // The popup is pinned to the bottom centre.
            popup.showAtLocation((View) findViewById(R.id.custom_title_panel), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    };

    /**
     * One instance shared by every popup this activity opens; GiftResultCallback checks it after a
     * successful gift.
     */
    public final PopupAnchor popupAnchor = new PopupAnchor();
    /**
     * Replaced by each first-page reply, which always leaves a non-null list, and appended to by
     * load-more replies.
     */
    public List<FlowerGift> gifts;
    /**
     * Set in onResume and cleared in onPause; giftListener opens no popup while it is false.
     */
    public boolean resumed;
    /**
     * Number of load-more requests made; the page requested is one past it. It starts at FIRST_PAGE (0).
     */
    public int pageIndex;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yourflowers_activity);
        throw null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Refresh always asks for PAGE_NO "1" with REQUEST_ID 0 (FIRST_PAGE), so its reply replaces
     * the gift list in onResult.
     */
    @Override
    public final void onRefresh() {
        Map<String, String> urlParams = new HashMap<>();
        CirCleUserInfo userInfo = IMCallback.getInstance().buildCirCleUserInfo();
        SdkCallbackAdapter.putUserIdEntry(userInfo, new StringBuilder(), "", urlParams, HttpParams.VUSER_ID.getParam());
        urlParams.put(HttpParams.USER_ID.getParam(), "0");
        urlParams.put(HttpParams.PAGE_NO.getParam(), "1");
        Map<String, Object> extras = new HashMap<>();
        extras.put(HttpParams.REQUEST_ID.getParam(), 0);
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * Routes a reply by the REQUEST_ID in its extras: 0 replaces the gift list, 1 appends to it.
     * Result 100 carries gifts, 203 and 204 are handled apart from other codes, and -1000 makes an
     * extra call with the network error hint before running the default branch.
     */
    @Override
    public final void onResult(CircleResponse response) {
        Map<String, Object> extras = response.getExtraParams();
        // The Integer cast matches the int values that onRefresh and onLoadMore put under
        // REQUEST_ID.
        int requestId = (Integer) extras.get(HttpParams.REQUEST_ID.getParam());
        FlowerGiftJson json = (FlowerGiftJson) response.getResponseJson();
        switch (requestId) {
            case FIRST_PAGE: {
                switch (json.getResult()) {
                    case 100: {
                        List<FlowerGift> gifts = json.getGiftList();
                        this.gifts = gifts;
                        // A null or empty list is swapped for a new ArrayList, so a later
                        // load-more reply has a list to append to.
                        if (gifts == null || gifts.isEmpty()) {
                            this.gifts = new ArrayList<>();
                        }
                        throw null;
                    }
                    // These codes leave an empty list in place of the old one.
                    case 203:
                    case 204: {
                        this.gifts = new ArrayList<>();
                        throw null;
                    }
                    // No break follows, so execution continues into default and the list is also
                    // reset.
                    case -1000:
                        u69f_2.ז(YourFlowersActivity.this,
                                R.string.circle_network_error_hint2);
                    default: {
                        this.gifts = new ArrayList<>();
                        throw null;
                    }
                }
            }
            case 1: {
                switch (json.getResult()) {
                    case 100: {
                        List<FlowerGift> gifts = json.getGiftList();
                        // A load-more reply without a gift list formats the received-flower count
                        // instead: a large white number followed by a small flower measure word.
                        if (gifts != null) {
                            this.gifts.addAll(gifts);
                        } else {
                            CharSequence giftCount = Html.fromHtml("<font color='#ffffff'><big><big><big>"
                                    + json.getRecvFlowerCnt() + "</big></big></big><small>朵</small></font>");
                        }
                        throw null;
                    }
                    case 203:
                    case 204: {
                        throw null;
                    }
                    case -1000:
                        u69f_2.ז(YourFlowersActivity.this,
                                R.string.circle_network_error_hint2);
                    default:
                        throw null;
                }
            }
        }
    }

    @Override
    public final void onLoadMore() {
        // Only one load-more goes out: pageIndex 0 passes and becomes 1, sending "2"; later calls
        // see 1 > 0 and return at once.
        if (pageIndex > FIRST_PAGE) {
            return;
        }
        Map<String, String> urlParams = new HashMap<>();
        CirCleUserInfo userInfo = IMCallback.getInstance().buildCirCleUserInfo();
        SdkCallbackAdapter.putUserIdEntry(userInfo, new StringBuilder(), "", urlParams, HttpParams.VUSER_ID.getParam());
        urlParams.put(HttpParams.USER_ID.getParam(), "0");
        // Incremented before use; the page sent is one past it, so the first load-more sends PAGE_NO "2".
        pageIndex++;
        urlParams.put(HttpParams.PAGE_NO.getParam(), (pageIndex + 1) + "");
        Map<String, Object> extras = new HashMap<>();
        // REQUEST_ID 1 sends the reply to the appending branch of onResult.
        extras.put(HttpParams.REQUEST_ID.getParam(), 1);
        throw null;
    }
}
