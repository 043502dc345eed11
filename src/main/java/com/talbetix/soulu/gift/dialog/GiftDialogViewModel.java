package com.talbetix.soulu.gift.dialog;

import aa.u5d3_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import api.GiftApi;

import ca.u5d4_2;
import ca.u5d8_2;

import callback.EmptyCallback;
import callback.ErrorCallback;
import callback.LoadingCallback;

import com.talbetix.framework.livedata.BusMutableLiveData;
import com.talbetix.soulu.common.data.ResponseEntity;
import com.talbetix.soulu.common.data.UserAccount;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.report.ReportBuilder;
import com.talbetix.soulu.calvofen.api.GiftTabList;
import com.talbetix.soulu.calvofen.data.Gift;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import config.AppSettings;

import ia.u5df_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import service.ServiceFactory;

import strings.StringDecoder;

import user.UserManager;

import x9.u5e0_2;

public final class GiftDialogViewModel extends ViewModel {
    public static final GiftDialogViewModel NONE = null;
    public final BusMutableLiveData<Long> timestampBus;
    public static final HashMap<String, List<GiftTabList>> tabListCache = new HashMap<>();
    public final MutableLiveData<UserAccount> userAccount = UserManager.userAccountLiveData;
    public final String itemId;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Class<? extends Callback>> loadCallback = new MutableLiveData<>();
    public final MutableLiveData<Gift> selectedGift = new MutableLiveData<>();
    public final MutableLiveData<List<GiftTabList>> tabList = new MutableLiveData<>();
    public String referrer;

    public GiftDialogViewModel(String str) {
        this.itemId = str;
        BusMutableLiveData<Long> busMutableLiveData = new BusMutableLiveData<>();
        this.timestampBus = busMutableLiveData;
        loadData();
        UserManager.INSTANCE.refresh();
    }

    public static void sendReport$default(GiftDialogViewModel giftDialogViewModel, String str, String str2, String str3, String str4, String str5, String str6, String str7, int i2) {
        giftDialogViewModel.sendReport(str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) != 0 ? "" : str4, (i2 & 16) != 0 ? "" : null, (i2 & 32) != 0 ? "" : str6, null);
    }

    public final void loadData() {
        final HashMap<String, List<GiftTabList>> hashMap = tabListCache;
        StringBuilder sb = new StringBuilder();
        sb.append(AppSettings.getLanguage());
        sb.append('_');
        UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
        String area = userInfo != null ? userInfo.getArea() : null;
        sb.append(area != null ? area : "");
        final List<GiftTabList> list = hashMap.get(sb.toString());
        boolean isEmpty = true;
        if (list != null && !list.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty) {
            this.loadCallback.postValue(LoadingCallback.class);
        } else {
            this.tabList.setValue(list);
        }

        // Requests the gift tabs, updates the load state and stores the result in the cache.
        @u5d4_2(c = "com.talbetix.soulu.gift.dialog.GiftDialogViewModel$loadData$2", f = "GiftDialogViewModel.kt", l = 63, m = "invokeSuspend")
        final class LoadDataCoroutine extends u5d8_2 implements u5df_2 {
            public int label;

            public LoadDataCoroutine(u5d3_2<? super LoadDataCoroutine> continuation) {
                super(2, (u5d3_2) continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                return new LoadDataCoroutine((u5d3_2) continuation).invokeSuspend(u5e0_2.א);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ba.u5d0_2 suspended = ba.u5d0_2.COROUTINE_SUSPENDED;
                int state = label;
                if (state == 0) {
                    m3.u5d0_2.ן(result);
                } else if (state != 1) {
                    throw new IllegalStateException(StringDecoder.decrypt("",
                            ""));
                }
                ResponseEntity entity;
                try {
                    if (state == 0) {
                        GiftApi api = ServiceFactory.create(GiftApi.class);
                        label = 1;
                        result = api.getGiftTabList(GiftDialogViewModel.this.itemId, new Integer(1), this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        m3.u5d0_2.ן(result);
                    }
                    entity = (ResponseEntity) result;
                } catch (Exception e) {
                    entity = null;
                }
                if (entity == null) {
                    tabList.postValue(y9.u5df_2.ם);
                    loadCallback.postValue(ErrorCallback.class);
                    return u5e0_2.א;
                }
                if (!entity.isSuccess()) {
                    tabList.postValue(y9.u5df_2.ם);
                    loadCallback.postValue(ErrorCallback.class);
                    return u5e0_2.א;
                }
                List body = (List) entity.body;
                if (body == null || body.isEmpty()) {
                    loadCallback.postValue(EmptyCallback.class);
                    tabList.postValue(y9.u5df_2.ם);
                } else {
                    loadCallback.postValue(SuccessCallback.class);
                    if (list == null || list.isEmpty()) {
                        tabList.postValue(body);
                    }
                    StringBuilder keyBuilder = new StringBuilder();
                    keyBuilder.append(AppSettings.getLanguage()).append('_');
                    UserInfo currentUser = UserManager.INSTANCE.getUserInfo();
                    String currentArea = currentUser != null ? currentUser.getArea() : null;
                    keyBuilder.append(currentArea != null ? currentArea : "");
                    tabListCache.put(keyBuilder.toString(), body);
                    ArrayList allGifts = new ArrayList<>();
                    for (Object item : body) {
                        List<Gift> gifts = ((GiftTabList) item).getList();
                        if (gifts != null) {
                            allGifts.addAll(gifts);
                        }
                    }
                }
                return u5e0_2.א;
            }

            @Override
            public final u5d3_2<u5e0_2> create(Object value, u5d3_2<?> continuation) {
                return (u5d3_2<u5e0_2>) (u5d3_2) new LoadDataCoroutine((u5d3_2) continuation);
            }
        }

        ta.u5d5_2.ג(ViewModelKt.getViewModelScope(this), null, null, new LoadDataCoroutine(null), 3, null);
    }

    public final void sendReport(String eventName, String extra, String extra1, String extra2, String extra3, String actionParam, String label) {
        new ReportBuilder().eventName(eventName).label(label).extra(extra).extra1(extra1).extra2(extra2).extra3(extra3).actionParam(actionParam).itemId(this.itemId).refer(this.referrer).send();
    }

    public static final class Factory implements ViewModelProvider.Factory {
        public final String itemId;

        public Factory(String str) {
            this.itemId = str;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new GiftDialogViewModel(this.itemId);
        }
    }
}
