/*
 * Declares the Retrofit GET call for family search; text, page number and type go as query
 * parameters, and null ones are omitted.
 */
package family.search.api

import com.talbetix.func.family.data.SearchFamilyParentBean
import com.talbetix.soulu.common.data.ResponseEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchFamilyApi {

    //家族搜索
    @GET("content/index/search")
    suspend fun search(@Query("str") text: String?, @Query("pageNum") page: String?, @Query("type")type:String?)
            : ResponseEntity<SearchFamilyParentBean>?
}
