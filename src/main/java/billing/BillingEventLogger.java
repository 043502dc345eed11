/*
 * Builds log records from a stored base data message and an event, and hands each one to an
 * EventSender whose transport the constructor tries to set up under the name
 * "PLAY_BILLING_LIBRARY". The logEvent variants first write a code into the stored eventData, so
 * later records carry it too. They then add a non-zero delay only to the copy being sent, and in
 * two of them set a boolean on the event's detail taken from event.ס(), before routing through
 * dispatch. Every public method catches any Throwable, so a logging failure never reaches the
 * caller.
 */
package billing;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.play_billing.u5f2_2;
import com.google.android.gms.internal.play_billing.u68a_2;
import com.google.android.gms.internal.play_billing.u6c7_2;
import com.google.android.gms.internal.play_billing.u6c8_2;
import com.google.android.gms.internal.play_billing.u6cc_2;
import com.google.android.gms.internal.play_billing.u6ee_2;
import com.google.android.gms.internal.play_billing.u6ef_2;
import com.google.android.gms.internal.play_billing.u712_2;
import com.google.android.gms.internal.play_billing.u716_2;
import com.google.android.gms.internal.play_billing.u717_2;
import com.google.android.gms.internal.play_billing.u718_2;
import com.google.android.gms.internal.play_billing.u71c_2;

public final class BillingEventLogger implements EventLogger
{
  /**
   * Base data placed in every record; logEvent and logEventWithCodeAndDelay replace it with a
   * version carrying the latest code, which logTransactionEvent then also sends.
   */
  public u6ef_2 eventData;
  public final EventSender sender;

  public BillingEventLogger(Context context, u6ef_2 initialData)
  {
    EventSender eventSender = new EventSender();
    // If any step of the transport setup throws, construction still succeeds, and the sender is
    // marked disabled so that send returns at once.
    try {
      u638.u5e5_2.ב(context);
      eventSender.transport = u638.u5e5_2.א().ג(u636.u5d0_2.ה)
          .א("PLAY_BILLING_LIBRARY", new u635.u5d2("proto"), new u7d2.u5d0_2());
    } catch (Throwable e) {
      // Transport could not be set up; logging stays off
      eventSender.disabled = true;
    }
    sender = eventSender;
    eventData = initialData;
  }

  public final void dispatch(@Nullable u6c8_2 event, u6ef_2 data) {
    // A null event produces no record.
    if (event == null) {
      return;
    }
    try {
      u717_2 logBuilder = u718_2.צ();
      logBuilder.ו(data);
      logBuilder.ד();
      u718_2.נ((u718_2) logBuilder.נ, event);
      u718_2 message = (u718_2) logBuilder.ב();
      sender.send(message);
    } catch (Throwable e) {
      // Failures while assembling or sending are dropped, so the caller never sees an exception.
      int i = u5f2_2.א;
    }
  }

  /**
   * Unlike dispatch, there is no null check here, so errorEvent is passed on as given.
   */
  public final void logErrorEvent(@Nullable u6cc_2 errorEvent, u6ef_2 data) {
    try {
      u717_2 logBuilder = u718_2.צ();
      logBuilder.ו(data);
      logBuilder.ד();
      u718_2.ס((u718_2) logBuilder.נ, errorEvent);
      sender.send((u718_2) logBuilder.ב());
    } catch (Throwable e) {
      int i = u5f2_2.א;
    }
  }

  /**
   * Example: with code 3 and delay 0, eventData gets code 3 and is sent as is; with delay 250, the
   * sent copy carries both 3 and 250 while eventData keeps only 3, so the delay does not reach
   * later records.
   */
  public final void logEvent(u6c8_2 event, int code, long delay) {
    try {
      u68a_2 dataBuilder = (u6ee_2) eventData.י();
      dataBuilder.ד();
      u6ef_2.ע((u6ef_2) dataBuilder.נ, code);
      u6ef_2 data = (u6ef_2) dataBuilder.ב();
      // eventData is replaced before the delay step, so the new code is kept even if a later step
      // throws.
      eventData = data;
      if (delay != 0L) {
        u68a_2 delayBuilder = (u6ee_2) data.י();
        delayBuilder.ד();
        u6ef_2.פ((u6ef_2) delayBuilder.נ, delay);
        data = (u6ef_2) delayBuilder.ב();
      }
      dispatch(event, data);
    } catch (Throwable e) {
      int i = u5f2_2.א;
    }
  }

  /**
   * Does what logEvent does with the code, then writes the flag onto the event's detail before
   * dispatching.
   */
  public final void logEventWithCodeAndDelay(u6c8_2 event, int code, long delay, boolean flag) {
    try {
      u68a_2 dataBuilder = (u6ee_2) eventData.י();
      dataBuilder.ד();
      u6ef_2.ע((u6ef_2) dataBuilder.נ, code);
      eventData = (u6ef_2) dataBuilder.ב();
      u68a_2 eventBuilder = (u6c7_2) event.י();
      u68a_2 detailBuilder = (u712_2) event.ס().י();
      detailBuilder.ד();
      u716_2.נ((u716_2) detailBuilder.נ, flag);
      eventBuilder.ד();
      u6c8_2.פ((u6c8_2) eventBuilder.נ, (u716_2) detailBuilder.ב());
      u6c8_2 updatedEvent = (u6c8_2) eventBuilder.ב();
      u6ef_2 data;
      if (delay == 0L) {
        data = eventData;
      } else {
        u68a_2 delayBuilder = (u6ee_2) eventData.י();
        delayBuilder.ד();
        u6ef_2.פ((u6ef_2) delayBuilder.נ, delay);
        data = (u6ef_2) delayBuilder.ב();
      }
      dispatch(updatedEvent, data);
    } catch (Throwable e) {
      int i = u5f2_2.א;
    }
  }

  /**
   * Like logEventWithCodeAndDelay but writes no code, so eventData is left unchanged.
   */
  public final void logEventWithDelay(u6c8_2 event, long delay, boolean flag) {
    try {
      u68a_2 eventBuilder = (u6c7_2) event.י();
      u68a_2 detailBuilder = (u712_2) event.ס().י();
      detailBuilder.ד();
      u716_2.נ((u716_2) detailBuilder.נ, flag);
      eventBuilder.ד();
      u6c8_2.פ((u6c8_2) eventBuilder.נ, (u716_2) detailBuilder.ב());
      u6c8_2 updatedEvent = (u6c8_2) eventBuilder.ב();
      u6ef_2 data;
      if (delay == 0L) {
        data = eventData;
      } else {
        u68a_2 delayBuilder = (u6ee_2) eventData.י();
        delayBuilder.ד();
        u6ef_2.פ((u6ef_2) delayBuilder.נ, delay);
        data = (u6ef_2) delayBuilder.ב();
      }
      dispatch(updatedEvent, data);
    } catch (Throwable e) {
      int i = u5f2_2.א;
    }
  }

  @Override // billing.EventLogger
  public final void logTransactionEvent(u71c_2 transactionEvent) {
    try {
      EventSender eventSender = sender;
      u717_2 logBuilder = u718_2.צ();
      logBuilder.ו(eventData);
      logBuilder.ד();
      u718_2.פ((u718_2) logBuilder.נ, transactionEvent);
      eventSender.send((u718_2) logBuilder.ב());
    } catch (Throwable e) {
      int i = u5f2_2.א;
    }
  }
}
