/*
 * Publishes a country list into a MediatorLiveData. A non-null list from the source is passed on
 * unchanged. A null list is replaced by the view model's hot countries followed by all countries.
 * Each call is wrapped in begin and end trace markers and returns Unit, so it can serve as a
 * one-argument Kotlin function.
 */
package app.login.bind;

import androidx.lifecycle.MediatorLiveData;

import app.trace.TraceLog;

import com.talbetix.soulu.common.data.Country;
import com.talbetix.soulu.login.viewModel.PhoneCodeViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountryListObserver implements Function1 {

    public final PhoneCodeViewModel viewModel;

    public final MediatorLiveData countryData;

    public CountryListObserver(PhoneCodeViewModel viewModel, MediatorLiveData countryData) {
        this.viewModel = viewModel;
        this.countryData = countryData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List<Country> list = (List) obj;
        TraceLog.beginTrace("countryList$lambda$7$lambda$2", "com/talbetix/soulu/login/viewModel/PhoneCodeViewModel");
        // On null the current values of both view-model lists are merged, and either one that is
        // null is skipped. With both null, an empty list is published, not null.
        if (list == null) {
            ArrayList<Country> countries = new ArrayList<>();
            PhoneCodeViewModel phoneCodeViewModel = this.viewModel;
            List<Country> value = phoneCodeViewModel.getHotCountryList().getValue();
            if (value != null) {
                countries.addAll(value);
            }
            List<Country> value2 = phoneCodeViewModel.getAllCountryList().getValue();
            if (value2 != null) {
                countries.addAll(value2);
            }
            this.countryData.setValue(countries);
        } else {
            this.countryData.setValue(list);
        }
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("countryList$lambda$7$lambda$2", "com/talbetix/soulu/login/viewModel/PhoneCodeViewModel");
        return unit;
    }
}
