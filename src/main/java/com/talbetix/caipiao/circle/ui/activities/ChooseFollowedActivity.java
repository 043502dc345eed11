/*
 * Lets the user pick people from a list that shows followed users first and extra entries after
 * them. Each tap toggles an item in or out of the selection. Confirming hands the selection back
 * twice, as a broadcast limited to this package and as the activity result, then closes the
 * screen. Results arrive as MyFollowingJson and are dispatched on their result code.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talbetix.caipiao.circle.model.NameListItem;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.MyFollowingJson;
import com.talbetix.soulu.R;

import app.circle.translate.ResponseListener;

import java.util.ArrayList;

public class ChooseFollowedActivity extends BaseActivity implements ResponseListener, View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Raw lists whose elements are cast to NameListItem in onItemClick. followedItems occupies the
     * first positions and extraItems the rest.
     */
    public final ArrayList followedItems;
    public final ArrayList extraItems;
    /**
     * Typed so that it can be passed to putParcelableArrayListExtra, which requires NameListItem
     * to be Parcelable.
     */
    public final ArrayList<NameListItem> selectedItems;

    public ChooseFollowedActivity() {
        this.followedItems = new ArrayList();
        this.extraItems = new ArrayList();
        this.selectedItems = new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.net_error_view) {
            throw null;
        }
        if (v.getId() == R.id.confirm_btn) {
            Intent intent = new Intent();
            // With nothing selected, the extra is left out entirely, so receivers see a missing
            // extra rather than an empty list.
            if (!this.selectedItems.isEmpty()) {
                intent.putParcelableArrayListExtra("choosen_users", this.selectedItems);
            }
            intent.setAction("com.netease.caipiao.intent.action.CHOOSE_FOLLOWED");
            // Limits delivery of the broadcast to receivers in this app's own package.
            intent.setPackage(this.getPackageName());
            this.sendBroadcast(intent);
            // The same intent also becomes the activity result, so both a broadcast listener and
            // the starting activity receive the selection.
            this.setResult(RESULT_OK, intent);
            this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.choose_followed_activity);
        this.getString(R.string.circle_folks_you_followed);
        throw null;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        NameListItem item;
        ArrayList items;
        // Positions run across both lists: with 3 followed items, position 4 maps to extraItems
        // index 1. A position past the end of both lists throws IndexOutOfBoundsException from
        // ArrayList.get.
        if (position < this.followedItems.size()) {
            item = (NameListItem) this.followedItems.get(position);
        } else {
            items = this.extraItems;
            item = (NameListItem) items.get(position - this.followedItems.size());
        }
        // The checked flag and membership in selectedItems are kept in step; remove drops the
        // first element equal to the item.
        if (item.isChecked()) {
            item.setChecked(false);
            this.selectedItems.remove(item);
        } else {
            item.setChecked(true);
            this.selectedItems.add(item);
        }

        if (this.selectedItems.size() > 0) {
            this.getString(R.string.confirm);
            this.selectedItems.size();
            throw null;
        }
        throw null;
    }

    @Override
    public final void onResult(CircleResponse response) {

        MyFollowingJson myFollowingJson = (MyFollowingJson) response.getResponseJson();
        // 100 is the success code, and only in that case is the followers list checked for being
        // non-null and non-empty.
        switch (myFollowingJson.getResult()) {
            case -1000:
                throw null;
            case 100:
                if (myFollowingJson.getFollowers() != null && !myFollowingJson.getFollowers().isEmpty()) {
                    throw null;
                }
                throw null;
            default:
                throw null;
        }
    }
}
