package com.talbetix.wallet.act;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talbetix.wallet.fragment.SuperStarFragment;


import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import checks.Checks;

import utils.ScreenUtils;

@Route(path = "/wallet/SuperVisitorActivity")
public final class SuperVisitorActivity extends AppCompatActivity {
    public final String entryType;
    public final Lazy fromSource;

    public SuperVisitorActivity() {
        entryType = "0";
        // reads the "from" extra, falling back to an empty string
        final class FromExtra extends kotlin.jvm.internal.Lambda implements Function0 {
            @Override
            public Object invoke() {
                String stringExtra = SuperVisitorActivity.this.getIntent().getStringExtra("from");
                return stringExtra == null ? "" : stringExtra;
            }

            public FromExtra() {
                super(0);
            }
        }
        fromSource = kotlin.LazyKt.lazy(new FromExtra());
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.talbetix.soulu.R.layout.activity_super_star);

        ScreenUtils.setup(this, 0, null);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String from = (String) fromSource.getValue();
        Checks.checkValueNotNull(from, "from");
        transaction
                .replace(com.talbetix.soulu.R.id.fl_container, SuperStarFragment.newInstance(entryType,from))
                .commitAllowingStateLoss();

    }
}
