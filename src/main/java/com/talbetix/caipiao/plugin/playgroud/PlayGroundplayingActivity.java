/*
 * Runs a chip-betting screen on which the player stacks chips on dx and ds option panels, submits
 * them as bet records, and pulls a results panel down over the top layout. onClick routes every
 * button: chip-panel taps go to placeChip, the bet button reduces the per-option amounts to bet
 * records, and the clear button resets them. The results panel is built by showHistoryPanel and
 * opened by the prize button or a downward fling; the up button or an upward fling slides it out.
 * onResponse stores markers and refreshes the panel's list. The flags betInProgress, isBetLocked,
 * isHistoryOpen and isRequesting are shared by click, gesture and response handling to block
 * overlapping actions.
 */
package com.talbetix.caipiao.plugin.playgroud;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.internal.ads.t92;
import com.talbetix.caipiao.plugin.playgroud.widgt.PlayGroundChipsView;
import com.talbetix.soulu.R;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import app.ads.LotteryManager;
import app.adapter2.ResultListAdapter;
import app.config2.VoiceConfig;
import app.game.BonusTable;
import app.game.GameConfigs;
import app.game.GameRegistry;
import app.game.GameToken;
import app.model.IntKeyed;
import app.model.LeafNode;
import app.model.ListNodeB;
import app.net.ResponseCallback;
import app.playground.BaseTitleActivity2;
import app.playground.DismissDialogOnClickListener;
import app.playground.RemoveViewOnAnimationEnd;
import app.storage.GameNames;
import app.storage.MarkerB;
import app.ui7.AlertDialogCompat;
import app.util4.CommonUtils;
import app.util4.ToastUtil;
import app.util6.NoCloneHelper;

/**
 * Acts as its own click, radio-group, response and gesture listener. Of the gesture callbacks only
 * onFling does any work.
 */
public class PlayGroundplayingActivity extends BaseTitleActivity2 implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, ResponseCallback, GestureDetector.OnGestureListener {
    /**
     * Constant true, so the shake button's branch in onClick calls lockBetting instead of building
     * the alert dialog.
     */
    public final boolean isDemoMode = true;

    /**
     * Starts as "d11" and is overwritten by the "gameEn" extra whenever the intent has extras.
     * Bundle.getString returns null for a missing key, so gameCode can become null, and
     * refreshResult and setupPrizeList guard against that with TextUtils.isEmpty.
     */
    public String gameCode = "d11";
    /**
     * Fixed at 2, so every betMode == 2 test passes and the voice setting is read before each
     * sound-bearing action.
     */
    public final int betMode = 2;
    /**
     * Passed as placeChip's chipId. Because it is 1, placeChip picks its chip view from
     * dxChipViews.
     */
    public final int defaultMultiplier = 1;
    /**
     * Set by onClick just before placeChip runs: 1 for the chip_panel_* views, and 2 or 3 for the
     * four panel_*_chip views. placeChip uses one per call and returns early at zero.
     */
    public int chipsRemaining;
    /**
     * Chip denomination index from 1 to 4, set by onCheckedChanged and passed as placeChip's
     * chipValue to choose the 2, 10, 50 or 100 chip drawable.
     */
    public int chipMultiplier = 1;

    /**
     * Indexed by the Integer tag of the tapped panel, like the matching amount list below.
     */
    public final ArrayList<PlayGroundChipsView> dxChipViews = new ArrayList<>();
    public final ArrayList<PlayGroundChipsView> dsChipViews = new ArrayList<>();
    /**
     * Raw per-option totals. The bet button divides index 0-2 by 6 and higher indices by 4. The
     * clear button zeroes each entry in place rather than removing it, so indices keep matching
     * the chip views.
     */
    public final ArrayList<Long> dxBetAmounts = new ArrayList<>();
    /**
     * Per-option totals for the ds options, each divided by 2 when the bet button normalises
     * amounts.
     */
    public final ArrayList<Long> dsBetAmounts = new ArrayList<>();
    /**
     * Cleared and refilled on each bet-button press and emptied by the clear button. The bet path
     * continues only when it holds between 1 and 10000 entries.
     */
    public final ArrayList<GameToken> betRecords = new ArrayList<>();

    /**
     * Views with running chip animations. The clear button calls clearAnimation on each one and
     * then empties the list.
     */
    public final LinkedList<View> pendingAnimViews = new LinkedList<>();
    /**
     * Main-thread handler. onPause removes pendingRunnable from it.
     */
    public final Handler uiHandler = new Handler();
    public LotteryManager adManager;
    /**
     * Keyed by game code. onResponse replaces this map with VoiceConfig.INSTANCE.entries, so both
     * names then refer to the same map object.
     */
    public HashMap<String, MarkerB> markers = new HashMap<>();

    /**
     * Held as BigInteger so summing many long amounts cannot overflow before the 990000 limit
     * check.
     */
    public BigInteger totalBet = BigInteger.ZERO;
    /**
     * True from the moment the results panel starts sliding in until a close starts. onFling reads
     * it to decide between opening and closing.
     */
    public boolean isHistoryOpen = false;
    /**
     * Set while chips are being placed. Chip-panel taps and the bet button are ignored while it is
     * true.
     */
    public boolean betInProgress = false;
    /**
     * Once set, onFling ignores every gesture. placeChip clears it when it runs out of chips.
     */
    public boolean isBetLocked = false;
    /**
     * Guards the provider call so a second one is not made until onResponse clears the flag.
     */
    public boolean isRequesting = false;
    /**
     * Gates the help dialog on the note button. The clear button sets it back to true.
     */
    public boolean noteDialogEnabled = true;

    public View loadingView;
    public View historyPrizeView;
    public View loadFailView;
    public FrameLayout userAwardLayout;
    public FrameLayout topLayout;
    public ListView prizeListView;
    public ResultListAdapter prizeAdapter;

    @Override
    @SuppressLint("InlinedApi")
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is in place while the base activity runs its
        // own creation.
        customTitleMode = 0;
        // Window flags such as hardware acceleration have to be set before any content is
        // attached, which is why this comes before setContentView.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        );
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_playground_playing);
        TextView coinNumView;

        // Only "gameEn" is read from the extras. The order button passes the same key to
        // PlayGroundOrderActivity.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            gameCode = extras.getString("gameEn");
        }

        adManager = LotteryManager.getInstance();

        /**
         * Initialize views
         */
        coinNumView = (TextView) findViewById(R.id.coin_num_tv);
        userAwardLayout = (FrameLayout) findViewById(R.id.user_award_layout);
        topLayout = (FrameLayout) findViewById(R.id.layout_top);
        LinearLayout zpRoot = (LinearLayout) findViewById(R.id.zp_root);
        /**
         * Locate required resource
         */
        int resourceId;

        // The registry maps game codes to Integer ids. Checking containsKey first avoids unboxing
        // a null from get.
        NoCloneHelper noCloneHelper = NoCloneHelper.getInstance();
        String game = gameCode;
        noCloneHelper.getClass();
        if (GameRegistry.getInstance().registry.containsKey(game))
            resourceId = ((Integer) GameRegistry.getInstance().registry.get(game)).intValue();

        NoCloneHelper.ensureSession(game);
        finish();
    }

    /**
     * Places one chip for the tapped option. chipValue (1-4) picks the chip drawable and chipId 1
     * selects the dx views, any other value the ds views. positionView must be a FrameLayout whose
     * tag is an Integer index into that list, or the cast or get fails.
     */
    public final void placeChip(int chipValue, int chipId, View positionView) {
        PlayGroundChipsView chipView;
        // With no chips left the call only resets flags: it clears isBetLocked if it was set,
        // otherwise it clears betInProgress and returns.
        if (chipsRemaining <= 0) {
            if (isBetLocked) {
                isBetLocked = false;
                throw null;
            }
            betInProgress = false;
            return;
        }

        CommonUtils.dpToPx(this, 2);

        // betMode is fixed at 2, so the voice setting is checked on every chip placement.
        if (betMode == 2) {
            VoiceConfig.INSTANCE.getClass();
            if (VoiceConfig.getVoiceOff() == 0) {
                throw null;
            }
        }

        // Set before the chip is drawn so taps arriving meanwhile are dropped by onClick.
        betInProgress = true;
        // Uses one chip from the count onClick set for this tap.
        --chipsRemaining;

        // The panel's tag doubles as the index into the chip-view list. For example, tag 2 selects
        // dxChipViews.get(2).
        int betType = ((Integer) (((FrameLayout) positionView).getTag())).intValue();
        if (chipId == 1) {
            chipView = dxChipViews.get(betType);
        } else {
            chipView = dsChipViews.get(betType);
        }

        // Set again after the view lookup so the flag is true on both paths into the drawable
        // selection.
        betInProgress = true;
        Drawable chipDrawable;
        // Maps the denomination index to a chip image. For example, radio_50 gives chipMultiplier
        // 3, which selects bette_chip_50. Any value outside 1-4 falls back to the 2 chip.
        switch (chipValue) {
            case 1: // Chip value 2
                chipDrawable = getResources().getDrawable(R.drawable.bette_chip_2);
                break;
            case 2: // Chip value 10
                chipDrawable = getResources().getDrawable(R.drawable.bette_chip_10);
                break;
            case 3: // Chip value 50
                chipDrawable = getResources().getDrawable(R.drawable.bette_chip_50);
                break;
            case 4: // Chip value 100
                chipDrawable = getResources().getDrawable(R.drawable.bette_chip_100);
                break;
            default:
                chipDrawable = getResources().getDrawable(R.drawable.bette_chip_2);
                break;
        }

        chipDrawable.getMinimumWidth();
        chipDrawable.getMinimumHeight();
        throw null;
    }

    @Override
    public void onClick(View view) {
        ArrayList<GameToken> tokenList;
        int viewId = view.getId();

        if (viewId == R.id.button_back) {
            // The back button only finishes the activity. Bet state is not cleared.
            finish();
        } else if (viewId == R.id.img_shake) {
            // Like the prize, help, order and bet buttons, the shake button reads the voice
            // setting first.
            if (betMode == 2) {
                VoiceConfig.INSTANCE.getClass();
                if (VoiceConfig.getVoiceOff() == 0) {
                    throw null;
                }
            }

            // isDemoMode is constant true, so this test decides between the alert dialog and
            // lockBetting.
            if (!isDemoMode) {
                LayoutInflater inflater = LayoutInflater.from(this);
                inflater.cloneInContext(this);
                AlertDialogCompat alert = new AlertDialogCompat(this);
                alert.titleText = null;
                alert.messageText = null;
                alert.contentView = null;
                alert.setCancelable(true);
                alert.setOnCancelListener(null);
                alert.show();
            } else {
                lockBetting();
            }
        } else if (viewId == R.id.button_prize) {
            if (betMode == 2) {
                VoiceConfig.INSTANCE.getClass();
                if (VoiceConfig.getVoiceOff() == 0) {
                    throw null;
                }
            }
            // Builds and slides in a new results panel each time, replacing any existing one.
            showHistoryPanel();
        } else if (viewId == R.id.button_help) {
            if (betMode == 2) {
                VoiceConfig.INSTANCE.getClass();
                if (VoiceConfig.getVoiceOff() == 0) {
                    throw null;
                }
            }
            // Casts the manager's provider to t92, so a provider of another type throws
            // ClassCastException here.
            t92 provider = (t92) adManager.provider;
            provider.getClass();
            new Bundle().putBoolean("ad_page", true);
        } else if (viewId == R.id.button_order) {
            if (betMode == 2) {
                VoiceConfig.INSTANCE.getClass();
                if (VoiceConfig.getVoiceOff() == 0) {
                    throw null;
                }
            }
            // Opens the order screen for the same game, passing the code under the "gameEn" key
            // that screens in this package read.
            Intent intent = new Intent(PlayGroundplayingActivity.this,
                    PlayGroundOrderActivity.class);
            intent.putExtra("gameEn", gameCode);
            startActivity(intent);
        } else if (viewId != R.id.panel_dadan_chip
                && viewId != R.id.panel_xiaodan_chip
                && viewId != R.id.panel_dashuang_chip
                && viewId != R.id.panel_xiaoshuang_chip) {
            if (viewId != R.id.chip_panel_1
                    && viewId != R.id.chip_panel_2
                    && viewId != R.id.chip_panel_3
                    && viewId != R.id.chip_panel_4
                    && viewId != R.id.chip_panel_5
                    && viewId != R.id.chip_panel_6
                    && viewId != R.id.chip_panel_7
                    && viewId != R.id.chip_panel_8
                    && viewId != R.id.chip_panel_9
                    && viewId != R.id.chip_panel_10
                    && viewId != R.id.chip_panel_11) {
                // The up arrow on the results panel slides the panel out. Fill-after keeps the
                // animation's final frame after it ends, and the listener runs at the end.
                if (viewId == R.id.linear_up) {
                    Animation slideOutAnim = AnimationUtils.loadAnimation(
                            this, R.anim.play_ground_history_push_out);
                    slideOutAnim.setFillAfter(true);
                    slideOutAnim.setAnimationListener(new RemoveViewOnAnimationEnd(this));
                    historyPrizeView.startAnimation(slideOutAnim);
                    // Cleared at once rather than at animation end, so an upward fling during the
                    // slide does not start a second close.
                    isHistoryOpen = false;
                } else if (viewId == R.id.button_bette_now) {
                    if (betMode == 2) {
                        VoiceConfig.INSTANCE.getClass();
                        if (VoiceConfig.getVoiceOff() == 0) {
                            throw null;
                        }
                    }
                    // Ignored while chips are still being placed, so amounts are not read
                    // mid-update.
                    if (!betInProgress) {
                        // Calculate bet amounts
                        ArrayList<Long> adjustedAmounts = new ArrayList<>();
                        for (int i = 0; i < dxBetAmounts.size(); i++) {
                            if (dxBetAmounts.get(i).longValue() > 0L) {
                                long calculated;
                                if (i > 2) {
                                    calculated = dxBetAmounts.get(i).longValue() / 4L;
                                } else {
                                    calculated = dxBetAmounts.get(i).longValue() / 6L;
                                }
                                adjustedAmounts.add(Long.valueOf(calculated));
                            }
                        }

                        for (int i = 0; i < dsBetAmounts.size(); i++) {
                            if (dsBetAmounts.get(i).longValue() > 0L) {
                                long calculated = dsBetAmounts.get(i).longValue() / 2L;
                                adjustedAmounts.add(Long.valueOf(calculated));
                            }
                        }

                        // Nothing has been bet, so betting is locked and the press ends here.
                        if (adjustedAmounts.size() == 0) {
                            lockBetting();
                            return;
                        } else {
                            long divisor;
                            // With a single amount, the divisor is that amount itself.
                            if (adjustedAmounts.size() == 1) {
                                divisor = adjustedAmounts.get(0);
                            } else {
                                // Euclid's algorithm over the first two amounts
                                long gcdA = adjustedAmounts.get(0);
                                divisor = adjustedAmounts.get(1);
                                while (true) {
                                    long remainder = gcdA % divisor;
                                    if (remainder == 0L) {
                                        break;
                                    }
                                    gcdA = divisor;
                                    divisor = remainder;
                                }

                                // Folds each further unit into the running GCD. The loop stops
                                // early at 1, since no smaller common divisor exists. For divisor
                                // 6 and next value 9, the remainders go 6, 3, 0 and the divisor
                                // ends as 3.
                                if (divisor != 1L) {
                                    // Compute GCD with remaining amounts
                                    long gcdB;
                                    for (int i = 2; i < adjustedAmounts.size() && divisor != 1L; i++, divisor = gcdB) {
                                        gcdB = adjustedAmounts.get(i);
                                        while (true) {
                                            long remainder = divisor % gcdB;
                                            if (remainder == 0L) {
                                                break;
                                            }
                                            divisor = gcdB;
                                            gcdB = remainder;
                                        }
                                    }
                                }
                            }

                            // Guards the divisions below, where the unit sizes divisor*4,
                            // divisor*6 and divisor*2 are used as denominators.
                            if (divisor != 0L) {
                                // Rebuild bet records based on divisor
                                betRecords.clear();

                                // Rebuilds the records from the raw amounts. An option qualifies
                                // only if its amount covers at least one whole unit of divisor
                                // times its factor. For example, divisor 10 and dx[0]=60 give 60 /
                                // 60 = 1, so that option qualifies.
                                for (int i = 0; i < dxBetAmounts.size(); i++) {
                                    long betAmount = dxBetAmounts.get(i).longValue();
                                    if (betAmount > 0L) {
                                        long perUnit;
                                        if (i > 2) {
                                            perUnit = divisor * 4L;
                                            if (1L <= betAmount / perUnit) {
                                                NoCloneHelper helper = NoCloneHelper.getInstance();
                                                String game = gameCode;
                                                helper.getClass();
                                                NoCloneHelper.ensureSession(game);

                                                ArrayList<Object> params = new ArrayList<>();
                                                ArrayList<Integer> optionIndices = new ArrayList<>();
                                                // Every dx option above index 2 uses the same pair
                                                // of option indices, 1 and 3.
                                                optionIndices.add(1);
                                                optionIndices.add(3);
                                                params.add(optionIndices);

                                                throw null;
                                            }
                                        } else {
                                            perUnit = divisor * 6L;
                                            if (1L <= betAmount / perUnit) {
                                                NoCloneHelper helper = NoCloneHelper.getInstance();
                                                String game = gameCode;
                                                helper.getClass();
                                                NoCloneHelper.ensureSession(game);

                                                ArrayList<Object> params = new ArrayList<>();
                                                ArrayList<Integer> optionIndices = new ArrayList<>();
                                                // dx options 0, 1 and 2 each map to a fixed triple
                                                // of option indices. Index 0 gives 6, 8, 10; index 1
                                                // gives 0, 2, 4; index 2 gives 5, 7, 9.
                                                if (i == 0) {
                                                    optionIndices.add(6);
                                                    optionIndices.add(8);
                                                    optionIndices.add(10);
                                                } else if (i == 1) {
                                                    optionIndices.add(0);
                                                    optionIndices.add(2);
                                                    optionIndices.add(4);
                                                } else {
                                                    optionIndices.add(5);
                                                    optionIndices.add(7);
                                                    optionIndices.add(9);
                                                }
                                                params.add(optionIndices);

                                                throw null;
                                            }
                                        }
                                    }
                                }

                                // A ds option qualifies when its amount is at least divisor*2. Its
                                // record carries the option's own index.
                                for (int i = 0; i < dsBetAmounts.size(); i++) {
                                    long betAmount = dsBetAmounts.get(i).longValue();
                                    if (betAmount > 0L
                                            && 1L <= betAmount / (divisor * 2L)) {
                                        NoCloneHelper helper = NoCloneHelper.getInstance();
                                        String game = gameCode;
                                        helper.getClass();
                                        NoCloneHelper.ensureSession(game);

                                        ArrayList<Object> params = new ArrayList<>();
                                        ArrayList<Integer> optionIndices = new ArrayList<>();
                                        optionIndices.add(i);
                                        params.add(optionIndices);

                                        throw null;
                                    }
                                }

                                tokenList = betRecords;
                                // No qualifying records means betting is locked. Above 10000
                                // records nothing further happens on this press.
                                if (tokenList.size() == 0) {
                                    lockBetting();
                                } else if (tokenList.size() <= 10000) {
                                    // Calculate total bet amount
                                    totalBet = BigInteger.ZERO;
                                    for (Long amount : dxBetAmounts) {
                                        totalBet = totalBet.add(BigInteger.valueOf(amount));
                                    }
                                    for (Long amount : dsBetAmounts) {
                                        totalBet = totalBet.add(BigInteger.valueOf(amount));
                                    }

                                    BigInteger expectedTotal = totalBet;
                                    betRecords.get(0).getClass();

                                    // Check global limit
                                    if (expectedTotal.compareTo(
                                            BigInteger.valueOf(990000L)) != 1
                                            && !CommonUtils.isEmpty("getCurrentPeriod")) {
                                        ((t92) adManager.provider).getClass();
                                        ((t92) adManager.provider).getClass();
                                        HashMap<String, Object> requestParams = new HashMap<>();
                                        if (!TextUtils.isEmpty(null)) {
                                            betRecords.get(0).getClass();
                                            requestParams.put("PARAM_PERIOD", null);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (viewId == R.id.linear_note) {
                    // The help dialog opens only while noteDialogEnabled is true. The clear button
                    // sets it back to true.
                    if (noteDialogEnabled) {
                        Dialog helpDialog = new Dialog(this, R.style.AlertDialogStyle);
                        View helpView = View.inflate(this,
                                R.layout.dialog_playground_help, null);

                        TextView helpContent = (TextView) helpView.findViewById(R.id.tv_help_content);
                        ((Button) helpView.findViewById(R.id.button_ok))
                                .setOnClickListener(new DismissDialogOnClickListener(helpDialog));
                        // The dialog wraps its content on both axes.
                        helpDialog.setContentView(helpView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        // Back or an outside tap can also dismiss it.
                        helpDialog.setCancelable(true);
                        helpDialog.show();
                    }
                } else if (viewId == R.id.button_clear) {
                    // Redraws every chip view, then zeroes the amounts with set so the lists keep
                    // their sizes.
                    int i;
                    for (i = 0; i < dxChipViews.size(); i++) {
                        dxChipViews.get(i).invalidate();
                    }
                    for (i = 0; i < dsChipViews.size(); i++) {
                        dsChipViews.get(i).invalidate();
                    }

                    for (i = 0; i < dxBetAmounts.size(); i++) {
                        dxBetAmounts.set(i, Long.valueOf(0L));
                    }
                    for (i = 0; i < dsBetAmounts.size(); i++) {
                        dsBetAmounts.set(i, Long.valueOf(0L));
                    }

                    // Drops the records built by the last bet press so the next press starts from
                    // the zeroed amounts.
                    betRecords.clear();

                    // Stops each pending chip animation before the list is emptied.
                    for (View chipView : pendingAnimViews) {
                        chipView.clearAnimation();
                        throw null;
                    }
                    pendingAnimViews.clear();

                    // Compares this game's bonus at index 7 with the value in a fresh BonusTable.
                    // When the game's value is higher, the base and the extra are formatted
                    // separately; for example, base 1.8 and game 2.0 give an extra of 0.2.
                    GameConfigs configs = GameConfigs.INSTANCE;
                    String currentGame = gameCode;
                    configs.getClass();

                    if (GameNames.isSupportedGame(currentGame)) {
                        BonusTable baseTable = new BonusTable();
                        // Read outside the try, so a missing "bonus" entry here is not caught by
                        // the handler below.
                        float baseBonus = baseTable.bonuses.get("bonus")[7];

                        configs.getClass();
                        float gameBonus;

                        // Any failure looking up the game's table or its array falls back to a
                        // bonus of 0, which then never exceeds the base.
                        try {
                            gameBonus = GameNames.isSupportedGame(currentGame)
                                    ? configs.tables.get(currentGame).bonuses.get("bonus")[7]
                                    : 0.0F;
                        } catch (Exception e) {
                            e.printStackTrace();
                            gameBonus = 0.0F;
                        }

                        if (gameBonus > baseBonus) {
                            float extraBonus = gameBonus - baseBonus;
                            CommonUtils.formatFloat(baseBonus);
                            CommonUtils.formatFloat(extraBonus);
                        } else {
                            CommonUtils.formatFloat(gameBonus);
                        }
                    }

                    noteDialogEnabled = true;
                    throw null;
                } else if (viewId == R.id.question_dx) {
                    // The dx question mark opens the explanatory dialog with the dx images;
                    // question_ds below opens it with the ds images.
                    showHistoryDialog(true);
                } else if (viewId == R.id.question_ds) {
                    showHistoryDialog(false);
                }
            } else if (betInProgress) {
                // Bet already in progress, ignore click
            } else {
                // Each chip_panel_* tap places exactly one chip.
                chipsRemaining = 1;
                placeChip(chipMultiplier, defaultMultiplier, view);
            }
        } else if (betInProgress) {
            // Bet already in progress, ignore click
        } else {
            // The panel's tag picks the chip count. Tag 3 gives 2 chips and any other tag gives 3.
            int tag = ((Integer) (view.getTag())).intValue();
            if (tag == 3) {
                chipsRemaining = 2;
            } else {
                chipsRemaining = 3;
            }
            placeChip(chipMultiplier, defaultMultiplier, view);
        }
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    public final void showHistoryDialog(boolean isDx) {

        AlertDialogCompat paymentAlert = new AlertDialogCompat(this);

        View historyDialogView = View.inflate(this,
                R.layout.dialog_playground_history, null);
        TextView bigTitle = (TextView) historyDialogView.findViewById(R.id.tv_2);
        TextView smallTitle = (TextView) historyDialogView.findViewById(R.id.tv_3);
        ImageView bigPrizeImg = (ImageView) historyDialogView.findViewById(R.id.img_exmple_1);
        ImageView posImg = (ImageView) historyDialogView.findViewById(R.id.img_exmple_2);
        Button confirm = (Button) historyDialogView.findViewById(R.id.button_ok);
        if (isDx) {
            Drawable bigDrawable = getResources().getDrawable(R.drawable.d11_history_big_big);
            // setCompoundDrawables draws a drawable at its current bounds, so each icon's bounds
            // are set to its minimum size first or it would not be drawn.
            bigDrawable.setBounds(0, 0, bigDrawable.getMinimumWidth(), bigDrawable.getMinimumHeight());
            bigTitle.setCompoundDrawables(bigDrawable, null, null, null);

            Drawable smallDrawable = getResources().getDrawable(R.drawable.d11_history_small_big);
            smallDrawable.setBounds(0, 0, smallDrawable.getMinimumWidth(), smallDrawable.getMinimumHeight());
            smallTitle.setCompoundDrawables(smallDrawable, null, null, null);

            bigPrizeImg.setImageResource(R.drawable.play_ground_history_dialog_prize_1);
            posImg.setImageResource(R.drawable.play_ground_history_dialog_prize_dx);
        } else {
            Drawable oddDrawable = getResources().getDrawable(R.drawable.d11_history_shuang_big);
            oddDrawable.setBounds(0, 0, oddDrawable.getMinimumWidth(), oddDrawable.getMinimumHeight());
            bigTitle.setCompoundDrawables(oddDrawable, null, null, null);

            Drawable evenDrawable = getResources().getDrawable(R.drawable.d11_history_dan_big);
            evenDrawable.setBounds(0, 0, evenDrawable.getMinimumWidth(), evenDrawable.getMinimumHeight());
            smallTitle.setCompoundDrawables(evenDrawable, null, null, null);

            bigPrizeImg.setImageResource(R.drawable.play_ground_history_dialog_prize_2);
            posImg.setImageResource(R.drawable.play_ground_history_dialog_prize_ds);
        }


        // The OK button dismisses this alert. The captured alert is effectively final.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentAlert.dismiss();
            }
        });
        paymentAlert.contentView = historyDialogView;
        paymentAlert.setCancelable(true);
        // A transparent panel background lets the inflated layout supply its own look.
        paymentAlert.panelBackground = R.drawable.transparent;
        paymentAlert.show();
    }

    /**
     * 打开开奖界面
     */
    public final void showHistoryPanel() {


        // The fail footer's try-again button swaps in the loading footer and repeats the provider
        // call.
        loadFailView = View.inflate(this, R.layout.load_fail_view, null);
        View tryAgain = loadFailView.findViewById(R.id.tv_try_again);
        tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload the results on "try again"
                prizeListView.removeFooterView(loadFailView);
                prizeListView.removeFooterView(loadingView);
                prizeListView.addFooterView(loadingView);
                final String gameCode = PlayGroundplayingActivity.this.gameCode;
                // The footers are swapped even when a call is already pending; only the provider
                // call is skipped.
                if (isRequesting) {
                    return;
                }
                isRequesting = true;

                t92 provider = (t92) adManager.provider;
                provider.א(gameCode, PlayGroundplayingActivity.this);
            }
        });
        loadFailView.setDrawingCacheEnabled(false);

        //add loading and load error view
        loadingView = View.inflate(this, R.layout.loading_item, null);
        TextView loadingText = (TextView) loadingView.findViewById(R.id.loading);
        loadingText.setTextColor(getResources().getColor(R.color.playground_history_loading));
        loadingView.setDrawingCacheEnabled(false);

        //remove current view
        topLayout.removeView(historyPrizeView);
        //Initialize history views
        historyPrizeView = View.inflate(this, R.layout.play_ground_history_prize, null);
        historyPrizeView.findViewById(R.id.linear_up).setOnClickListener(this);
        // A click listener makes the panel clickable, so taps on its background are consumed
        // instead of reaching the views beneath it.
        historyPrizeView.setOnClickListener(this);
        prizeListView = (ListView) historyPrizeView.findViewById(R.id.list_history_prize);
        // The panel fills the top layout on both axes.
        FrameLayout.LayoutParams prizeLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        historyPrizeView.setLayoutParams(prizeLayoutParams);
        final LinearLayout dx_linearLayout = (LinearLayout) historyPrizeView.findViewById(R.id.linear_dx);
        final LinearLayout ds_linearLayout = (LinearLayout) historyPrizeView.findViewById(R.id.linear_ds);
        historyPrizeView.findViewById(R.id.question_dx).setOnClickListener(this);
        historyPrizeView.findViewById(R.id.question_ds).setOnClickListener(this);

        // Called before the panel is attached, so the list already has its adapter and footer when
        // it first draws.
        setupPrizeList(gameCode);

        // slide the panel in and request the results once the animation ends
        Animation slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.play_ground_history_push_in);
        // The view must be attached before startAnimation, or the animation would not run.
        topLayout.addView(historyPrizeView);
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Redraws from the cached markers first, so earlier results appear before the
                // provider responds.
                refreshResult(gameCode);

                // Reads the current field value when the animation ends, not the value captured
                // when the panel was built.
                final String gameCode = PlayGroundplayingActivity.this.gameCode;
                if (isRequesting) {
                    return;
                }
                isRequesting = true;

                t92 provider = (t92) adManager.provider;
                provider.א(gameCode, PlayGroundplayingActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        historyPrizeView.startAnimation(slideInAnimation);
        // Set at the start of the slide, so a downward fling during the animation does not open a
        // second panel.
        isHistoryOpen = true;
    }

    @Override
    public final void onResponse(IntKeyed tag) {
        if (tag != null) {
            if (tag.key == 127) {
                LeafNode leafNode = (LeafNode) tag;
                ToastUtil.showToast(this, null);
                // Cleared on this path too, so the try-again button can call again.
                isRequesting = false;
            } else {
                ListNodeB listNode = (ListNodeB) tag;
                // A null or empty children list skips the merge but still refreshes.
                if (listNode.children != null && listNode.children.size() > 0) {
                    for (MarkerB markerB : listNode.children) {
                        markerB.getClass();
                        String code = null;
                        if (!TextUtils.isEmpty(code)) {
                            VoiceConfig.INSTANCE.entries.put(code, markerB);
                        }
                    }
                }
                markers = VoiceConfig.INSTANCE.entries;
                refreshResult(gameCode);
                // The list exists only after showHistoryPanel has run, so before that only the
                // cached markers are updated.
                if (historyPrizeView != null) {
                    setupPrizeList(gameCode);
                }

                // Cleared last, after the refresh, so a new call cannot start while the list is
                // being rebuilt.
                isRequesting = false;

            }
        }
    }

    /**
     * Acts only when the code is non-empty and a marker exists for it. A null gameCode is ignored.
     */
    public final void refreshResult(String code) {
        if (!TextUtils.isEmpty(code) && markers.get(code) != null) {
            MarkerB markerB = markers.get(code);
            markerB.getClass();
        }
    }

    /**
     * Rebuilds the results list with a new adapter. Both footers are removed first, so the list
     * never shows two. Without a marker for the code, only the fail footer is shown.
     */
    public final void setupPrizeList(String code) {
        prizeListView.removeFooterView(loadFailView);
        prizeListView.removeFooterView(loadingView);
        prizeAdapter = new ResultListAdapter(PlayGroundplayingActivity.this);
        // Each row of the results list is built from this item layout.
        prizeAdapter.layoutRes = R.layout.play_ground_prize_item;
        if (!TextUtils.isEmpty(code) && markers.get(code) != null) {
            MarkerB marker = markers.get(code);
            marker.getClass();

            List tokenList = Arrays.asList(null);

            // An empty result list gets the fail footer so the user can retry.
            if (tokenList == null || tokenList.size() == 0) {
                prizeListView.addFooterView(loadFailView);
            }

            if (tokenList != null) {
                prizeAdapter.items = tokenList;
                prizeAdapter.notifyDataSetChanged();
            } else {
                prizeAdapter.getClass();
            }

            new ArrayList<>();
            throw null;
        }
        // The footer is added before setAdapter because older ListView versions accept footers
        // only before an adapter is set.
        prizeListView.addFooterView(loadFailView);
        prizeListView.setAdapter(prizeAdapter);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        throw null;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!isBetLocked) {
            int x = (int) e1.getX();
            int y = (int) e1.getY();

            // A fling that starts inside the visible list returns false so the list can scroll. A
            // list with zero width or height does not count as a hit.
            if (isHistoryOpen && prizeListView != null) {
                int[] location = new int[2];
                prizeListView.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                int right = left + prizeListView.getWidth();
                int bottom = location[1] + prizeListView.getHeight();
                Rect rect = new Rect(left, top, right, bottom);
                if ((rect.bottom - rect.top != 0 && rect.right - rect.left != 0)
                        && (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom)) {
                    return false;
                }
            }

            // Pull down to open the results panel
            if (e2.getY() - e1.getY() > 150.0F) {
                if (!isHistoryOpen) {
                    showHistoryPanel();
                    return true;
                }
            } else if (e2.getY() - e1.getY() < -150.0F && isHistoryOpen) {
                // Pull up to close the results panel
                Animation slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.play_ground_history_push_out);
                slideOutAnim.setFillAfter(true);
                slideOutAnim.setAnimationListener(new RemoveViewOnAnimationEnd(this));
                this.historyPrizeView.startAnimation(slideOutAnim);
                isHistoryOpen = false;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the handler from running pendingRunnable after the activity leaves the foreground.
        uiHandler.removeCallbacks(pendingRunnable);
    }

    /**
     * Sets the lock only on the first call; later calls while locked do nothing.
     */
    public final void lockBetting() {
        if (!isBetLocked) {
            isBetLocked = true;
            throw null;
        }

    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {

    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {

    }

    @Override
    public final void onResume() {
        super.onResume();
        throw null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            // Forces portrait each time the activity starts. Any exception is swallowed so startup
            // continues.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Initialised when the activity is constructed, so onPause can always pass it to
     * removeCallbacks.
     */
    public final Runnable pendingRunnable = new Runnable() {
        @Override
        public void run() {
            throw null;
        }
    };

    @Override
    public final void onCheckedChanged(RadioGroup radioOp, int id) {
        if (betMode == 2) {
            VoiceConfig.INSTANCE.getClass();
            if (VoiceConfig.getVoiceOff() == 0) {
                throw null;
            }
        }
        int checkedId = radioOp.getCheckedRadioButtonId();

        if (checkedId == R.id.radio_2) {
            chipMultiplier = 1;
        } else if (checkedId == R.id.radio_10) {
            chipMultiplier = 2;
        } else if (checkedId == R.id.radio_50) {
            chipMultiplier = 3;
        } else if (checkedId == R.id.radio_100) {
            chipMultiplier = 4;
        } else {
            chipMultiplier = 1;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public static final int zeroIndex = 0;


}
