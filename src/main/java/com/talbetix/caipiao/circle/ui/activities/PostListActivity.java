/*
 * Shows the posts of one board, chosen by the board_id extra, for the circle user returned by
 * IMCallback. A long press stores the row position from the adapter's view holder. The context
 * menu then offers a delete entry only to users with a nonzero level, and choosing it opens a
 * cached confirmation dialog. Paging goes through onLoadMore to requestPosts, which sends the
 * board id and the first English sort name. Replies arrive in onResult and are routed by the
 * integer REQUEST_ID in their extra params: 0 and 1 for post pulls, 3 for a deletion.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import app.circle.recommend.PostListAdapter;
import app.circle.translate.ResponseListener;
import app.redpoint.IMCallback;
import app.snapshot.ElapsedRealtimeSource;
import app.util.ToastHelper;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.caipiao.circle.model.CirCleUserInfo;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.json.CirclePostsJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.DeletePostJson;
import com.talbetix.caipiao.circle.ui.widget.CustomAlertDialog;
import com.talbetix.caipiao.circle.ui.widget.DialogBuilder;
import com.talbetix.caipiao.circle.ui.widget.LoadMoreListener;
import com.talbetix.caipiao.circle.ui.widget.RefreshableView;
import com.talbetix.soulu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PostListActivity extends BaseActivity implements RefreshableView.OnRefreshListener, LoadMoreListener, ResponseListener, View.OnClickListener {
   /**
    * Passed to showDialog and matched in onCreateDialog; it is the only id that yields a dialog.
    */
   public static final int DIALOG_ID = 0;

   public int boardId;
   public CirCleUserInfo userInfo;

   /**
    * Row position of the last long-pressed item, or -1 when the long-click listener got a null
    * view; before any long press it holds the int default 0.
    */
   public int longClickPosition;
   /**
    * Built once in onCreateDialog and then reused, so the button listeners can dismiss it through
    * this field.
    */
   public CustomAlertDialog deleteDialog;

   /**
    * English sort keys from R.array.sort_methods_en, filled in onCreate; requestPosts sends entry
    * 0.
    */
   public CharSequence sortMethods[];

   /**
    * Returning false leaves the long press unconsumed, so the platform goes on to open the context
    * menu, where onCreateContextMenu reads the position stored here.
    */
   View.OnLongClickListener onItemLongClickListener = new View.OnLongClickListener() {
      @SuppressWarnings("ConstantConditions")
      public boolean onLongClick(View view) {
         if (view == null) {
            longClickPosition = -1;
         } else {
            // The view's tag must be a PostListAdapter.ViewHolder whose likeCount carries the
            // bound position as an Integer tag; anything else fails on the cast.
            View pos = ((PostListAdapter.ViewHolder) view.getTag()).binding.likeCount;
            longClickPosition = (Integer) pos.getTag();
         }

         return false;
      }
   };

   View.OnClickListener writePostListener = new View.OnClickListener() {
      public void onClick(View v) {
         IMCallback.getInstance().buildCirCleUserInfo();
         Intent intent = new Intent(PostListActivity.this, WritePostActivity.class);
         intent.putExtra("boardId", boardId);
         // Request code 0 is the one onActivityResult checks when deciding whether to refresh.
         startActivityForResult(intent, 0);
      }
   };

   View.OnClickListener myCircleListener = new View.OnClickListener() {
      public void onClick(View v) {
         Intent intent = new Intent(PostListActivity.this, MyCircleActivity.class);
         startActivity(intent);
      }
   };

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode == Activity.RESULT_OK) {
         // Acts only on a successful return from the write-post screen that set refresh_list to
         // true; any other result gets only super's handling.
         if (requestCode == 0 && data.getBooleanExtra("refresh_list", false)) {
            throw null;
         }
      }
   }

   @Override
   public void onClick(View view) {
      // The two checks are independent, so each tapped view id is tested against both; ll_game
      // runs the title-triangle animation in showRulePanel.
      if (view.getId() == R.id.ll_game) {
         showRulePanel(null);
      }
      if (view.getId() == R.id.refresh_btn || view.getId() == R.id.custom_title_panel) {
         throw null;
      }
   }

   @Override
   public final boolean onContextItemSelected(MenuItem item) {
      // The item id is not checked: the only item onCreateContextMenu adds is delete (id 1), so
      // any selection opens the delete confirmation. showDialog builds it through onCreateDialog
      // on first use and reuses the managed instance afterwards.
      showDialog(DIALOG_ID);
      return super.onContextItemSelected(item);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.board_main_activity);
      userInfo = IMCallback.getInstance().buildCirCleUserInfo();
      Bundle intentData = getIntent().getExtras();
      // getExtras() must be non-null, so the starting intent has to carry extras; without board_id
      // the board id is 0.
      boardId = intentData.getInt("board_id", 0);
      boolean showHeader = intentData.getBoolean("board_show_header", true);
      CharSequence[] sortMethodKey = getResources().getTextArray(R.array.sort_methods);
      // The localized sort_methods array is read as well, but only the English keys are kept for
      // requests.
      sortMethods = getResources().getTextArray(R.array.sort_methods_en);
      throw null;
   }

   @Override
   public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
      ElapsedRealtimeSource.getInstance().debug("longClickPosition:" + longClickPosition);
      // Example: after a long press on row 3 by a user of level 2, a Delete item (group 0, id 1,
      // order 0) is added; with level 0 or position -1 no item is added.
      if (longClickPosition != -1 && userInfo.getLevel() != 0) {
         menu.add(0, 1, 0, getString(R.string.delete));
      }
   }

   @Override
   public final Dialog onCreateDialog(int id) {
      switch (id) {
         case DIALOG_ID:
            // Built only the first time; later calls return the same instance with the same
            // listeners.
            if (deleteDialog == null) {

               DialogBuilder builder = new DialogBuilder();
               builder.cancelable = true;
               LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
               // cancelable ends up false, so the back key or a touch outside cannot close the
               // confirmation; only its two buttons can.
               builder.cancelable = false;

               builder.message = getString(R.string.circle_del_post_hint);

               builder.positiveText = getString(R.string.confirm);
               builder.positiveListener = new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int which) {
                     String circleUserId = userInfo.getCircleUserId();
                     String userToken = userInfo.getUserToken();
                     // Without a circle user id no request is built and the dialog simply closes.
                     if (circleUserId != null) {
                        Map<String, Object> extraParams = new HashMap<String, Object>();
                        HttpParams.POST_ID.getParam();

                        int postId = longClickPosition;
                        throw null;
                     } else {
                        deleteDialog.dismiss();
                     }
                  }
               };
               builder.negativeText = getString(R.string.cancel);
               builder.negativeListener = new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int which) {
                     deleteDialog.dismiss();
                  }
               };

               // apply the builder's settings to a new dialog
               CustomAlertDialog alertDialog = new CustomAlertDialog(this, R.style.AlertDialogStyle);
               // Full-width dialog with no title and a centered black message.
               alertDialog.dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
               alertDialog.messageGravity = Gravity.CENTER;
               alertDialog.messageColor = Color.BLACK;
               alertDialog.window = alertDialog.getWindow();
               alertDialog.title = null;
               alertDialog.message = builder.message;
               alertDialog.setCancelable(builder.cancelable);
               alertDialog.setOnCancelListener(null);
               // Both texts are set just above, so both buttons are copied here; each check would
               // skip a button only if its text were null.
               if (builder.negativeText != null) {
                  alertDialog.negativeText = builder.negativeText;
                  alertDialog.negativeListener = builder.negativeListener;
               }
               if (builder.positiveText != null) {
                  alertDialog.positiveText = builder.positiveText;
                  alertDialog.positiveListener = builder.positiveListener;
               }
               deleteDialog = alertDialog;
            }
            return deleteDialog;
      }
      return null;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      throw null;
   }

   @Override
   public final void onPause() {
      super.onPause();
      throw null;
   }

   @Override
   public final void onRefresh() {
      throw null;
   }

   @Override
   public final void onResume() {
      super.onResume();
      throw null;
   }

   @Override
   public final void onLoadMore() {
      // Each load-more event issues a new post request for the current board.
      requestPosts();
   }

   public final void requestPosts() {
      Map<String, String> paramMap = new HashMap<>();
      // The board id is sent as its decimal string, e.g. boardId 12 becomes "12".
      paramMap.put(HttpParams.BOARD_ID.getParam(), "" + boardId);
      // Needs onCreate to have loaded sortMethods first, or this dereference fails.
      paramMap.put(HttpParams.SORT.getParam(), sortMethods[0].toString());
      HttpParams.MAX_ID.getParam();
      throw null;
   }

   @Override
   public final void onResult(CircleResponse circleResponse) {
      Map<String, Object> extraParams = circleResponse.getExtraParams();
      // Every response routed here must carry an Integer REQUEST_ID in its extra params, or the
      // cast and unboxing fail.
      int requestID = (Integer) extraParams.get(HttpParams.REQUEST_ID.getParam());
      switch (requestID) {
         case 0: {
            CirclePostsJson pullPostJson = (CirclePostsJson) circleResponse.getResponseJson();
            switch (pullPostJson.getResult()) {
               case 100:
                  throw null;
               case 201:
               case 203:
               case 204: {
                  CirclePostsJson dataJson = (CirclePostsJson) circleResponse.getResponseJson();
                  new ArrayList<>();
                  throw null;
               }
               case 208:
               case 209: {
                  CirclePostsJson dataJson = (CirclePostsJson) circleResponse.getResponseJson();
                  new ArrayList<>();
                  throw null;
               }
               // For -1000 the network-error hint is passed to u69f_2.ז. Control then leaves the
               // inner switch, and the server's result description is also shown through
               // ToastHelper.
               case -1000:
                  u69f_2.ז(PostListActivity.this, R.string.circle_network_error_hint2);
                  break;
            }
            ToastHelper.showText(pullPostJson.getResultDesc());
            throw null;
         }
         case 1: {
            // This request separates only 100 and -1000; -1000 gets the network-error hint.
            int pullResult = ((CirclePostsJson) circleResponse.getResponseJson()).getResult();
            if (pullResult != -1000) {
               if (pullResult == 100) {
                  throw null;
               }
            } else {
               u69f_2.ז(PostListActivity.this, R.string.circle_network_error_hint2);
            }
            throw null;
         }
         default:
            // Request 3 is a post deletion. Its description is shown first. Then -1000 and the
            // codes 201, 500, 403 and 404 get the network-error hint, and 100 broadcasts the
            // deleted post id.
            if (requestID == 3) {
               DeletePostJson deleteJson = (DeletePostJson) circleResponse.getResponseJson();
               ToastHelper.showText(deleteJson.getResultDesc());
               int deleteResult = deleteJson.getResult();
               if (deleteResult == -1000) {
                  u69f_2.ז(PostListActivity.this, R.string.circle_network_error_hint2);
               } else if (deleteResult == 100) {
                  Intent intent = new Intent();
                  intent.setAction("com.netease.caipiao.intent.action.DEL_POST");
                  intent.putExtra("del_post_id", deleteJson.getPostId());
                  // setPackage limits the delete broadcast to receivers inside this app's own
                  // package.
                  intent.setPackage(this.getPackageName());
                  sendBroadcast(intent);
               } else if (deleteResult == 201 || deleteResult == 500 || deleteResult == 403 || deleteResult == 404) {
                  u69f_2.ז(PostListActivity.this, R.string.circle_network_error_hint2);
               }
            }
            // Applies to every request id that reaches the default branch; e.g. a reply to request
            // 2 with result 204 shows its description once, while other result codes show nothing
            // here.
            if (circleResponse.getResponseJson().getResult() == 203
                    || circleResponse.getResponseJson().getResult() == 204) {
               ToastHelper.showText(circleResponse.getResponseJson().getResultDesc());
            }
            break;
      }
   }

   public void showRulePanel(View targetView) {
      ImageView imgTriangle = (ImageView) findViewById(R.id.img_title_triangle);
      // The triangle is animated only if the layout has it and it is visible.
      if (imgTriangle != null && imgTriangle.getVisibility() == View.VISIBLE) {

         int tHeight = getResources().getDrawable(R.drawable.triangle_yellow1).getMinimumHeight();
         int rotation = 180;
         int tWidth = getResources().getDrawable(R.drawable.triangle_yellow1).getMinimumWidth();

         // Stops any running rotation so each new 0 to 180 degree turn starts from the unrotated
         // state.
         imgTriangle.clearAnimation();

         // The pivot is the centre of the drawable's minimum size; e.g. a 20x12 px drawable turns
         // around (10, 6).
         RotateAnimation raAnimation = new RotateAnimation(0, rotation, tWidth / 2f, tHeight / 2f);
         // fillAfter keeps the triangle at 180 degrees after the 250 ms animation ends instead of
         // snapping back.
         raAnimation.setFillAfter(true);
         raAnimation.setFillEnabled(true);
         raAnimation.setDuration(250);
         imgTriangle.startAnimation(raAnimation);
      }
      throw null;
   }

}
