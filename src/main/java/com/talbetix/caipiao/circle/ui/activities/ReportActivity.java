/*
 * Lets the user report a post or a comment by picking one of five reasons in a popup. onCreate
 * reads the user, post and comment ids from the intent extras and wires every reason row and
 * button to onClick. onClick tracks the chosen row by its view id. Confirming sends the reason
 * text, the circle user's id and token through CircleApi.report, tagged with request id 5, and
 * closes the popup at once. The reply later reaches onResult.
 */
package com.talbetix.caipiao.circle.ui.activities;

import app.circle.translate.ReportCallback;
import app.circle.translate.ResponseListener;
import app.network2.ApiProvider;
import app.redpoint.IMCallback;
import app.snapshot.ElapsedRealtimeSource;
import app.util.ToastHelper;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import circle.api.CircleApi;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.soulu.R;

import app.circle.translate.CircleActionHelper;

import java.util.HashMap;
import java.util.Map;

public class ReportActivity extends Activity implements View.OnClickListener, ResponseListener {
   /**
    * Each of the three ids is -1 when the intent lacks it; commentId -1 means the report targets
    * the post.
    */
   public int userId = -1;
   public int postId = -1;
   public int commentId = -1;

   /**
    * View id of the chosen reason row, or -1 while none is picked.
    */
   public int selectedReasonId = -1;
   /**
    * Each row is a LinearLayout whose child 0 is the selection ball ImageView and whose child 1 is
    * the reason TextView.
    */
   public final int reasonViewIds[] = new int[]{
           R.id.report_reason1,
           R.id.report_reason2,
           R.id.report_reason3,
           R.id.report_reason4,
           R.id.report_reason5
   };

   @Override
   public void onClick(View v) {
      if (v.getId() == R.id.ok) {
         // With no reason picked, report_tips replaces report_no_tips and nothing is sent.
         if (selectedReasonId < 0) {
            findViewById(R.id.report_no_tips).setVisibility(View.GONE);
           findViewById(R.id.report_tips).setVisibility(View.VISIBLE);
         } else {
            LinearLayout reasonContainer = (LinearLayout) this.findViewById(selectedReasonId);
            // The server gets the row's displayed text, not its index.
            String reason = ((TextView) reasonContainer.getChildAt(1)).getText().toString();
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put(HttpParams.USER_ID.getParam(), "" + this.userId);
            // A comment report sends only COMMENT_ID and a post report only POST_ID; e.g.
            // commentId 42 sends "42" and leaves postId out.
            if (commentId == -1) {
               ElapsedRealtimeSource.getInstance().debug("userId : " + userId + "; postId : " + postId);
               paramMap.put(HttpParams.POST_ID.getParam(), this.postId + "");
            } else {
               ElapsedRealtimeSource.getInstance().debug("userId : " + userId + "; commentId : " + commentId);
               paramMap.put(HttpParams.COMMENT_ID.getParam(), this.commentId + "");
            }
            paramMap.put(HttpParams.REPORT_REASON.getParam(), reason);
            // USER_ID carries the id from the intent, while VUSER_ID and USER_TOKEN come from the
            // current circle user; a null circle id is sent as the string "null".
            String uid_ = IMCallback.getInstance().buildCirCleUserInfo().getCircleUserId();
            paramMap.put(HttpParams.VUSER_ID.getParam(), uid_ + "");
            String token_ = IMCallback.getInstance().buildCirCleUserInfo().getUserToken();
            paramMap.put(HttpParams.USER_TOKEN.getParam(), token_);
            HashMap<String, Object> reqParams = new HashMap<>();
            // onResult ignores any response whose request id is not 5.
            reqParams.put(HttpParams.REQUEST_ID.getParam(), 5);

            CircleActionHelper helper = new CircleActionHelper();
            CircleApi api = ApiProvider.createService(CircleApi.class);
            api.report(paramMap).enqueue(new ReportCallback(helper, reqParams, this));
            // The popup finishes right after the call is queued, without waiting for the reply.
            this.finish();
         }
      } else if (v.getId() == R.id.cancel || v.getId() == R.id.background) {
         this.finish();
      } else {
         // Taps on disableArea reach this handler but change nothing, so touching the panel body
         // does not close the popup.
         if (v.getId() != R.id.disableArea) {
            for (int i = 0, size = this.reasonViewIds.length; i < size; ++i) {
               if (v.getId() == this.reasonViewIds[i]) {
                  // On the first pick selectedReasonId is -1, so there is no earlier row to reset.
                  if (selectedReasonId >= 0) {
                     // un-select previous
                     LinearLayout preSelectedContainer = (LinearLayout) this.findViewById(selectedReasonId);
                     ((ImageView) preSelectedContainer.getChildAt(0))
                             .setImageResource(R.drawable.btn_white_ball);
                  }
                  selectedReasonId = v.getId();
                  if (selectedReasonId >= 0) {
                     LinearLayout reasonContainer = (LinearLayout) this.findViewById(selectedReasonId);
                     // select current
                     ((ImageView) reasonContainer.getChildAt(0))
                             .setImageResource(R.drawable.btn_red_ball);
                  }
                  selectedReasonId = this.reasonViewIds[i];
                  break;
               }
            }
         }
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.report_popup);
      Bundle extras = this.getIntent().getExtras();
      this.userId = extras.getInt(HttpParams.USER_ID.getParam(), -1);
      this.postId = extras.getInt(HttpParams.POST_ID.getParam(), -1);
      this.commentId = extras.getInt(HttpParams.COMMENT_ID.getParam(), -1);
      // The missing-reason hint starts hidden until a confirm with no reason picked.
      this.findViewById(R.id.report_tips).setVisibility(View.GONE);
      this.findViewById(R.id.background).setOnClickListener(this);
      this.findViewById(R.id.disableArea).setOnClickListener(this);
      this.findViewById(R.id.cancel).setOnClickListener(this);
      this.findViewById(R.id.ok).setOnClickListener(this);

      // Every reason row shares this onClick, and the loop covers all five ids.
      for (int i = 0, size = this.reasonViewIds.length; i < size; ++i) {
         this.findViewById(this.reasonViewIds[i]).setOnClickListener(this);
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
   }


   @Override
   public final void onResult(CircleResponse circleResponse) {
      Map<String, Object> reqParams = circleResponse.getExtraParams();
      int reqId = (Integer) reqParams.get(HttpParams.REQUEST_ID.getParam());
      if (reqId != 5) {
         return;
      }
      BaseModelJson json = circleResponse.getResponseJson();
      int value = json.getResult();
      // -1000 passes the report-failure string to u69f_2.ז; every other code, 100 included, shows
      // the server's result description.
      if (value != -1000) {
         if (value != 100) {
            ToastHelper.showText(json.getResultDesc());
         } else {
            ToastHelper.showText(json.getResultDesc());
         }
      } else {
         u69f_2.ז(this, R.string.circle_report_fail);
      }

   }
}
