package com.talbetix.wallet.act;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talbetix.pay.GoogleSubsApi;
import com.talbetix.soulu.common.report.ReportBuilder;
import com.talbetix.wallet.fragment.SuperStarFragment;


import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.Lazy;

import checks.Checks;

import utils.ScreenUtils;

import strings.StringDecoder;

import billing.SubsApiHolder;

@Route(path = "/wallet/SuperStarActivity")
public final class SuperStarActivity extends AppCompatActivity {
    public final String entryType;
    public final Lazy fromSource;

    public SuperStarActivity() {
        entryType = "1";
        // reads the "from" extra, falling back to an empty string
        final class FromExtra extends kotlin.jvm.internal.Lambda implements Function0 {
            @Override
            public Object invoke() {
                String stringExtra = SuperStarActivity.this.getIntent().getStringExtra("from");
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
                .replace(com.talbetix.soulu.R.id.fl_container, SuperStarFragment.newInstance(entryType, from))
                .commitAllowingStateLoss();

        // bind the subscription API to this screen's lifecycle
        SubsApiHolder holder = SubsApiHolder.INSTANCE;
        Lifecycle lifecycle = getLifecycle();
        Checks.checkValueNotNull(lifecycle, "lifecycle");
        Objects.requireNonNull(holder);
        StringDecoder.decode("", "");
        GoogleSubsApi api = SubsApiHolder.subsApi;
        if (api == null) {
            Checks.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        lifecycle.addObserver(api);

        // 统计页面曝光
        new ReportBuilder()
                .eventName("mem_page_exp")
                .refer((String) fromSource.getValue())
                .send();
    }
}
