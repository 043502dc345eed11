/*
 * Opens the country list through the shared helpers, records its full row count, narrows it with a
 * search and then empties the search. The test passes only if the emptied search restores the
 * recorded count with more than one row laid out.
 */
package com.talbetix.soulu.login.act;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbetix.soulu.R;
import com.talbetix.soulu.login.fragment.CountryListActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The phone log-in's country list: a search narrows it to France, and emptying the search field shows every country again. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CountrySearchClearTest {

    @Test
    public void clearingTheSearchShowsTheWholeListAgain() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        PhoneLoginActivity phone = LoginActivityTest.openPhoneLogIn(app);
        TextView country = LoginActivityTest.shown(phone, R.id.label1);
        CountryListActivity list = CountryPickTest.openCountryList(app, country);
        RecyclerView rows = list.findViewById(R.id.list);
        assertTrue("the country list shows no rows", TestHost.waitFor(() -> rows.isShown() && rows.getAdapter().getItemCount() > 1, 10));
        // This is read only after the wait above, so all is the loaded list's size and not the
        // size of an adapter that is still empty.
        int all = rows.getAdapter().getItemCount();

        EditText search = LoginActivityTest.shown(list, R.id.et_search);
        search.setText("France");
        assertTrue("the search found no single row", TestHost.waitFor(() -> rows.getAdapter().getItemCount() == 1, 10));
        search.setText("");
        // The child-count guard makes sure rows are drawn again, not just counted by the adapter;
        // the message carries the count seen when the test fails.
        assertTrue("the emptied search does not show every country again, rows: " + rows.getAdapter().getItemCount(),
                TestHost.waitFor(() -> rows.getAdapter().getItemCount() == all && rows.getChildCount() > 1, 10));
        host.stop();
    }
}
