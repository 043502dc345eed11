/*
 * Supplies the country list for a phone-code picker as one LiveData showing whichever of three
 * lists last changed: the full list, a hot list or a search result. The full list comes from a
 * bundled JSON asset, read once and sorted by name. Each entry is a copy tagged with a group name
 * and type. initHotList first shows a cached hot list, then fetches hot country codes and caches
 * any changed result. onSearch filters the full list by phone code or by the typed letters in
 * order.
 */
package com.talbetix.soulu.login.viewModel

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.login.api.LoginApi
import app.network2.ApiProvider
import app.util.UserInfoKVUtils
import app.common.BaseApp
import com.google.gson.Gson
import com.talbetix.soulu.common.data.Country
import kotlinx.coroutines.launch
import java.util.regex.Matcher
import java.util.regex.Pattern

class PhoneCodeViewModel : ViewModel(), Observer<List<Country>> {

    val allCountryList = MutableLiveData<List<Country>>()
    val hotCountryList = MutableLiveData<List<Country>>()
    private val searchResultList = MutableLiveData<List<Country>>()
    /**
     * Each source sets the shown value when it emits, so the last list set wins; a cleared (null)
     * search falls back to the full list.
     */
    val countryList = MediatorLiveData<List<Country>>().apply {
        addSource(searchResultList) { value = it ?: allCountryList.value }
        addSource(allCountryList) { value = it }
        addSource(hotCountryList) { value = it }
    }

    /**
     * Parsed on first use and kept for the ViewModel's lifetime; init triggers it, so the asset is
     * read on the creating thread.
     */
    private val originListDelegate = lazy {
        val json = BaseApp.context.assets.open("CountryPhoneCode.json")
            .bufferedReader().readText()
        Gson().fromJson(json, Array<Country>::class.java).toList()
            .sortedBy { it.countryName }
    }

    /**
     * Holds the hot list that initHotList saved earlier; it may be null when nothing was stored.
     */
    private val hotListDelegate = lazy {
        val json = UserInfoKVUtils.userInfoKv.getString2("hot_country_list")
        Gson().fromJson(json, Array<Country>::class.java)?.toList()
    }

    init {
        allCountryList.value = mutableListOf<Country>().also { list ->
            getOriginList().map { it.copy(groupName = BaseApp.context.getString(com.talbetix.soulu.R.string.all), groupType = "all") }
                ?.let { list.addAll(it) }
        }
        // Without an active observer the mediator would not listen to its sources; onChanged does
        // nothing, and onCleared removes this observer.
        countryList.observeForever(this)
    }

    override fun onChanged(value: List<Country>) {
        // Do nothing
    }

    override fun onCleared() {
        super.onCleared()
        countryList.removeObserver(this)
    }

    fun getOriginList(): List<Country> {
        return originListDelegate.value
    }

    fun initHotList() {
        // Shows the cached list at once, so the screen has hot entries while the request runs.
        if (!hotListDelegate.value.isNullOrEmpty()) {
            hotCountryList.value = hotListDelegate.value
        }
        viewModelScope.launch {
            // A thrown call, an unsuccessful response or a missing body all fall back to the same
            // fixed code list.
            val hotCountryCodes = try {
                val api = ApiProvider.createService(LoginApi::class.java)
                val responseEntity = api.getHotCountries()
                if (responseEntity != null && responseEntity.isSuccess) {
                    responseEntity.body ?: listOf("US", "SA", "KE", "CA", "FR", "DE", "KW", "OM", "QA", "AE", "GB")
                } else {
                    listOf("US", "SA", "KE", "CA", "FR", "DE", "KW", "OM", "QA", "AE", "GB")
                }
            } catch (e: Exception){
                listOf("US", "SA", "KE", "CA", "FR", "DE", "KW", "OM", "QA", "AE", "GB")
            }.map { it.uppercase() }
            val filteredOriginList = getOriginList().filter { country ->
                country.countryCode in hotCountryCodes
            }
            val hotList = mutableListOf<Country>()
            filteredOriginList?.let { hotList.addAll(it) }
            // The order follows the code list, not names: for codes [US, SA] the US entry comes
            // first.
            val countryList = hotList.map {
                it.copy(
                    groupName = BaseApp.context.getString(com.talbetix.soulu.R.string.hot),
                    groupType = "hot"
                )
            }.sortedBy { hotCountryCodes.indexOf(it.countryCode) }
            try {
                // Replaces and re-caches only when the current value is null, the size differs or
                // an entry is missing; the same entries in another order leave it unchanged.
                if (hotCountryList.value?.containsAll(countryList) == false ||
                    hotCountryList.value?.size != countryList.size
                ) {
                    hotCountryList.value = countryList
                    // This JSON is what hotListDelegate reads in the next ViewModel.
                    UserInfoKVUtils.userInfoKv.putString2(
                        "hot_country_list",
                        Gson().toJson(countryList)
                    )
                }
            } catch (_: Exception) {

            }
        }
    }

    fun onSearch(searchText: String) {
        // A blank query posts null, which clears the search result; the shown list then falls
        // back to the full list.
        if (searchText.isEmpty() || searchText.isBlank()) {
            searchResultList.postValue(null)
            return
        }
        try {
            // Plus signs are dropped, so "+44" searches as the digits 44.
            val condition = searchText.replace("+", "")
            val sb = StringBuilder()
            // Putting .* around every character matches names holding those characters in that
            // order, case-insensitively: "ce" matches "Greece".
            sb.append(".*")
            for (i in 0 until condition.length) {
                sb.append(escapeExprSpecialWord(condition[i].toString()))
                sb.append(".*")
            }
            val p = Pattern.compile(sb.toString(), Pattern.CASE_INSENSITIVE)
            searchResultList.value = getOriginList().map {
                it.copy(groupType = "search")
            }.filter {
                // Digit-only input must appear as a substring of the phone code; anything else
                // must match the pattern against the country name.
                if (TextUtils.isDigitsOnly(condition)) {
                    it.phoneCode?.contains(condition) ?: false
                } else {
                    val m: Matcher = p.matcher(it.countryName ?: "")
                    m.matches()
                }
            }.sortedWith(Comparator { o1, o2 ->
                // Digits: position of the code match; otherwise the summed positions of each typed character in the name
                val hitCount1 = if (TextUtils.isDigitsOnly(condition)) {
                    o1.phoneCode?.indexOf(condition)
                } else {
                    var hitCount = 0
                    condition.forEach { c1 ->
                        hitCount += o1.countryName?.indexOf(c1, ignoreCase = true) ?: 0
                    }
                    hitCount
                }
                val hitCount2 = if (TextUtils.isDigitsOnly(condition)) {
                    o2.phoneCode?.indexOf(condition)
                } else {
                    var hitCount = 0
                    condition.forEach { c1 ->
                        hitCount += o2.countryName?.indexOf(c1, ignoreCase = true) ?: 0
                    }
                    hitCount
                }
                // Lower values come first, and sortedWith is stable, so ties keep name order; for
                // "ch", China scores 0+1=1 and Czech Republic 0+4=4.
                compareValues(hitCount1, hitCount2)
            })
        } catch (_: Exception) {

        }
    }

    companion object {
        /**
         * Prefixes a backslash to each regex metacharacter. Backslash is handled first, so
         * backslashes added for later characters are not escaped again. Null or empty input is
         * returned as is.
         */
        private fun escapeExprSpecialWord(keyword: String?): String? {
            var keyword = keyword
            if (!TextUtils.isEmpty(keyword)) {
                val fbsArr = arrayOf(
                    "\\",
                    "$",
                    "(",
                    ")",
                    "*",
                    "+",
                    ".",
                    "[",
                    "]",
                    "?",
                    "^",
                    "{",
                    "}",
                    "|"
                )
                for (key in fbsArr) {
                    if (keyword!!.contains(key)) {
                        keyword = keyword.replace(key, "\\$key")
                    }
                }
            }
            return keyword
        }
    }

    class Factory : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a PhoneCodeViewModel, cast unchecked to T.
            return PhoneCodeViewModel() as T
        }

    }
}
