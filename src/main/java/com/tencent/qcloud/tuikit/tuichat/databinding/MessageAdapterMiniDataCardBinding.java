/*
 * Binds the fifteen child views of the message_adapter_mini_data_card layout, rooted in a
 * LinearLayout, to typed public fields. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up each id below the root in a fixed order and
 * builds the binding only once all fifteen are found. The first id that cannot be found is named
 * in a NullPointerException, so a returned binding never holds a null field. The six photo slots
 * are separate CircleImageView fields rather than a collection, so code that fills them must
 * address each by its own field.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.ui_component.widget.CircleImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterMiniDataCardBinding implements ViewBinding {
  /**
   * Kept private. getRoot exposes it typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView avatarCertifiedTv;

  @NonNull
  public final TextView chatSuggestTv;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView dynamicInformationTv;

  @NonNull
  public final TextView intimacyMatchTv;

  /**
   * photoIv1 to photoIv6 correspond to photo_iv_1 to photo_iv_6 in the same order, and bind checks
   * them in that order too.
   */
  @NonNull
  public final CircleImageView photoIv1;

  @NonNull
  public final CircleImageView photoIv2;

  @NonNull
  public final CircleImageView photoIv3;

  @NonNull
  public final CircleImageView photoIv4;

  @NonNull
  public final CircleImageView photoIv5;

  @NonNull
  public final CircleImageView photoIv6;

  @NonNull
  public final LinearLayout photoListLay;

  @NonNull
  public final TextView realPersonCertifiedTv;

  @NonNull
  public final LinearLayout verifyLayout;

  /**
   * Argument order follows the ids in alphabetical order, which bind keeps when it calls this.
   * Swapping two same-typed arguments, such as two TextViews, would still compile but would wire
   * the wrong views to the fields.
   */
  private MessageAdapterMiniDataCardBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTv,
      @NonNull TextView avatarCertifiedTv, @NonNull TextView chatSuggestTv,
      @NonNull TextView countryTv, @NonNull TextView dynamicInformationTv,
      @NonNull TextView intimacyMatchTv, @NonNull CircleImageView photoIv1,
      @NonNull CircleImageView photoIv2, @NonNull CircleImageView photoIv3,
      @NonNull CircleImageView photoIv4, @NonNull CircleImageView photoIv5,
      @NonNull CircleImageView photoIv6, @NonNull LinearLayout photoListLay,
      @NonNull TextView realPersonCertifiedTv, @NonNull LinearLayout verifyLayout) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.avatarCertifiedTv = avatarCertifiedTv;
    this.chatSuggestTv = chatSuggestTv;
    this.countryTv = countryTv;
    this.dynamicInformationTv = dynamicInformationTv;
    this.intimacyMatchTv = intimacyMatchTv;
    this.photoIv1 = photoIv1;
    this.photoIv2 = photoIv2;
    this.photoIv3 = photoIv3;
    this.photoIv4 = photoIv4;
    this.photoIv5 = photoIv5;
    this.photoIv6 = photoIv6;
    this.photoListLay = photoListLay;
    this.realPersonCertifiedTv = realPersonCertifiedTv;
    this.verifyLayout = verifyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterMiniDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no parent supplies layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterMiniDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the root's layout parameters, while
    // the addView step is left to the next lines.
    View root = inflater.inflate(R.layout.message_adapter_mini_data_card, parent, false);
    // Callers passing true must also pass a parent. A null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterMiniDataCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a miss reports the missing view.
    int id;
    // A break skips the return and goes to the error path. Checking one id at a time lets the
    // failure name exactly one view. For example, if only photo_iv_4 is missing, the message ends
    // in photo_iv_4's resource name.
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.avatar_certified_tv;
      TextView avatarCertifiedTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCertifiedTv == null) {
        break missingId;
      }

      id = R.id.chat_suggest_tv;
      TextView chatSuggestTv = ViewBindings.findChildViewById(rootView, id);
      if (chatSuggestTv == null) {
        break missingId;
      }

      id = R.id.country_tv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      // Unlike the other ids, this one is not all underscores. It must match the layout exactly,
      // or the lookup returns null and bind throws.
      id = R.id.dynamicInformation_tv;
      TextView dynamicInformationTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicInformationTv == null) {
        break missingId;
      }

      id = R.id.intimacy_match_tv;
      TextView intimacyMatchTv = ViewBindings.findChildViewById(rootView, id);
      if (intimacyMatchTv == null) {
        break missingId;
      }

      id = R.id.photo_iv_1;
      CircleImageView photoIv1 = ViewBindings.findChildViewById(rootView, id);
      if (photoIv1 == null) {
        break missingId;
      }

      id = R.id.photo_iv_2;
      CircleImageView photoIv2 = ViewBindings.findChildViewById(rootView, id);
      if (photoIv2 == null) {
        break missingId;
      }

      id = R.id.photo_iv_3;
      CircleImageView photoIv3 = ViewBindings.findChildViewById(rootView, id);
      if (photoIv3 == null) {
        break missingId;
      }

      id = R.id.photo_iv_4;
      CircleImageView photoIv4 = ViewBindings.findChildViewById(rootView, id);
      if (photoIv4 == null) {
        break missingId;
      }

      id = R.id.photo_iv_5;
      CircleImageView photoIv5 = ViewBindings.findChildViewById(rootView, id);
      if (photoIv5 == null) {
        break missingId;
      }

      id = R.id.photo_iv_6;
      CircleImageView photoIv6 = ViewBindings.findChildViewById(rootView, id);
      if (photoIv6 == null) {
        break missingId;
      }

      id = R.id.photo_list_lay;
      LinearLayout photoListLay = ViewBindings.findChildViewById(rootView, id);
      if (photoListLay == null) {
        break missingId;
      }

      id = R.id.real_person_certified_tv;
      TextView realPersonCertifiedTv = ViewBindings.findChildViewById(rootView, id);
      if (realPersonCertifiedTv == null) {
        break missingId;
      }

      id = R.id.verify_layout;
      LinearLayout verifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyLayout == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a LinearLayout. With any other root tag in
      // the XML, this line throws ClassCastException.
      return new MessageAdapterMiniDataCardBinding((LinearLayout) rootView, ageTv, avatarCertifiedTv,
          chatSuggestTv, countryTv, dynamicInformationTv, intimacyMatchTv, photoIv1, photoIv2,
          photoIv3, photoIv4, photoIv5, photoIv6, photoListLay, realPersonCertifiedTv,
          verifyLayout);
    }
    // id still holds the value set just before the failed lookup. So the message, for example one
    // ending in id/verify_layout, names the view that stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
