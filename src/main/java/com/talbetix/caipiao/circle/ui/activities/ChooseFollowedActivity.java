package com.talbetix.caipiao.circle.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.talbetix.caipiao.circle.model.CirCleUserInfo;
import com.talbetix.caipiao.circle.model.Following;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.NameListItem;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.MyFollowingJson;
import com.talbetix.soulu.R;

import app.circle.translate.ResponseListener;
import app.network2.ApiProvider;
import app.redpoint.IMCallback;
import app.util.SdkCallbackAdapter;
import app.util.ToastHelper;
import circle.api.CircleApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lets the user pick followed users and sends them back by broadcast and as the activity result.
 */
public class ChooseFollowedActivity extends BaseActivity implements ResponseListener, View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Clicked positions go through the followed list first and then continue into extraItems.
     */
    public final ArrayList followedItems;
    public final ArrayList extraItems;
    public final ArrayList<NameListItem> selectedItems;
    public ListView listView;
    public View netErrorView;
    public TextView confirmButton;
    public final ChoiceAdapter adapter = new ChoiceAdapter();

    public ChooseFollowedActivity() {
        this.followedItems = new ArrayList();
        this.extraItems = new ArrayList();
        this.selectedItems = new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.net_error_view) {
            loadFollowed();
            return;
        }
        if (v.getId() == R.id.confirm_btn) {
            Intent intent = new Intent();
            if (!this.selectedItems.isEmpty()) {
                // The extra is left out when nothing is chosen, so receivers must handle its
                // absence.
                intent.putParcelableArrayListExtra("choosen_users", this.selectedItems);
            }
            intent.setAction("com.netease.caipiao.intent.action.CHOOSE_FOLLOWED");
            // Setting the package keeps the broadcast within this app.
            intent.setPackage(this.getPackageName());
            this.sendBroadcast(intent);
            // -1 is RESULT_OK.
            this.setResult(-1, intent);
            this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.choose_followed_activity);
        ((TextView) this.findViewById(R.id.choose_followed_title)).setText(this.getString(R.string.circle_folks_you_followed));
        this.confirmButton = (TextView) this.findViewById(R.id.confirm_btn);
        this.confirmButton.setOnClickListener(this);
        this.netErrorView = this.findViewById(R.id.net_error_view);
        this.netErrorView.setOnClickListener(this);
        this.listView = (ListView) this.findViewById(R.id.choose_followed_list);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this);
        loadFollowed();
    }

    /** Asks for the users the signed-in user follows; the reply comes to onResult. */
    public final void loadFollowed() {
        this.netErrorView.setVisibility(View.GONE);
        HashMap<String, String> params = new HashMap<>();
        CirCleUserInfo me = IMCallback.getInstance().buildCirCleUserInfo();
        SdkCallbackAdapter.putUserIdEntry(me, new StringBuilder(), "", params, HttpParams.USER_ID.getParam());
        params.put(HttpParams.USER_TOKEN.getParam(), me.getUserToken());
        ApiProvider.createService(CircleApi.class).getFollowing(params).enqueue(new Callback<MyFollowingJson>() {
            @Override
            public void onResponse(Call<MyFollowingJson> call, Response<MyFollowingJson> response) {
                CircleResponse event = new CircleResponse();
                event.setResponseJson(response.body() != null ? response.body() : new MyFollowingJson());
                onResult(event);
            }

            @Override
            public void onFailure(Call<MyFollowingJson> call, Throwable t) {
                CircleResponse event = new CircleResponse();
                MyFollowingJson failed = new MyFollowingJson();
                // -1000 marks a network failure rather than a server reply.
                failed.setResult(-1000);
                event.setResponseJson(failed);
                onResult(event);
            }
        });
    }

    /** The rows: the followed users, then extraItems, each with its check mark. */
    public final class ChoiceAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return followedItems.size() + extraItems.size();
        }

        @Override
        public Object getItem(int position) {
            return position < followedItems.size() ? followedItems.get(position) : extraItems.get(position - followedItems.size());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
            NameListItem item = (NameListItem) getItem(position);
            CheckedTextView text = (CheckedTextView) view.findViewById(android.R.id.text1);
            text.setText(item.getFollowing() != null ? item.getFollowing().getNickName() : "");
            text.setChecked(item.isChecked());
            return view;
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        NameListItem item;
        ArrayList items;
        // Positions past the followed list are shifted into extraItems; a position beyond both
        // throws.
        if (i < this.followedItems.size()) {
            item = (NameListItem) this.followedItems.get(i);
        } else {
            items = this.extraItems;
            item = (NameListItem) items.get(i - this.followedItems.size());
        }
        // Each click toggles the item, and the selection list mirrors its checked state.
        if (item.isChecked()) {
            item.setChecked(false);
            // Removal goes by equals, so an item is removed at most once even if it was added
            // twice.
            this.selectedItems.remove(item);
        } else {
            item.setChecked(true);
            this.selectedItems.add(item);
        }

        // The confirm label includes the count once at least one user is selected.
        if (this.selectedItems.size() > 0) {
            String confirm = this.getString(R.string.confirm);
            int count = this.selectedItems.size();
            this.confirmButton.setText(confirm + "(" + count + ")");
            this.adapter.notifyDataSetChanged();
            return;
        }
        this.confirmButton.setText(R.string.confirm);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onResult(CircleResponse response) {

        MyFollowingJson myFollowingJson = (MyFollowingJson) response.getResponseJson();
        // 100 is success; -1000 is handled the same way as in BoardsActivity.
        switch (myFollowingJson.getResult()) {
            case -1000:
                this.netErrorView.setVisibility(View.VISIBLE);
                return;
            case 100:
                // A null follower list and an empty one are treated alike.
                if (myFollowingJson.getFollowers() != null && !myFollowingJson.getFollowers().isEmpty()) {
                    this.followedItems.clear();
                    for (Following following : myFollowingJson.getFollowers()) {
                        NameListItem item = new NameListItem();
                        item.setFollowing(following);
                        this.followedItems.add(item);
                    }
                    this.adapter.notifyDataSetChanged();
                    return;
                }
                ToastHelper.showText(this.getString(R.string.circle_no_followed_user));
                return;
            default:
                ToastHelper.showText(myFollowingJson.getResultDesc());
                return;
        }
    }
}
