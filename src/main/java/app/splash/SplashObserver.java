package app.splash;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.StringDecoder;
import com.talbetix.soulu.app.act.SplashActivity;

import app.splash.SplashConfigHolder;

import java.util.Observable;
import java.util.Observer;

public final class SplashObserver implements Observer {
    public final SplashConfigHolder.Step loader;

    public SplashObserver(SplashConfigHolder.Step loader) {
        this.loader = loader;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        TraceLog.beginTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        
        this.loader.execute();
        
        TraceLog.endTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
    }
}
