/*
 * Runs a user search screen whose search field sits in the custom title bar. One
 * fragment_container swaps between RedUserFragment, shown at start and after cancel, and
 * SearchResultFragment, shown whenever the field gains focus. Pressing Enter sends the typed terms
 * with the circle user's id and token through the result fragment's searchRequest. The clear
 * button empties both the field and the current results. All listeners share the two lazily
 * created fragment fields and the views looked up in onCreate.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.circle.recommend.FollowingAdapter;
import app.redpoint.IMCallback;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.caipiao.circle.model.CirCleUserInfo;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.ui.fragments.RedUserFragment;
import com.talbetix.caipiao.circle.ui.fragments.SearchResultFragment;
import com.talbetix.caipiao.circle.ui.fragments.SearchResultResponseHandler;
import com.talbetix.soulu.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchUserActivity extends BaseFragmentActivity {
   public EditText searchText;
   public View clearButton;
   public View cancelButton;
   public View fragmentContainer;

   public RedUserFragment redUserFragment;
   public SearchResultFragment searchResultFragment;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.search_user_activity);
      ensureCustomTitle();
      ((TextView) customTitleView.findViewById(R.id.title_text)).setVisibility(View.GONE);
      customTitleView.findViewById(R.id.search_bar_title).setVisibility(View.VISIBLE);
      this.searchText = (EditText) findViewById(R.id.search_text_title);
      this.clearButton = findViewById(R.id.clear_button_title);
      this.cancelButton = findViewById(R.id.cancel_title);
      this.cancelButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            // Cancel restores the idle state: an empty, centered field without the cancel button
            // or keyboard, with RedUserFragment in the container.
            cancelButton.setVisibility(View.GONE);
            searchText.setText("");
            searchText.setBackgroundResource(R.drawable.search_bg_title);
            searchText.setGravity(Gravity.CENTER);
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
            if (redUserFragment == null) {
               redUserFragment = new RedUserFragment();
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, redUserFragment).commit();

            // Moving focus to the focusable container takes it off the field, so a later tap on
            // the field fires the focus listener again and brings the results fragment back.
            fragmentContainer.requestFocus();
         }
      });
      this.searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         public void onFocusChange(View v, boolean hasFocus) {
            // Only gaining focus does anything; losing focus leaves the current fragment in place.
            if (hasFocus) {
               searchText.setBackgroundResource(R.drawable.search_bg_left_title);
               searchText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
               cancelButton.setVisibility(View.VISIBLE);
               InputMethodManager imm = (InputMethodManager) getSystemService(
                       INPUT_METHOD_SERVICE);
               imm.showSoftInput(searchText, InputMethodManager.SHOW_IMPLICIT);

               // Each fragment is created once, and later swaps reuse the same instance.
               if (searchResultFragment == null) {
                  searchResultFragment = new SearchResultFragment();
               }
               getSupportFragmentManager().beginTransaction()
                       .replace(R.id.fragment_container, searchResultFragment).commit();
            }
         }
      });
      this.searchText.setOnKeyListener(new View.OnKeyListener() {
         public boolean onKey(View v, int keyCode, KeyEvent evt) {
            // Only the key-up of Enter is handled and consumed; its key-down and every other key
            // return false and get default handling.
            if (KeyEvent.ACTION_UP == evt.getAction()) {
               switch (keyCode) {
                  case KeyEvent.KEYCODE_ENTER:
                     // Empty input passes the type-a-username hint to u69f_2.ז instead of
                     // searching.
                     if (searchText.getText().length() > 0) {

                        InputMethodManager imm = (InputMethodManager) getSystemService(
                                INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
                        // Clearing focus does not swap fragments, because the focus listener acts
                        // only when focus is gained.
                        searchText.clearFocus();
                        // remember the search terms and request the matching users
                        String username = searchText.getText().toString();
                        // Relies on searchResultFragment, which the focus listener creates when
                        // the field first gains focus.
                        searchResultFragment.searchKeyword = username;
                        searchResultFragment.loadingDialog.show();
                        HashMap<String, String> paramMap = new HashMap<>();
                        CirCleUserInfo userInfo = IMCallback.getInstance().buildCirCleUserInfo();
                        // USER_ID is always sent, as "null" when the user has no circle id; the
                        // token is added only when it is non-empty.
                        paramMap.put(HttpParams.USER_ID.getParam(), "" + userInfo.getCircleUserId());
                        if (!TextUtils.isEmpty(userInfo.getUserToken())) {
                           paramMap.put(HttpParams.USER_TOKEN.getParam(), userInfo.getUserToken());
                        }
                        paramMap.put(HttpParams.SEARCH_TERMS.getParam(), username);
                        searchResultFragment.searchRequest.searchUsers(
                                new SearchResultResponseHandler(searchResultFragment), paramMap);
                     } else {
                        u69f_2.ז(SearchUserActivity.this,
                                R.string.circle_type_username_to_search);
                     }
                     return true;
               }
            }

            return false;
         }
      });
      this.searchText.addTextChangedListener(new TextWatcher() {
         public void afterTextChanged(Editable s) {
         }

         public void beforeTextChanged(CharSequence s, int start, int count,
                                       int after) {
         }

         public void onTextChanged(CharSequence s, int start, int before,
                                   int count) {
            // The clear button is visible exactly while the field holds text; e.g. typing "a"
            // shows it and deleting it hides it again.
            if (s.length() > 0) {
               clearButton.setVisibility(View.VISIBLE);
            } else {
               clearButton.setVisibility(View.GONE);
            }
         }
      });
      this.clearButton.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            // Emptying the text also hides this button through the text watcher. Requesting focus
            // readies the field for new input and, if it had lost focus, brings the results
            // fragment back.
            searchText.setText("");
            searchText.requestFocus();
            // empty the result list and show the hint again
            FollowingAdapter adapter = searchResultFragment.adapter;
            // Relies on searchResultFragment existing; the adapter gets a new empty list rather
            // than having its old one cleared.
            adapter.items = new ArrayList<>();
            adapter.notifyDataSetChanged();
            searchResultFragment.adapter.notifyDataSetChanged();
            searchResultFragment.overlayView.setVisibility(View.VISIBLE);
            searchResultFragment.resultList.setVisibility(View.GONE);
         }
      });
      this.fragmentContainer = findViewById(R.id.fragment_container);
      // Focusable in touch mode so that the cancel handler can move focus here from the search
      // field.
      this.fragmentContainer.setFocusable(true);
      this.fragmentContainer.setFocusableInTouchMode(true);

      if (redUserFragment == null) {
         redUserFragment = new RedUserFragment();
      }
      // At start the container shows RedUserFragment.
      getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, redUserFragment).commit();
   }
}
