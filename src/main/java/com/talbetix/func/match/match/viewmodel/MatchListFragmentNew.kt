package com.talbetix.func.match.match.viewmodel

import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject

/**
 * Match list page: keeps the match cookie that MatchViewModel takes from the last match response.
 */
open class MatchListFragmentNew : Fragment() {
    var matchCookie: JSONObject? = null
}
