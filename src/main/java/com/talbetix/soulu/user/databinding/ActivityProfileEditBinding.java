package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.MeSettingView;
import com.talbetix.soulu.user.ui.UndoneTaskView;
import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binding for the profile edit screen, with thirty-two child views. All fields are final and set
 * only by the constructor.
 */
public final class ActivityProfileEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final ConstraintLayout container4;

  @NonNull
  public final ConstraintLayout container5;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MeSettingView settingItem1;

  @NonNull
  public final MeSettingView settingItem2;

  @NonNull
  public final MeSettingView settingItem3;

  @NonNull
  public final MeSettingView settingItem4;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final UndoneTaskView taskView1;

  @NonNull
  public final UndoneTaskView taskView2;

  @NonNull
  public final UndoneTaskView taskView3;

  @NonNull
  public final UndoneTaskView taskView4;

  @NonNull
  public final UndoneTaskView taskView5;

  @NonNull
  public final UndoneTaskView taskView6;

  @NonNull
  public final UndoneTaskView taskView7;

  @NonNull
  public final UndoneTaskView taskView8;

  /**
   * The constructor takes thirty-three positional arguments. Many share a type (four
   * MeSettingViews, five ConstraintLayouts, four RecyclerViews, eight UndoneTaskViews, six
   * TextViews), so the compiler cannot catch a swapped pair. Any change to this signature must
   * update every caller in the same order.
   */
  public ActivityProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar,
      @NonNull MeSettingView settingItem1, @NonNull MeSettingView settingItem2,
      @NonNull MeSettingView settingItem3, @NonNull MeSettingView settingItem4,
      @NonNull ConstraintLayout container1, @NonNull ConstraintLayout container2,
      @NonNull ConstraintLayout container3, @NonNull ConstraintLayout container4,
      @NonNull ConstraintLayout container5, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4,
      @NonNull UndoneTaskView taskView1, @NonNull UndoneTaskView taskView2,
      @NonNull UndoneTaskView taskView3, @NonNull UndoneTaskView taskView4,
      @NonNull UndoneTaskView taskView5, @NonNull UndoneTaskView taskView6,
      @NonNull UndoneTaskView taskView7, @NonNull UndoneTaskView taskView8,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.container5 = container5;
    this.scrollView = scrollView;
    this.frameLayout = frameLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.taskView1 = taskView1;
    this.taskView2 = taskView2;
    this.taskView3 = taskView3;
    this.taskView4 = taskView4;
    this.taskView5 = taskView5;
    this.taskView6 = taskView6;
    this.taskView7 = taskView7;
    this.taskView8 = taskView8;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Trace begin and end calls come in matched pairs. Adding an early return between them would
    // leave sections open.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityProfileEditBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityProfileEditBinding");
    final ConstraintLayout result = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityProfileEditBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityProfileEditBinding");
    return result;
  }

}
