package androidx.fragment.app;

import androidx.lifecycle.ViewModelProvider;

/** The code's shared helper for activity-scoped view models: the host activity's default factory. */
public final class u5d3_2 {

    private u5d3_2() {
    }

    /** The default view model factory of the fragment's host activity; name names the activity call. */
    public static ViewModelProvider.Factory א(Fragment fragment, String name) {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
