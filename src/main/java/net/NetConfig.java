package net;

import java.io.IOException;
import java.util.Map;

import app.network2.HttpHelper;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/** The executor that the lottery requests share. */
public final class NetConfig {
    /** Sends the request's parameters to url as a form post on the app's shared client, off the calling thread; without a url nothing is sent. */
    public void execute(String url, AudioRouteManager params) {
        if (url == null) {
            return;
        }
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        HttpHelper.getInstance().newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }
}
