package com.talbetix.soulu.app.view;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.navigation.NavigationBarItemView;

@SuppressLint("RestrictedApi")
public class CustomBottomNavigationMenuView extends BottomNavigationMenuView {

    public CustomBottomNavigationMenuView(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public final NavigationBarItemView createNavigationBarItemView(@NonNull Context context) {
        TraceLog.beginTrace(u69f_2.א("",""), u69f_2.א("",""));
        NavigationBarItemView navigationBarItemView = new CustomBottomNavigationItemView(context);
        TraceLog.endTrace(u69f_2.א("",""), u69f_2.א("",""));
        return navigationBarItemView;
    }
}
