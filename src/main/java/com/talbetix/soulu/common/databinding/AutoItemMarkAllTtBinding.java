/*
 * Binds the auto_item_mark_all_tt layout: a FlexboxLayout root holding two CustomTagViews, eight
 * AppCompatImageViews and one AppCompatTextView. Both inflate overloads create the tree and pass
 * it to bind. bind searches eleven ids through nested checks and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 * getRoot returns the stored root by way of getRootView, each inside its own trace calls.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.google.android.flexbox.FlexboxLayout;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.CustomTagView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class AutoItemMarkAllTtBinding implements ViewBinding {
    @NonNull
    public final CustomTagView familyTag;
    @NonNull
    public final AppCompatTextView familyRoleText;
    @NonNull
    public final AppCompatImageView levelIcon;
    @NonNull
    public final AppCompatImageView newIcon;
    @NonNull
    public final CustomTagView roleTag;
    @NonNull
    public final AppCompatImageView sexIcon;
    @NonNull
    public final AppCompatImageView svipIcon;
    @NonNull
    public final AppCompatImageView vipIcon;
    @NonNull
    public final AppCompatImageView ariIcon;
    @NonNull
    public final AppCompatImageView coinsIcon;
    @NonNull
    public final AppCompatImageView deeplinkIcon;
    @NonNull
    public final FlexboxLayout rootView;

    /**
     * The parameters come in lookup order (two tags, eight icons, then the text), which differs
     * from the field declaration order. Anyone calling the constructor directly must follow this
     * order, not the field list.
     */
    public AutoItemMarkAllTtBinding(@NonNull FlexboxLayout rootView, @NonNull CustomTagView familyTag, @NonNull CustomTagView roleTag, @NonNull AppCompatImageView ariIcon, @NonNull AppCompatImageView coinsIcon, @NonNull AppCompatImageView deeplinkIcon, @NonNull AppCompatImageView levelIcon, @NonNull AppCompatImageView newIcon, @NonNull AppCompatImageView sexIcon, @NonNull AppCompatImageView svipIcon, @NonNull AppCompatImageView vipIcon, @NonNull AppCompatTextView familyRoleText) {
        this.rootView = rootView;
        this.familyTag = familyTag;
        this.roleTag = roleTag;
        this.ariIcon = ariIcon;
        this.coinsIcon = coinsIcon;
        this.deeplinkIcon = deeplinkIcon;
        this.levelIcon = levelIcon;
        this.newIcon = newIcon;
        this.sexIcon = sexIcon;
        this.svipIcon = svipIcon;
        this.vipIcon = vipIcon;
        this.familyRoleText = familyRoleText;
    }

    @NonNull
    public static AutoItemMarkAllTtBinding bind(@NonNull View view) {
        // The "bind" trace begun here is ended before the return on success and before the throw
        // on failure.
        TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/AutoItemMarkAllTtBinding");
        // id is updated before each lookup, so when a check fails it names that view; for example,
        // if iv_level is absent, id still holds R.id.iv_level when the error is built.
        int id = R.id.ctv_family;
        // The search runs ctv_family, ctv_role, then the eight icons from iv_ari to iv_vip, and
        // finally tv_family_role: eleven lookups in all, each reached only if every earlier one
        // succeeded.
        CustomTagView customTagView = (CustomTagView) ViewBindings.findChildViewById(view, R.id.ctv_family);
        if (customTagView != null) {
            id = R.id.ctv_role;
            CustomTagView customTagView2 = (CustomTagView) ViewBindings.findChildViewById(view, R.id.ctv_role);
            if (customTagView2 != null) {
                id = R.id.iv_ari;
                // The explicit casts narrow each found View to its widget type. A view of another
                // type under one of these ids fails with a ClassCastException rather than the
                // missing-view message.
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_ari);
                if (appCompatImageView != null) {
                    id = R.id.iv_coins;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_coins);
                    if (appCompatImageView2 != null) {
                        id = R.id.iv_deeplink;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_deeplink);
                        if (appCompatImageView3 != null) {
                            id = R.id.iv_level;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_level);
                            if (appCompatImageView4 != null) {
                                id = R.id.iv_new;
                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_new);
                                if (appCompatImageView5 != null) {
                                    id = R.id.iv_sex;
                                    AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_sex);
                                    if (appCompatImageView6 != null) {
                                        id = R.id.iv_svip;
                                        AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_svip);
                                        if (appCompatImageView7 != null) {
                                            id = R.id.iv_vip;
                                            AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_vip);
                                            if (appCompatImageView8 != null) {
                                                id = R.id.tv_family_role;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_family_role);
                                                if (appCompatTextView != null) {
                                                    // ctv_family becomes familyTag and ctv_role becomes
                                                    // roleTag. The eight icons follow in lookup order,
                                                    // so for example iv_level lands in levelIcon and
                                                    // iv_vip in vipIcon. tv_family_role fills
                                                    // familyRoleText.
                                                    AutoItemMarkAllTtBinding autoItemMarkAllTtBinding = new AutoItemMarkAllTtBinding((FlexboxLayout) view, customTagView, customTagView2, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8, appCompatTextView);
                                                    TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/AutoItemMarkAllTtBinding");
                                                    return autoItemMarkAllTtBinding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here, with id set to the id that failed.
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        // For a layout lacking only tv_family_role, all ten earlier lookups succeed and the
        // message ends with that id's resource name.
        sb.append(view.getResources().getResourceName(id));
        NullPointerException nullPointerException = new NullPointerException(sb.toString());
        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/AutoItemMarkAllTtBinding");
        throw nullPointerException;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/AutoItemMarkAllTtBinding");
        // getRoot adds an outer trace pair and otherwise returns exactly what getRootView returns.
        FlexboxLayout rootView2 = getRootView();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/AutoItemMarkAllTtBinding");
        return rootView2;
    }

    @NonNull
    public final FlexboxLayout getRootView() {
        // This accessor is traced under the "getRoot" label, so a call through getRoot shows two
        // nested spans with the same name.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/AutoItemMarkAllTtBinding");
        FlexboxLayout flexboxLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/AutoItemMarkAllTtBinding");
        return flexboxLayout;
    }

    @NonNull
    public static AutoItemMarkAllTtBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent, so the root is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoItemMarkAllTtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own. The addView below handles attaching and requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.auto_item_mark_all_tt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
