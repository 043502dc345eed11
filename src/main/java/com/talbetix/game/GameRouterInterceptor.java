package com.talbetix.game;

import app.util.ThreadUtils;
import app.util.ToastHelper;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * ARouter 拦截器
 * 检查 /game/main 路由的参数，缺少 gameId/thirdUrl 时中止路由
 */
@Interceptor(name = "GameInterceptor", priority = 1)
public class GameRouterInterceptor implements IInterceptor {

    static final String TAG = "com.talbetix.game.GameRouterInterceptor";

    private static void debugToast(String msg) {
        ToastHelper.showDebugToast();
    }

    private void toast(String msg) {
        ThreadUtils.runOnUiThread(new androidx.media3.exoplayer.source.preload.u5da_2(msg, 4));
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if ("/game/main".equals(postcard.getPath())) {
            if (postcard.getExtras() != null) {
                String gameId = postcard.getExtras().getString("gameId");
                String thirdUrl = postcard.getExtras().getString("thirdUrl");
                if (gameId != null) {
                    callback.onContinue(postcard);
                    return;
                }
                if (thirdUrl != null) {
                    callback.onContinue(postcard);
                    return;
                }
            }
            callback.onInterrupt(null);
            return;
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
    }

    public static void showToast(String msg) {
        debugToast(msg);
    }

}
