package com.netease.caipiao.dcsdk.circle.request;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.netease.caipiao.dcsdk.circle.request.response.PagesGetResponse;

import java.io.IOException;
import java.util.List;

import m5.PagesManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class PagesGetRequest {

    private static final String URL = "https://data.ms.netease.com/view/page/list";

    private String appKey;
    private boolean filter;
    private String params;

    public static void GetPagesConfig(boolean z) {
        // The pages count as loaded only after a successful response.
        PagesManager.getInstance().loaded = false;
        new PagesGetRequest(PagesManager.getInstance().appKey, z).getPagesConfig();
    }

    private PagesGetRequest(String str, boolean z) {
        this.filter = false;
        this.appKey = str;
        this.filter = z;
        this.params = "?appkey=" + this.appKey + "&filter=" + String.valueOf(this.filter);
    }

    public void getPagesConfig() {
        FirebasePerfOkHttpClient.enqueue(PagesManager.getInstance().client.newCall(new Request.Builder().url(URL + this.params).get().build()), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                PagesGetResponse pagesResponse;
                if (response != null && response.body() != null && (pagesResponse = PagesGetResponse.parseFromJson(response.body().string())) != null && "100".equals(pagesResponse.getResultCode())) {
                    PagesManager manager = PagesManager.getInstance();
                    List<String> dataList = pagesResponse.getDataList();
                    if (dataList != null && dataList.size() > 0) {
                        manager.pages.addAll(dataList);
                    }
                    PagesManager.getInstance().loaded = true;
                }
            }
        });
    }
}
