/*
 * Supplies one of several values on demand as a Kotlin Function0, with caseId fixed at
 * construction choosing which. Depending on the case, invoke delegates to a holder method, builds
 * a drawable lookup map, sends a login analytics event, or creates a view model factory. Case 1
 * and cases 3 onward build a new object on every call, and nothing is cached here. Any caseId
 * outside 0 to 5 yields the seat tag factory.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.support.v4.media.session.u5d4;

import app.trace.TraceLog;
import app.analytics.LoginChannel;

import com.talbetix.func.gonghui.ui.apply.GuildApplyListViewModel;
import com.talbetix.func.match.match.viewmodel.FemaleMatchViewModel;
import com.talbetix.func.lantaren.ui.room.viewmodel.SeatTagViewModel;
import com.talbetix.soulu.common.viewmodel.BannerViewModel;
import com.talbetix.soulu.common.widget.FloatMatchGuideView;
import com.talbetix.soulu.login.act.LoginActivity;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiValueSupplier implements Function0 {
    // Selects which value this supplier produces.
    public final int caseId;

    public MultiValueSupplier(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Whatever createLazyValue returns is passed through unchanged.
                return MessageNoticeExtMsgHolder.createLazyValue();
            case 1: {
                // Reading the companion initializes FloatMatchGuideView first.
                FloatMatchGuideView.Companion companion = FloatMatchGuideView.Companion;
                TraceLog.begin("boyMap_delegate$lambda$8", "com/talbetix/soulu/common/widget/FloatMatchGuideView");
                // Maps a key to an array of drawable resource ids. "KE" gets 30 entries and
                // "DEFAULT" gets 21, so a lookup by any other key returns null from the map.
                HashMap hashMap = new HashMap();
                // The values are boxed Integer arrays rather than int[], so callers read them as
                // Integer[]. Each array keeps the order in which its entries are listed.
                hashMap.put("KE", new Integer[]{Integer.valueOf(R.drawable.ke_boy1), Integer.valueOf(R.drawable.ke_boy2), Integer.valueOf(R.drawable.ke_boy3), Integer.valueOf(R.drawable.ke_boy4), Integer.valueOf(R.drawable.ke_boy5), Integer.valueOf(R.drawable.ke_boy6), Integer.valueOf(R.drawable.ke_boy7), Integer.valueOf(R.drawable.ke_boy8), Integer.valueOf(R.drawable.ke_boy9), Integer.valueOf(R.drawable.ke_boy10), Integer.valueOf(R.drawable.ke_boy21), Integer.valueOf(R.drawable.ke_boy22), Integer.valueOf(R.drawable.ke_boy23), Integer.valueOf(R.drawable.ke_boy24), Integer.valueOf(R.drawable.ke_boy25), Integer.valueOf(R.drawable.ke_boy26), Integer.valueOf(R.drawable.ke_boy27), Integer.valueOf(R.drawable.ke_boy28), Integer.valueOf(R.drawable.ke_boy29), Integer.valueOf(R.drawable.ke_boy30), Integer.valueOf(R.drawable.ke_boy31), Integer.valueOf(R.drawable.ke_boy32), Integer.valueOf(R.drawable.ke_boy33), Integer.valueOf(R.drawable.ke_boy34), Integer.valueOf(R.drawable.ke_boy35), Integer.valueOf(R.drawable.ke_boy36), Integer.valueOf(R.drawable.ke_boy37), Integer.valueOf(R.drawable.ke_boy38), Integer.valueOf(R.drawable.ke_boy39), Integer.valueOf(R.drawable.ke_boy40)});
                hashMap.put("DEFAULT", new Integer[]{Integer.valueOf(R.drawable.me_boy1), Integer.valueOf(R.drawable.me_boy3), Integer.valueOf(R.drawable.me_boy4), Integer.valueOf(R.drawable.me_boy5), Integer.valueOf(R.drawable.me_boy6), Integer.valueOf(R.drawable.me_boy7), Integer.valueOf(R.drawable.me_boy8), Integer.valueOf(R.drawable.me_boy9), Integer.valueOf(R.drawable.me_boy10), Integer.valueOf(R.drawable.me_boy11), Integer.valueOf(R.drawable.me_boy12), Integer.valueOf(R.drawable.me_boy13), Integer.valueOf(R.drawable.me_boy14), Integer.valueOf(R.drawable.me_boy15), Integer.valueOf(R.drawable.me_boy16), Integer.valueOf(R.drawable.me_boy17), Integer.valueOf(R.drawable.me_boy18), Integer.valueOf(R.drawable.me_boy19), Integer.valueOf(R.drawable.me_boy20), Integer.valueOf(R.drawable.me_boy21), Integer.valueOf(R.drawable.me_boy22)});
                TraceLog.end("boyMap_delegate$lambda$8", "com/talbetix/soulu/common/widget/FloatMatchGuideView");
                return hashMap;
            }
            case 2: {
                // Builds and sends a "register_loginchannel_click" event whose first extra is the
                // quick-login channel value and whose action parameter is "no_net". The first two
                // strings match the trace label closed below.
                u5d4.ה("onQuickLoginClick$lambda$27", "com/talbetix/soulu/login/act/LoginActivity", "register_loginchannel_click")
                        .extra1(LoginChannel.QUICK_LOGIN.getValue()).actionParam("no_net").send();
                // Returns Unit because a Function0 must yield a value even when, as here, only the
                // side effect matters.
                Unit unit = Unit.INSTANCE;
                TraceLog.end("onQuickLoginClick$lambda$27", "com/talbetix/soulu/login/act/LoginActivity");
                return unit;
            }
            case 3:
                // Cases 3 to 5 and the default each return a new factory per call, so two
                // invocations give two distinct instances.
                return new BannerViewModel.Factory();
            case 4:
                return new GuildApplyListViewModel.Factory();
            case 5:
                return new FemaleMatchViewModel.Factory();
            default:
                return new SeatTagViewModel.Factory();
        }
    }
}
