/*
 * Handles a click on either a banner or a hot-gift list row, picked by the type given at
 * construction. For a banner it dispatches the banner's link through the UI bus, reports
 * activity_banner_click with the one-based slot and the banner's fields, and logs the refer. For a
 * gift row it forwards the position to the fragment behind the adapter's click listener, which
 * stores the selection in its view model, flags only the gift at that position as selected, and
 * redraws the list.
 */
package app.ui.misc;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.trace.TraceLog;
import app.util.LanguageHelper;
import app.util.StringCryptoUtil;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talbetix.soulu.common.widget.active.bean.BannerBean;
import com.talbetix.soulu.gift.adapter.HotGiftListAdapter;
import com.talbetix.soulu.gift.dialog.HotGiftBottomSheetDialogFragment;
import com.talbetix.soulu.gift.dialog.HotGiftDialogViewModel;
import com.talbetix.soulu.calvofen.data.Gift;
import com.tencent.mars.xlog.Log;

import hotgift.HotGiftClickListener;

import java.util.ArrayList;

public final class BannerGiftClickListener implements View.OnClickListener {

    /**
     * 0 means a banner click; any other value means a hot-gift row click.
     */
    public final int type;

    /**
     * A BannerBean (possibly null) when type is 0, otherwise a HotGiftListAdapter; the branch
     * casts it without checking, so a mismatched pairing throws ClassCastException.
     */
    public final Object target;

    /**
     * Zero-based index of the clicked item in its list.
     */
    public final int position;

    public BannerGiftClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.position;
        switch (this.type) {
            case 0:
                BannerBean bannerBean = (BannerBean) this.target;
                TraceLog.beginTrace("bindData$lambda$0", "com/talbetix/soulu/common/widget/BannerViewAdapter");
                PluginEventListener uiBus = LanguageHelper.getUIBusService();
                String targetLink = bannerBean != null ? bannerBean.getLink() : null;
                // The link is dispatched even when the bean or its link is null; the null checks
                // below only guard the report fields.
                uiBus.dispatch(null, targetLink);
                // Reports use a one-based slot: position 0 becomes "1".
                String order = String.valueOf(position + 1);
                String referForLog = "";
                String link;
                // A null bean or a null field each fall back to an empty string, so the report
                // never receives null for link, refer or banner type.
                if (bannerBean == null || (link = bannerBean.getLink()) == null) {
                    link = "";
                }
                String refer;
                if (bannerBean == null || (refer = bannerBean.getRefer()) == null) {
                    refer = "";
                }
                String bannerType;
                if (bannerBean == null || (bannerType = bannerBean.getBannerType()) == null) {
                    bannerType = "";
                }
                // The trailing 1848 and null arguments are passed through unchanged to
                // logReport.
                StringCryptoUtil.logReport("activity_banner_click", order, refer, null, null, null, link, bannerType, null, 1848, null, null);
                if (bannerBean != null) {
                    String beanRefer = bannerBean.getRefer();
                    if (beanRefer != null) {
                        referForLog = beanRefer;
                    }
                }
                Log.e("BannerView", "-----------------activity_banner_click---".concat(referForLog));
                TraceLog.endTrace("bindData$lambda$0", "com/talbetix/soulu/common/widget/BannerViewAdapter");
                return;
            default:
                HotGiftListAdapter hotGiftListAdapter = (HotGiftListAdapter) this.target;
                TraceLog.beginTrace("onBindViewHolder$lambda$0", "com/talbetix/soulu/gift/adapter/HotGiftListAdapter");
                // Without a click listener the click only records the trace and changes nothing.
                HotGiftClickListener hotGiftClickListener = hotGiftListAdapter.clickListener;
                if (hotGiftClickListener != null) {
                    TraceLog.beginTrace("onHotGiftClick", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment$initView$2");
                    // The listener's fragment field must hold a HotGiftBottomSheetDialogFragment
                    // for this cast to succeed.
                    HotGiftBottomSheetDialogFragment hotGiftBottomSheetDialogFragment = (HotGiftBottomSheetDialogFragment) hotGiftClickListener.fragment;
                    TraceLog.beginTrace("access$getViewModel", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment");
                    HotGiftDialogViewModel viewModel = hotGiftBottomSheetDialogFragment.getViewModel();
                    TraceLog.endTrace("access$getViewModel", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment");
                    MutableLiveData<Integer> selectedLiveData = viewModel.getCurrentSelectGiftLiveData();
                    // The selection is published before the gift flags are updated, so active
                    // LiveData observers run before the list reflects it.
                    selectedLiveData.setValue(position);
                    TraceLog.beginTrace("getHotGiftListDatas", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment");
                    ArrayList<Gift> arrayList = hotGiftBottomSheetDialogFragment.getGifts();
                    TraceLog.endTrace("getHotGiftListDatas", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment");
                    int size = arrayList.size();
                    int index = 0;
                    while (index < size) {
                        TraceLog.beginTrace("getHotGiftListDatas", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment");
                        TraceLog.endTrace("getHotGiftListDatas", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment");
                        // Every gift's flag is rewritten, which clears the old selection; with
                        // position 2 in a list of 5 only index 2 ends up selected, and a position
                        // past the end leaves none selected.
                        arrayList.get(index).setSelected(index == position);
                        index++;
                    }
                    TraceLog.beginTrace("getAdapter", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment");
                    RecyclerView.Adapter adapter = hotGiftBottomSheetDialogFragment.getListAdapter();
                    TraceLog.endTrace("getAdapter", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment");
                    // A missing adapter skips the redraw; the flags stay updated for the next
                    // bind.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    TraceLog.endTrace("onHotGiftClick", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment$initView$2");
                }
                TraceLog.endTrace("onBindViewHolder$lambda$0", "com/talbetix/soulu/gift/adapter/HotGiftListAdapter");
                return;
        }
    }
}
