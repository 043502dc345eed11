package androidx.fragment.app;

import androidx.lifecycle.ViewModelStore;

/** The code's shared helper for activity-scoped view models: the host activity's store. */
public final class u5d2_2 {

    private u5d2_2() {
    }

    /** The view model store of the fragment's host activity; the names name the calls. */
    public static ViewModelStore א(Fragment fragment, String activityName, String storeName) {
        return fragment.requireActivity().getViewModelStore();
    }
}
