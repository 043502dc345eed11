/*
 * Shows the per-level prize breakdown for one lottery game and period named by the launching
 * intent. onCreate reads the game code and period from the extras and writes the matching period
 * name from the ListenerRegistry map into the period view. It then makes the back button finish
 * the screen, shows the loading layout and, when game and period are both non-empty, builds the
 * award-level request: the parameters are URL-encoded into a UTF-8 body, copied into an
 * AudioRouteManager, and passed to the shared NetConfig, with a DelayedTask holding this activity
 * set as the task's listener. The static fillAwardLevel later uses the layouts and id arrays set
 * by onCreate and the constructor, hides the loading layout and fills six rows with bonus, bet
 * count and total per level. Paired TraceLog begin and end calls bracket each step.
 */
package com.talbetix.soulu.calculate.prize;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.sb0;
import com.talbetix.soulu.R;

import app.prize.context.ListenerRegistry;

import app.misc.AwardLevel;
import http.JsonSerializer;
import http.PeriodInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import net.AudioRouteManager;
import net.NetConfig;

import observer.DelayedTask;

import parser.LotteryRequestTask;

import app.prize.lottery.AwardLevelDetailsTask;
import app.prize.lottery.LotteryResultHandler;

import app.trace.TraceLog;

import app.ui6.BaseTitleActivity2;

import unnamed.RemoteConfigLoader;

import app.util2.DisplayTools;

/**
 * Fields set in onCreate are read by the static fillAwardLevel, so that method needs onCreate to
 * have run first; otherwise loadingLayout and prizeLevelLayout are still null when it changes
 * their visibility.
 */
public class PrizeResultActivity extends BaseTitleActivity2 {

    public View awardSummaryView;
    /**
     * Hidden while the request is being prepared and made visible again by fillAwardLevel.
     */
    public LinearLayout prizeLevelLayout;
    /**
     * Made visible in onCreate before the request is built and hidden by fillAwardLevel, so the
     * two layouts are never shown together.
     */
    public LinearLayout loadingLayout;
    public String period;
    /**
     * Compared against "ssq" and "dlt" to pick game-specific branches; any other code falls
     * through to the default paths.
     */
    public String gameEn;
    /**
     * The three id arrays run in parallel: index i in each refers to the same row, for level i +
     * 1, so the same index picks one row's per-prize, count and total views.
     */
    public final int[] prizeLevelViewIds;
    public final int[] betteCountViewIds;
    public final int[] totalViewIds;
    /**
     * Set once to the empty string and never changed, because it is final; fillAwardLevel reads it
     * while it builds the bet counts.
     */
    public final String betteTag;

    /**
     * Fills the three final id arrays in level order 1 to 6. fillAwardLevel depends on that order
     * when it maps index i to level i + 1.
     */
    public PrizeResultActivity() {
        this.betteTag = "";
        this.prizeLevelViewIds = new int[]{R.id.per_prize_level1, R.id.per_prize_level2, R.id.per_prize_level3, R.id.per_prize_level4, R.id.per_prize_level5, R.id.per_prize_level6};
        this.betteCountViewIds = new int[]{R.id.bettecount_level1, R.id.bettecount_level2, R.id.bettecount_level3, R.id.bettecount_level4, R.id.bettecount_level5, R.id.bettecount_level6};
        this.totalViewIds = new int[]{R.id.total_level1, R.id.total_level2, R.id.total_level3, R.id.total_level4, R.id.total_level5, R.id.total_level6};
    }

    /**
     * Callers must start this screen with an extras bundle holding "gameEn" and "period".
     * Intent.getExtras returns null when there are no extras, and the reads below would then throw
     * a NullPointerException.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/calculate/prize/PrizeResultActivity");
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; without it every lookup
        // returns null.
        setContentView(R.layout.prize_result);
        BaseBundle extras = getIntent().getExtras();
        this.gameEn = extras.getString("gameEn");
        this.period = extras.getString("period");
        // Runs only when a non-empty "bette" extra is present. Its value is not stored, and the
        // "ssq", "dlt" and other-game branches each close the same getItemClass trace.
        if (!TextUtils.isEmpty(extras.getString("bette"))) {
            TraceLog.beginTrace("getInstance", "com/talbetix/soulu/calculate/prize/http/JsonSerializer");
            JsonSerializer instance = JsonSerializer.INSTANCE;
            TraceLog.endTrace("getInstance", "com/talbetix/soulu/calculate/prize/http/JsonSerializer");
            String itemGame = this.gameEn;
            TraceLog.beginTrace("getItemClass", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
            if ("ssq".equals(itemGame)) {
                TraceLog.endTrace("getItemClass", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
            } else if ("dlt".equals(itemGame)) {
                TraceLog.endTrace("getItemClass", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
            } else {
                TraceLog.endTrace("getItemClass", "com/talbetix/soulu/calculate/prize/bette/BetteItem");
            }
            instance.getClass();
            TraceLog.beginTrace("deserialize", "com/talbetix/soulu/calculate/prize/http/JsonSerializer");
            // Both the normal path and the catch close the deserialize trace, so its begin and end
            // stay paired even when an exception is logged.
            try {
                TraceLog.beginTrace("readValue", "com/talbetix/soulu/calculate/prize/http/ObjectMapper");
                TraceLog.endTrace("readValue", "com/talbetix/soulu/calculate/prize/http/ObjectMapper");
                TraceLog.endTrace("deserialize", "com/talbetix/soulu/calculate/prize/http/JsonSerializer");
            } catch (Exception e) {
                Log.e("n1.ב", e.getMessage(), e);
                TraceLog.endTrace("deserialize", "com/talbetix/soulu/calculate/prize/http/JsonSerializer");
            }
        }
        // The registry is a singleton, and its listeners map is keyed by game code; the lookup
        // below reads it for the current game.
        ListenerRegistry appContext = ListenerRegistry.getInstance();
        String periodGame = this.gameEn;
        appContext.getClass();
        TraceLog.beginTrace("getPeriodInfos", "com/talbetix/soulu/calculate/prize/context/AppContext");
        // Period infos are looked up per game code. A game with no registered entry returns null
        // and skips this block; the chosen period's info shows its name in the period view.
        ArrayList<PeriodInfo> periodInfos = appContext.listeners.get(periodGame);
        TraceLog.endTrace("getPeriodInfos", "com/talbetix/soulu/calculate/prize/context/AppContext");
        if (periodInfos != null) {
            Iterator<PeriodInfo> it = periodInfos.iterator();
            // Stops at the first entry whose name equals the period. TextUtils.equals treats two
            // nulls as equal, so a null period also matches an entry with a null name.
            while (it.hasNext()) {
                PeriodInfo periodInfo = it.next();
                periodInfo.getClass();
                TraceLog.beginTrace("getPeroidName", "com/talbetix/soulu/calculate/prize/http/PeriodInfo");
                TraceLog.endTrace("getPeroidName", "com/talbetix/soulu/calculate/prize/http/PeriodInfo");
                if (TextUtils.equals(periodInfo.getPeroidName(), this.period)) {
                    ((TextView) findViewById(R.id.period)).setText(periodInfo.getPeroidName());
                    break;
                }
            }
        }
        // The left title button is made visible and finishes the activity when tapped, returning
        // to the screen below it in the back stack.
        getLeftTitleButton().setVisibility(View.VISIBLE);
        getLeftTitleButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TraceLog.beginTrace("onClick", "com/talbetix/soulu/calculate/prize/PrizeResultActivity$1");
                PrizeResultActivity.this.finish();
                TraceLog.endTrace("onClick", "com/talbetix/soulu/calculate/prize/PrizeResultActivity$1");
            }
        });
        TraceLog.beginTrace("onActivate", "com/talbetix/soulu/calculate/prize/PrizeResultActivity");
        // These lookups repeat after the layout is set; periodView and selectNumberView are only
        // looked up here, while the layouts kept in fields are used later by fillAwardLevel.
        this.awardSummaryView = findViewById(R.id.award_summary);
        TextView periodView = (TextView) findViewById(R.id.period);
        TextView selectNumberView = (TextView) findViewById(R.id.select_number_tv);
        LinearLayout awardContentLayout = (LinearLayout) findViewById(R.id.award_content);
        this.loadingLayout = (LinearLayout) findViewById(R.id.loading_ll);
        this.prizeLevelLayout = (LinearLayout) findViewById(R.id.prize_level_ll);
        TextView tipsView = (TextView) findViewById(R.id.prize_tips_tv);
        if (!"ssq".equals(this.gameEn)) {
            "dlt".equals(this.gameEn);
        }
        // The tips view is shown for every game code, since the check just above does not change
        // it.
        tipsView.setVisibility(View.VISIBLE);
        String requestGame = this.gameEn;
        String requestPeriod = this.period;
        TraceLog.beginTrace("requestAwardLevels", "com/talbetix/soulu/calculate/prize/PrizeResultActivity");
        // The loading layout stays visible, and the prize levels stay hidden, until fillAwardLevel
        // swaps them back.
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.prizeLevelLayout.setVisibility(View.GONE);
        // The DelayedTask gets this activity and the value 1, and it becomes the task's listener,
        // so the request keeps a reference back to this screen.
        LotteryResultHandler awardLevelDetailsTask = new AwardLevelDetailsTask();
        DelayedTask delayedTask = new DelayedTask(this, 1);
        TraceLog.beginTrace("setObserver", "com/talbetix/soulu/calculate/prize/http/request/LotteryRequest");
        awardLevelDetailsTask.listener = delayedTask;
        TraceLog.endTrace("setObserver", "com/talbetix/soulu/calculate/prize/http/request/LotteryRequest");
        TraceLog.beginTrace("setShowingResultMessage", "com/talbetix/soulu/calculate/prize/http/request/LotteryRequest");
        TraceLog.endTrace("setShowingResultMessage", "com/talbetix/soulu/calculate/prize/http/request/LotteryRequest");
        TraceLog.beginTrace("requestLevels", "com/talbetix/soulu/calculate/prize/http/request/AwardLevelDetailsRequest");
        // The request is built only when both game and period are non-empty according to
        // DisplayTools.isEmpty; otherwise the whole block is skipped and the loading layout stays
        // up.
        if (!DisplayTools.isEmpty(requestGame) && !DisplayTools.isEmpty(requestPeriod)) {
            awardLevelDetailsTask.requestKey = "awardLevelDetails.html";
            // The task owns this map. Both keys go in here first and are later copied twice, once
            // into the encoded body and once into httpParams.
            HashMap<String, String> params = awardLevelDetailsTask.params;
            params.put("gameEn", requestGame);
            params.put("period", requestPeriod);
            TraceLog.beginTrace("send", "com/talbetix/soulu/calculate/prize/http/request/LotteryRequest");
            TraceLog.beginTrace("setupHttpParam", "com/talbetix/soulu/calculate/prize/http/request/LotteryRequest");
            String requestKey = awardLevelDetailsTask.requestKey;
            sb0 urlBuilder = new sb0();
            urlBuilder.נ = requestKey;
            urlBuilder.ס = new Hashtable<>();
            // Entries with a null key or value are skipped because Hashtable throws a
            // NullPointerException on either.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                TraceLog.beginTrace("addParam", "com/talbetix/soulu/calculate/prize/utils/UrlBuilder");
                if (key != null && value != null) {
                    ((Hashtable) urlBuilder.ס).put(key, value);
                }
                TraceLog.endTrace("addParam", "com/talbetix/soulu/calculate/prize/utils/UrlBuilder");
            }
            TraceLog.beginTrace("getFullUrl", "com/talbetix/soulu/calculate/prize/utils/UrlBuilder");
            if (!DisplayTools.isEmpty((String) urlBuilder.נ)) {
                throw null;
            }
            TraceLog.endTrace("getFullUrl", "com/talbetix/soulu/calculate/prize/utils/UrlBuilder");
            TraceLog.beginTrace("addDefaultParam", "com/talbetix/soulu/calculate/prize/utils/UrlTool");
            HashMap defaultParams = new HashMap();
            defaultParams.put("mobileType", "android");
            defaultParams.put("apiVer", "1.1");
            TraceLog.beginTrace("addParams", "com/talbetix/soulu/calculate/prize/utils/UrlTool");
            if (defaultParams.size() != 0) {
                throw null;
            }
            TraceLog.endTrace("addParams", "com/talbetix/soulu/calculate/prize/utils/UrlTool");
            TraceLog.endTrace("addDefaultParam", "com/talbetix/soulu/calculate/prize/utils/UrlTool");
            TraceLog.beginTrace("appendGetUrl", "com/talbetix/soulu/calculate/prize/http/request/LotteryRequest");
            TraceLog.endTrace("appendGetUrl", "com/talbetix/soulu/calculate/prize/http/request/LotteryRequest");
            TraceLog.beginTrace("setUrl", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
            TraceLog.endTrace("setUrl", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
            TraceLog.beginTrace("getData", "com/talbetix/soulu/calculate/prize/utils/UrlBuilder");
            // Builds a "key=value&key=value" body. Only values are URL-encoded as UTF-8, so a
            // value "a b" becomes "a+b". Hashtable enumeration does not follow insertion order, so
            // the body can read "period=…&gameEn=ssq" as well as the reverse.
            StringBuffer stringBuffer = new StringBuffer();
            Hashtable hashtable = (Hashtable) urlBuilder.ס;
            Enumeration keys = hashtable.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                if (key != null) {
                    String value = (String) hashtable.get(key);
                    stringBuffer.append(key);
                    stringBuffer.append('=');
                    try {
                        stringBuffer.append(URLEncoder.encode(value, "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        stringBuffer.append("");
                    }
                    stringBuffer.append('&');
                }
            }
            // Drops the trailing separator: "gameEn=ssq&period=7&" becomes "gameEn=ssq&period=7".
            // The length check leaves an empty buffer untouched.
            if (stringBuffer.length() > 1) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }
            // If encoding fails, data stays null, and the debug message further down takes the
            // branch without a body.
            byte[] data = null;
            try {
                data = stringBuffer.toString().getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                TraceLog.beginTrace("debug", "com/talbetix/soulu/calculate/prize/utils/AppLog");
                TraceLog.beginTrace("getLogLevel", "com/talbetix/soulu/calculate/prize/utils/AppLog");
                TraceLog.endTrace("getLogLevel", "com/talbetix/soulu/calculate/prize/utils/AppLog");
                TraceLog.endTrace("debug", "com/talbetix/soulu/calculate/prize/utils/AppLog");
            }
            TraceLog.endTrace("getData", "com/talbetix/soulu/calculate/prize/utils/UrlBuilder");
            // A second copy of the parameters, skipping empty or null keys and null values. This
            // is the object handed to NetConfig.execute.
            AudioRouteManager httpParams = new AudioRouteManager();
            if (params.size() > 0) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey())) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        if (key != null && value != null) {
                            httpParams.params.put(key, value);
                        }
                    }
                }
            }
            TraceLog.beginTrace("setParams", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
            TraceLog.endTrace("setParams", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
            TraceLog.beginTrace("setData", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
            TraceLog.endTrace("setData", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
            TraceLog.beginTrace("setEncode", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
            TraceLog.endTrace("setEncode", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
            TraceLog.endTrace("setupHttpParam", "com/talbetix/soulu/calculate/prize/http/request/LotteryRequest");
            TraceLog.beginTrace("createParser", "com/talbetix/soulu/calculate/prize/http/request/AwardLevelDetailsRequest");
            TraceLog.endTrace("createParser", "com/talbetix/soulu/calculate/prize/http/request/AwardLevelDetailsRequest");
            TraceLog.beginTrace("createResponse", "com/talbetix/soulu/calculate/prize/http/parser/AwardLevelDetailsParser");
            // The response holder starts with an empty items list and is attached to the task as
            // its request.
            LotteryRequestTask lotteryRequestTask = new LotteryRequestTask();
            lotteryRequestTask.items = new ArrayList();
            TraceLog.endTrace("createResponse", "com/talbetix/soulu/calculate/prize/http/parser/AwardLevelDetailsParser");
            awardLevelDetailsTask.request = lotteryRequestTask;
            try {
                TraceLog.beginTrace("getData", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
                TraceLog.endTrace("getData", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
                // Both branches build a "send request:  " debug message. StringBuilder.append of a
                // null String adds the text "null", so with data present the message reads "send
                // request:  null&gameEn=ssq&period=7" for the body above.
                if (data != null) {
                    StringBuilder sb = new StringBuilder("send request:  ");
                    TraceLog.beginTrace("getUrl", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
                    TraceLog.endTrace("getUrl", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
                    sb.append((String) null);
                    sb.append("&");
                    TraceLog.beginTrace("getData", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
                    TraceLog.endTrace("getData", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
                    TraceLog.beginTrace("getEncode", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
                    TraceLog.endTrace("getEncode", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
                    // Decoding with "utf-8" can declare an UnsupportedEncodingException, which the
                    // catch below reports with a stack trace.
                    String message = sb.append(new String(data, "utf-8")).toString();
                    TraceLog.beginTrace("debug", "com/talbetix/soulu/calculate/prize/utils/AppLog");
                    if (DisplayTools.isEmpty(message)) {
                        TraceLog.endTrace("debug", "com/talbetix/soulu/calculate/prize/utils/AppLog");
                    } else {
                        TraceLog.beginTrace("getLogLevel", "com/talbetix/soulu/calculate/prize/utils/AppLog");
                        TraceLog.endTrace("getLogLevel", "com/talbetix/soulu/calculate/prize/utils/AppLog");
                        TraceLog.endTrace("debug", "com/talbetix/soulu/calculate/prize/utils/AppLog");
                    }
                } else {
                    StringBuilder sb = new StringBuilder("send request:  ");
                    TraceLog.beginTrace("getUrl", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
                    TraceLog.endTrace("getUrl", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
                    sb.append((String) null);
                    String message = sb.toString();
                    TraceLog.beginTrace("debug", "com/talbetix/soulu/calculate/prize/utils/AppLog");
                    if (DisplayTools.isEmpty(message)) {
                        TraceLog.endTrace("debug", "com/talbetix/soulu/calculate/prize/utils/AppLog");
                    } else {
                        TraceLog.beginTrace("getLogLevel", "com/talbetix/soulu/calculate/prize/utils/AppLog");
                        TraceLog.endTrace("getLogLevel", "com/talbetix/soulu/calculate/prize/utils/AppLog");
                        TraceLog.endTrace("debug", "com/talbetix/soulu/calculate/prize/utils/AppLog");
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // NetConfig sits in a static field of LotteryResultHandler, so every instance shares
            // it; execute receives a null first argument and the copied parameters.
            NetConfig netConfig = LotteryResultHandler.taskHelper;
            TraceLog.beginTrace("getUrl", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
            TraceLog.endTrace("getUrl", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
            TraceLog.beginTrace("getParams", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
            TraceLog.endTrace("getParams", "com/talbetix/soulu/calculate/prize/http/request/LotteryHttpRequest");
            netConfig.execute(null, httpParams);
            throw null;
        }
        // Closes the open traces innermost first, matching the order in which they were begun.
        TraceLog.endTrace("requestLevels", "com/talbetix/soulu/calculate/prize/http/request/AwardLevelDetailsRequest");
        TraceLog.endTrace("requestAwardLevels", "com/talbetix/soulu/calculate/prize/PrizeResultActivity");
        TraceLog.beginTrace("fillAwardInfo", "com/talbetix/soulu/calculate/prize/PrizeResultActivity");
        TraceLog.endTrace("fillAwardInfo", "com/talbetix/soulu/calculate/prize/PrizeResultActivity");
        TraceLog.endTrace("onActivate", "com/talbetix/soulu/calculate/prize/PrizeResultActivity");
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/calculate/prize/PrizeResultActivity");
    }

    /**
     * Static, so it takes the activity explicitly. It changes views and must therefore run on the
     * UI thread. A null list or one with fewer than six entries uses built-in bonuses; otherwise
     * only the first six entries are read, each cast to AwardLevel.
     */
    public static void fillAwardLevel(PrizeResultActivity activity, ArrayList awardLevels) {
        float[] perPrizes;
        int[] totalIds = activity.totalViewIds;
        int[] perPrizeIds = activity.prizeLevelViewIds;
        TraceLog.beginTrace("fillAwardLevel", "com/talbetix/soulu/calculate/prize/PrizeResultActivity");
        // Reverses the visibility set in onCreate: loading hidden, prize levels shown.
        activity.loadingLayout.setVisibility(View.GONE);
        activity.prizeLevelLayout.setVisibility(View.VISIBLE);
        String betteTag = activity.betteTag;
        TraceLog.beginTrace("getUnitBetteCounts", "com/talbetix/soulu/calculate/prize/PrizeResultActivity");
        // This map holds the bet count for each level 1 to 6, each starting at 0. The code below
        // unboxes every level's entry without a null check.
        HashMap unitBetteCounts = new HashMap();
        // Keys are boxed to Integer and values to Long. Later lookups pass an int or Integer
        // level, so they hit these entries, and the Long casts hold.
        for (int level = 1; level <= 6; level++) {
            unitBetteCounts.put(level, 0L);
        }
        if (!TextUtils.isEmpty(null) && !TextUtils.isEmpty(betteTag)) {
            throw null;
        }
        TraceLog.endTrace("getUnitBetteCounts", "com/talbetix/soulu/calculate/prize/PrizeResultActivity");
        // Six slots each, with index i for level i + 1. totals[i] becomes bonus times bet count
        // for that level.
        float[] bonuses = new float[6];
        float[] totals = new float[6];
        // For a game other than "ssq" or "dlt", bonuses keeps the six zeros of the new array, so
        // every row counts as a zero bonus.
        if (awardLevels == null || awardLevels.size() < 6) {
            // Fixed bonuses of the lower levels when no award levels were delivered
            if ("ssq".equals(activity.gameEn)) {
                bonuses = new float[]{0.0f, 0.0f, 3000.0f, 200.0f, 10.0f, 5.0f};
            } else if ("dlt".equals(activity.gameEn)) {
                bonuses = new float[]{0.0f, 0.0f, 0.0f, 200.0f, 10.0f, 5.0f};
            }
            perPrizes = bonuses;
        } else {
            for (int i = 0; i < 6; i++) {
                ((AwardLevel) awardLevels.get(i)).getClass();
                TraceLog.beginTrace("getBonus", "com/talbetix/soulu/calculate/prize/http/AwardLevel");
                TraceLog.endTrace("getBonus", "com/talbetix/soulu/calculate/prize/http/AwardLevel");
                TraceLog.beginTrace("parseFloat", "com/talbetix/soulu/calculate/prize/utils/Tools");
                // A value of -1 marks a bonus that was not parsed. A NumberFormatException leaves
                // it in place, and the row then shows it as a money amount, not a letter.
                float parseFloat = -1.0f;
                if (!DisplayTools.isEmpty(null)) {
                    try {
                        parseFloat = Float.parseFloat(null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                TraceLog.endTrace("parseFloat", "com/talbetix/soulu/calculate/prize/utils/Tools");
                bonuses[i] = parseFloat;
            }
            perPrizes = bonuses;
        }
        // Sums counts and totals over all six levels. For example, a level-4 bonus of 200 with a
        // count of 2 gives totals[3] = 400 and adds 2 to betteCount and 400 to prizeTotal; with
        // every count at 0, both sums stay 0.
        long betteCount = 0;
        float prizeTotal = 0.0f;
        for (int i = 0; i < 6; i++) {
            float bonus = perPrizes[i];
            int level = i + 1;
            // The long count is converted to float for the product, so very large counts lose
            // precision in the total.
            totals[i] = bonus * ((Long) unitBetteCounts.get(level)).longValue();
            betteCount += ((Long) unitBetteCounts.get(level)).longValue();
            prizeTotal += totals[i];
        }
        String[] levelNames = {"A", "B", "C"};
        String floatingPrizeText = "";
        // Only the first three levels can carry letter names, because levelNames has three
        // entries. A zero bonus in levels 4 to 6 is shown as a money amount further down.
        for (int i = 0; i < 3; i++) {
            // Only a zero bonus with a non-zero count adds to floatingPrizeText. When all such
            // counts are 0 the text stays empty, and prize_total later shows the plain money
            // format.
            if (perPrizes[i] == 0.0f) {
                int level = i + 1;
                if (((Long) unitBetteCounts.get(Integer.valueOf(level))).longValue() != 0) {
                    floatingPrizeText = android.support.v4.media.u5d1_2.ו(new StringBuilder(floatingPrizeText).append(unitBetteCounts.get(Integer.valueOf(level))), levelNames[i], "+");
                }
            }
        }
        // Each row shows its count. A zero bonus among the first three levels shows the letter in
        // the per-prize cell, and the total shows "0" or the count followed by the letter, such as
        // "2A" for a level-1 count of 2. Every other row, including a -1 bonus, shows formatted
        // money.
        for (int i = 0; i < 6; i++) {
            ((TextView) activity.findViewById(activity.betteCountViewIds[i])).setText(unitBetteCounts.get(Integer.valueOf(i + 1)) + "");
            if (perPrizes[i] == 0.0f && i < levelNames.length) {
                ((TextView) activity.findViewById(perPrizeIds[i])).setText(levelNames[i]);
                ((TextView) activity.findViewById(totalIds[i])).setText(((Long) unitBetteCounts.get(Integer.valueOf(i + 1))).longValue() == 0 ? "0" : unitBetteCounts.get(Integer.valueOf(i + 1)) + levelNames[i]);
            } else {
                ((TextView) activity.findViewById(perPrizeIds[i])).setText(DisplayTools.prizeMoneyFormat(perPrizes[i]));
                ((TextView) activity.findViewById(totalIds[i])).setText(DisplayTools.prizeMoneyFormat(totals[i]));
            }
        }
        ((TextView) activity.findViewById(R.id.bettecount_total)).setText(betteCount + "");
        // With floating text present, prize_total shows that text followed by prizeTotal in the
        // pattern "#0": no decimals, rounded half-even by DecimalFormat's default, so 400.0 gives
        // "400" and 2.5 gives "2".
        if (!TextUtils.isEmpty(floatingPrizeText)) {
            TextView textView = (TextView) activity.findViewById(R.id.prize_total);
            StringBuilder builder = new StringBuilder(floatingPrizeText);
            TraceLog.beginTrace("formatFloat5", "com/talbetix/soulu/calculate/prize/utils/Tools");
            String formatted = new DecimalFormat("#0").format(prizeTotal);
            TraceLog.endTrace("formatFloat5", "com/talbetix/soulu/calculate/prize/utils/Tools");
            textView.setText(builder.append(formatted).toString());
        } else {
            ((TextView) activity.findViewById(R.id.prize_total)).setText(DisplayTools.prizeMoneyFormat(prizeTotal));
        }
        TraceLog.endTrace("fillAwardLevel", "com/talbetix/soulu/calculate/prize/PrizeResultActivity");
    }
}
