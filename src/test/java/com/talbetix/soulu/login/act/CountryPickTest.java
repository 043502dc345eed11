/*
 * Walks from the phone log-in to the country list and back. openCountryList taps the country label
 * and builds the list from the intent that tap started. The test then searches, taps the single
 * row left and checks the label. CountrySearchClearTest reuses openCountryList with the phone
 * log-in already open.
 */
package com.talbetix.soulu.login.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbetix.soulu.R;
import com.talbetix.soulu.login.fragment.CountryListActivity;

import start.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The phone log-in's country: its tap opens the country list (CountryPhoneCode.json), a search finds France, its row sets +33. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CountryPickTest {

    @Test
    public void picksACountryFromTheListBySearch() throws Exception {
        TestHost host = new TestHost();
        Application app = host.start();
        PhoneLoginActivity phone = LoginActivityTest.openPhoneLogIn(app);
        TextView country = LoginActivityTest.shown(phone, R.id.label1);
        CountryListActivity list = openCountryList(app, country);
        EditText search = LoginActivityTest.shown(list, R.id.et_search);
        search.setText("France");
        RecyclerView rows = list.findViewById(R.id.list);
        // Both counts must be 1: the adapter's count shows the filter ran, and the child count
        // shows the row was laid out and can be clicked.
        assertTrue("the search found no single row", TestHost.waitFor(() -> rows.isShown() && rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1, 10));
        rows.getChildAt(0).performClick();

        assertTrue(TestHost.waitFor(list::isFinishing, 5));
        // Once the list has finished, the phone screen's label must show again and hold +33, the
        // code for the row picked.
        assertTrue(TestHost.waitFor(() -> country.isShown() && country.getText().toString().contains("+33"), 5));
        host.stop();
    }

    /** Taps the phone log-in's country and opens the country list that the tap starts. */
    static CountryListActivity openCountryList(Application app, TextView country) throws Exception {
        country.performClick();
        Intent next = TestHost.nextStarted(app, 10);
        assertEquals(CountryListActivity.class.getName(), next.getComponent().getClassName());
        // Building the list from the started intent hands that intent's extras to it, as starting
        // it in the app would.
        return Robolectric.buildActivity(CountryListActivity.class, next).setup().get();
    }
}
