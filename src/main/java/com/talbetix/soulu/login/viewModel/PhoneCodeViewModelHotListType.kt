package com.talbetix.soulu.login.viewModel

import com.google.gson.reflect.TypeToken
import com.talbetix.soulu.common.data.Country

/** The type of the saved hot country list ("hot_country_list"). */
class PhoneCodeViewModelHotListType : TypeToken<List<Country>>()
