/*
 * Dispatches named actions sent from game web pages by comparing the action string against a fixed
 * sequence of names. Some actions answer the page through the JsResponder. Others forward values
 * to the GameWebView's listener or orientation setter, post events on a shared bus, or send a
 * report. Every path returns true, including an action that matches no name.
 */
package com.talbetix.game;

import app.util.WebViewCookieUtils;

import android.text.TextUtils;
import android.webkit.WebView;

import app.handler.ResourceHelper;
import app.jsbridge.api.BridgeContext;
import app.jsbridge.JsResponder;

import app.image.EventBus2;
import app.image.JsonUtils;

import com.talbetix.game.webview.GameWebView;
import com.talbetix.soulu.common.report.ReportBuilder;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

import app.event5.MentionEvent;
import app.event5.VisibilityEvent;

import app.session.UserInfoService;

/* Handles the bridge calls made by game web pages. */
public final class GameJsBridgeHandler extends ResourceHelper {
    /**
     * Action names are compared case-sensitively with equals, and only the first matching branch
     * runs. Only getAppinfo and getToken call resolve or reject on the responder.
     */
    @Override // app.handler.ResourceHelper
    public final boolean execute(String action, CopyOnWriteArrayList<String> copyOnWriteArrayList, BridgeContext params, JsResponder jsResponder) throws JSONException {
        if ("reload".equals(action)) {
            jsResponder.webView.loadUrl(jsResponder.webView.getUrl());
            return true;
        }
        if ("closeGame".equals(action)) {
            WebView webView = jsResponder.webView;
            // Only a GameWebView carries a listener. For any other web view, or when no listener
            // is set, the action is accepted and does nothing. When a listener is set, this action
            // calls its onGameReady.
            if (webView instanceof GameWebView) {
                GameWebView.GameListener gameListener = ((GameWebView) webView).gameListener;
                if (gameListener != null) {
                    gameListener.onGameReady();
                    return true;
                }
                return true;
            }
            return true;
        }
        if ("getAppinfo".equals(action)) {
            String cookie = WebViewCookieUtils.INSTANCE.buildCookieValue();
            JSONObject jSONObject;
            // A null or empty cookie rejects the call with a cookie field holding an empty string,
            // so the page receives the same JSON shape on both outcomes.
            if (TextUtils.isEmpty(cookie)) {
                jSONObject = new JSONObject();
                jSONObject.put("cookie", "");
                jsResponder.reject(jSONObject.toString());
            } else {
                jSONObject = new JSONObject();
                jSONObject.put("cookie", cookie);
                jsResponder.resolve(jSONObject.toString());
            }
            return true;
        }
        if ("getToken".equals(action)) {
            UserInfoService.INSTANCE.getClass();
            String token = UserInfoService.getH5Token();
            JSONObject tokenObject;
            // Follows the getAppinfo pattern: the token is resolved when present and rejected with
            // an empty token field otherwise.
            if (TextUtils.isEmpty(token)) {
                tokenObject = new JSONObject();
                tokenObject.put("token", "");
                jsResponder.reject(tokenObject.toString());
            } else {
                tokenObject = new JSONObject();
                tokenObject.put("token", token);
                jsResponder.resolve(tokenObject.toString());
            }
            return true;
        }
        if ("setOrientation".equals(action)) {
            WebView webView2 = jsResponder.webView;
            // The value is unboxed before the type check and outside any try. A missing
            // orientation parameter, or one that is not an Integer, therefore throws out of
            // execute even when the web view is not a GameWebView.
            int intValue = ((Integer) params.get("orientation", null)).intValue();
            if (webView2 instanceof GameWebView) {
                ((GameWebView) webView2).setOrientation(intValue);
                return true;
            }
            return true;
        }
        if ("ludoJoin".equals(action)) {
            // Reading and casting userId can throw, for example on a value that is not a String.
            // Such exceptions are printed, and the action still returns true.
            try {
                String userId = (String) params.get("userId", null);
                WebView webView3 = jsResponder.webView;
                if (webView3 instanceof GameWebView) {
                    GameWebView.GameListener gameListener2 = ((GameWebView) webView3).gameListener;
                    if (gameListener2 != null) {
                        // Only the cast is checked, so a null userId is forwarded unchanged.
                        gameListener2.onGameMessage(userId);
                        return true;
                    }
                    return true;
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
        if ("gameHide".equals(action)) {
            ThreadPoolExecutor executor = EventBus2.executor;
            // Posts a VisibilityEvent carrying true on the shared bus instance. Nothing is sent
            // back to the page.
            EventBus2.Holder.instance.post(new VisibilityEvent(true));
            return true;
        }
        if ("showMiniCard".equals(action)) {
            try {
                String userId = (String) params.get("userId", null);
                // A null or empty userId is dropped, and no MentionEvent is posted.
                if (!TextUtils.isEmpty(userId)) {
                    ThreadPoolExecutor executor = EventBus2.executor;
                    EventBus2.Holder.instance.post(new MentionEvent(userId));
                    return true;
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
        if ("logEvent".equals(action)) {
            try {
                String eventJson = (String) params.get("event", null);
                // The event string is JSON parsed into a ReportBuilder. The report is sent only
                // when parsing yields an object with a non-empty eventName, and it is tagged with
                // refer "webGame" before sending.
                if (!TextUtils.isEmpty(eventJson)) {
                    ReportBuilder reportBuilder = JsonUtils.fromJson(eventJson, ReportBuilder.class);
                    if (reportBuilder != null && !TextUtils.isEmpty(reportBuilder.eventName)) {
                        reportBuilder.refer("webGame");
                        reportBuilder.send();
                        return true;
                    }
                    return true;
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }
}
