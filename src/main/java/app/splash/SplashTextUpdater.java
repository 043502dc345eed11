package app.splash;

import android.view.View;
import android.widget.TextView;

import app.vellemex.ViewBindingFactory2;
import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.StringDecoder;
import com.talbetix.soulu.app.act.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplashTextUpdater implements Function1 {
    public final ViewBindingFactory2 onReady;
    public final SplashActivity activity;
    public final TextView textView;

    public SplashTextUpdater(ViewBindingFactory2 onReady, SplashActivity activity, TextView textView) {
        this.onReady = onReady;
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final Object invoke(Object obj) {
        Long l = (Long) obj;
        TraceLog.beginTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        
        SplashActivity splashActivity = this.activity;
        if (l != null && l.longValue() == 1) {
            this.onReady.invoke();
            io.reactivex.disposables.Disposable disposable = splashActivity.initDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
        }

        // 获取字符串资源并更新TextView
        String string = splashActivity.getString(com.talbetix.soulu.R.string.splash_text1, l.toString());
        this.textView.setText(string);
        this.textView.setVisibility(View.VISIBLE);
        
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        return unit;
    }
}
