package app.settings;

import com.talbetix.soulu.user.databinding.LayoutItemLanguageBinding;

import app.util.LanguageHelper;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class LanguageItemState {
    @NotNull
    public final HashMap<String, LayoutItemLanguageBinding> bindings = new HashMap<>();
    @NotNull
    public String selectedCode = LanguageHelper.getLang();
}
