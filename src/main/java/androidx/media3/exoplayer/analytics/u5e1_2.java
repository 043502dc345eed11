package androidx.media3.exoplayer.analytics;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talbetix.soulu.R;

/**
 * The home tab layout's tab strategy: each tab gets the custom view with tv_name and iv_indicator
 * that the layout's indicator updates expect, titled from the titles array.
 */
public final class u5e1_2 implements TabLayoutMediator.TabConfigurationStrategy {

    public final TabLayout tabLayout;
    public final String[] titles;

    public u5e1_2(TabLayout tabLayout, String[] titles) {
        this.tabLayout = tabLayout;
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setCustomView(R.layout.layout_custom_tab);
        if (tab.getCustomView() != null) {
            TextView name = tab.getCustomView().findViewById(R.id.tv_name);
            // Positions past the titles array get empty text instead of throwing.
            name.setText(position < titles.length ? titles[position] : "");
        }
    }
}
