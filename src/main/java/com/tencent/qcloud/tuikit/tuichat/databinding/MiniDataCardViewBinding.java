/*
 * Maps the mini_data_card_view layout onto typed fields: text views such as ageTv and countryTv,
 * six CircleImageView slots photoIv1 to photoIv6, and the containers photoListLay and
 * verifyLayout. inflate creates the tree and delegates to bind. bind looks up each id in
 * declaration order and either builds the holder with every reference set or throws, naming the
 * first id it could not find. The root LinearLayout is reachable only through getRoot.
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

public final class MiniDataCardViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the same object bind received, cast to LinearLayout.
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
   * photoIv1 to photoIv6 are separate fields rather than an array, so code that handles the photos
   * as a group must refer to each one by name. All six must be present for bind to succeed.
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
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private MiniDataCardViewBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTv,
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
  public static MiniDataCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the returned
    // root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniDataCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself rather than the parent, which is what
    // bind expects to receive. The optional addView below then attaches it.
    View root = inflater.inflate(R.layout.mini_data_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniDataCardViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // There are fifteen lookups, and a layout missing several ids reports only the earliest in
    // this order. For example, if both country_tv and verify_layout are absent, the exception
    // names country_tv.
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
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with this id that is not a CircleImageView fails here with
      // ClassCastException rather than giving null.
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

      // Arguments must follow the constructor's parameter order. Many text views and photo slots
      // share a type, so swapping two would still compile but bind the wrong views without any
      // error.
      return new MiniDataCardViewBinding((LinearLayout) rootView, ageTv, avatarCertifiedTv,
          chatSuggestTv, countryTv, dynamicInformationTv, intimacyMatchTv, photoIv1, photoIv2,
          photoIv3, photoIv4, photoIv5, photoIv6, photoListLay, realPersonCertifiedTv,
          verifyLayout);
    }
    // getResourceName turns the int id into its package:type/name form for the message. It throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
