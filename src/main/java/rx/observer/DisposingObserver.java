/*
 * Relays subscription, error and completion to a downstream observer and passes itself downstream
 * as the handle, so disposing it also disposes the stored upstream. After the first terminal
 * event, later ones are ignored or reported to ErrorPlugins.
 */
package rx.observer;

import fuseable.FuseableObserver;

import observers.Observer2;
import observers.DownstreamObserver;

import handles.SubscriptionHandle;

import internal.HandleHelper;

import plugins.ErrorPlugins;

public final class DisposingObserver<T> extends FuseableObserver<T> implements Observer2<T> {
  public Object upstream;

  public DisposingObserver(DownstreamObserver<T> downstream) {
    super(downstream);
  }

  @Override
  public final void onSubscribe(SubscriptionHandle d) {
    // The upstream is stored and announced downstream only when setOnce returns true.
    if (HandleHelper.setOnce((SubscriptionHandle) this.upstream, d)) {
      this.upstream = d;
      downstream.onSubscribe(this);
    }
  }

  @Override
  public final void onError(Throwable t) {
    // ignore when any of the 0x36 state bits is already set
    if ((get() & 0x36) != 0) {
      ErrorPlugins.report(t);
      return;
    }
    // Setting 2 (2 & 0x36 = 2) sends any later onError or onComplete down the early-return path.
    lazySet(2);
    downstream.onError(t);
  }

  @Override
  public final void onComplete() {
    if ((get() & 0x36) != 0) {
      return;
    }

    lazySet(2);
    downstream.onComplete();
  }

  @Override
  public final void dispose() {
    super.dispose();
    ((SubscriptionHandle) upstream).dispose();
  }
}
