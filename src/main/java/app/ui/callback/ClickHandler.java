/*
 * Handles clicks for two kinds of list items, and the constructor that is used sets the mode. A
 * seat click forwards the position and the seat's head view to the hosting activity. A banner
 * click opens the banner's link through the UI bus service and then logs an
 * "activity_banner_click" report.
 */
package app.ui.callback;

import android.view.View;

import app.bus.UIBusServiceImpl;
import app.util.LanguageHelper;
import app.util.StringCryptoUtil;

import com.talbetix.func.lantaren.databinding.TrtcvoiceroomItemSeatLayoutMainBinding;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.func.lantaren.ui.room.fragment.BaseSeatListFragment;
import com.talbetix.func.lantaren.widget.BannerWidgetBig;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.active.bean.BannerBean;

public final class ClickHandler implements View.OnClickListener {

    public final int mode;

    /**
     * Holds the banner data or the fragment, depending on mode. It is cast back in onClick, and
     * each constructor pairs it with a matching target type.
     */
    public final Object source;

    public final Object target;

    public final int position;

    public ClickHandler(BannerBean data, int position, BannerWidgetBig.SimpleAdapter simpleAdapter) {
        this.mode = 0;
        source = data;
        this.position = position;
        target = simpleAdapter;
    }

    public ClickHandler(BaseSeatListFragment fragment, TrtcvoiceroomItemSeatLayoutMainBinding binding, int position) {
        this.mode = 1;
        source = fragment;
        target = binding;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 1 falls through to the banner branch, which covers mode 0.
        switch (mode) {
            case 1:
                BaseSeatListFragment fragment = (BaseSeatListFragment) source;
                TrtcvoiceroomItemSeatLayoutMainBinding binding = (TrtcvoiceroomItemSeatLayoutMainBinding) target;

                LantaRenActivity activity = fragment.getLantaRenActivity();
                // With no activity attached, the seat click is dropped.
                if (activity != null) {
                    EffectsHeaderView headerView = binding.imgHead;
                    activity.onSeatClick(position, headerView);
                }
                break;
            default:
                BannerBean data = (BannerBean) source;
                BannerWidgetBig.SimpleAdapter simpleAdapter = (BannerWidgetBig.SimpleAdapter) target;

                // 打开 banner 链接
                ((UIBusServiceImpl) LanguageHelper.getUIBusService()).dispatch(null, data != null ? data.getLink() : null);
                // The report uses a 1-based position, so adapter position 0 is sent as "1". This
                // local string shadows the field.
                String position = String.valueOf(this.position + 1);
                String link = "";
                // When data is null the assignment is skipped and link stays "". A null link from
                // non-null data is also turned into "", and the banner type is handled the same
                // way.
                if ((data != null) && ((link = data.getLink()) == null)) {
                    link = "";
                }
                String ad_refer = simpleAdapter.getRefer();
                String ad_type = "";
                if ((data != null) && ((ad_type = data.getBannerType()) == null)) {
                    ad_type = "";
                }
                StringCryptoUtil.logReport("activity_banner_click", position, ad_refer, null, null, null, link, ad_type, null, 1848, null, null);
        }

    }
}
