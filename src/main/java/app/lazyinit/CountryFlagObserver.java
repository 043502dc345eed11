/*
 * LiveData observer that shows the selected country in the fragment's label1. It sets compound
 * drawables and text only when the Country has both a flag and a phone code; otherwise it leaves
 * the label untouched. Country code "SY" gets a drawable flag on the left, and every other country
 * carries its flag string in the text.
 */
package app.lazyinit;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.Country;
import com.talbetix.soulu.login.fragment.EnterNumFragment;

import app.image.DensityUtils;

import app.trace.TraceLog;

public final class CountryFlagObserver implements Observer {
    public final EnterNumFragment fragment;

    public CountryFlagObserver(EnterNumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // Expects a non-null Country; the cast throws for any other type.
        Country country = (Country) obj;
        TraceLog.beginTrace("onViewCreated$lambda$23$lambda$20", "com/talbetix/soulu/login/fragment/EnterNumFragment");
        if (country.getFlag() != null && country.getPhoneCode() != null) {
            if ("SY".equals(country.getCountryCode())) {
                Drawable drawable = ResourcesCompat.getDrawable(this.fragment.getResources(), R.drawable.ic_syria_flag, null);
                if (drawable != null) {
                    // setCompoundDrawables draws only within each drawable's bounds, so bounds are
                    // set first. The flag gets 20 by 15 dp, and the polygon gets its intrinsic
                    // size.
                    drawable.setBounds(0, 0, DensityUtils.dpToPx(Float.valueOf(20.0f)), DensityUtils.dpToPx(Float.valueOf(15.0f)));
                }
                Drawable drawable2 = ResourcesCompat.getDrawable(this.fragment.getResources(), R.drawable.ic_polygon_1, null);
                if (drawable2 != null) {
                    drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                }
                this.fragment.getBinding().label1.setCompoundDrawables(drawable, null, drawable2, null);
                // The leading space separates the code from the left drawable; code "963" shows "
                // +963".
                this.fragment.getBinding().label1.setText(" +" + country.getPhoneCode());
            } else {
                Drawable drawable3 = ResourcesCompat.getDrawable(this.fragment.getResources(), R.drawable.ic_polygon_1, null);
                if (drawable3 != null) {
                    drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight());
                }
                this.fragment.getBinding().label1.setCompoundDrawables(null, null, drawable3, null);
                TextView textView = this.fragment.getBinding().label1;
                StringBuilder sb = new StringBuilder();
                String flag = country.getFlag();
                // The flag and a space are added only for a non-empty flag, so flag "" with code
                // "20" builds "+20".
                if (flag != null && flag.length() != 0) {
                    String flag2 = country.getFlag();
                    if (flag2 == null) {
                        flag2 = "";
                    }
                    sb.append(flag2);
                    sb.append(" ");
                }
                sb.append("+");
                sb.append(country.getPhoneCode());
                textView.setText(sb.toString());
                EnterNumFragment enterNumFragment = this.fragment;
                // Sets label1 again from the flag, " +" and the code. This is the text showing
                // when the method returns.
                enterNumFragment.getBinding().label1.setText(country.getFlag() + " +" + country.getPhoneCode());
            }
        }
        TraceLog.endTrace("onViewCreated$lambda$23$lambda$20", "com/talbetix/soulu/login/fragment/EnterNumFragment");
    }
}
