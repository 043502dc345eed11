/*
 * Holds the selection state for a language chooser: the languages offered, the code currently
 * selected and the row bindings built for them. initViewByModel must be called for each row so
 * that the click listener it installs can find earlier rows through the bindings map and update
 * selectedCode.
 */
package app.settings;

import android.content.Context;
import android.view.LayoutInflater;

import com.talbetix.soulu.R;
import com.talbetix.soulu.user.databinding.LayoutItemLanguageBinding;

import app.util.LanguageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class LanguageItemState {
    /**
     * Row bindings keyed by language code. A second row built for the same code replaces the
     * first, so later taps recolour only the newest one.
     */
    @NotNull
    public final HashMap<String, LayoutItemLanguageBinding> bindings = new HashMap<>();
    /**
     * Starts from the language LanguageHelper reports and is overwritten by row taps.
     */
    @NotNull
    public String selectedCode = LanguageHelper.getLang();

    /** The languages the app offers, as (code, name in that language). */
    @NotNull
    public List<Pair<String, String>> getSettingList() {
        // Builds a new list on each call, so a caller that changes it does not affect later calls.
        List<Pair<String, String>> list = new ArrayList<>();
        list.add(new Pair<>("en", "English"));
        list.add(new Pair<>("ar", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"));
        return list;
    }

    /**
     * One language row: the selected language is checked, and a tap moves the check to this row.
     */
    @NotNull
    public LayoutItemLanguageBinding initViewByModel(@NotNull Context context, @NotNull LayoutInflater inflater, @NotNull Pair<String, String> language) {
        LayoutItemLanguageBinding binding = LayoutItemLanguageBinding.inflate(inflater);
        binding.label.setText(language.getSecond());
        // A row is drawn selected when its code equals selectedCode, using the same colour and
        // icon the click listener applies.
        boolean selected = language.getFirst().equals(selectedCode);
        binding.label.setTextColor(context.getResources().getColor(selected ? R.color.BA36FE : R.color.color_33));
        binding.icon.setImageResource(selected ? R.drawable.ic_task_checked : R.drawable.ic_task_unchecked);
        bindings.put(language.getFirst(), binding);
        binding.getRoot().setOnClickListener(new LanguageItemClickListener(this, language, binding, context));
        return binding;
    }
}
