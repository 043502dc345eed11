/*
 * Pairs a result with a list that may be null; both fields are fixed at construction.
 */
package billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.u5d0_2;

import java.util.ArrayList;
import java.util.List;

public final class ListResult<T> {
    @Nullable
    public final List<T> mList;
    public final u5d0_2 mResult;

    public ListResult(u5d0_2 result, @Nullable ArrayList<T> list) {
        this.mList = list;
        this.mResult = result;
    }
}
