/*
 * Binds the activity_profile_edit layout to thirty-three typed child views plus its root
 * ConstraintLayout. inflate creates the tree and passes the root to bind, which searches for each
 * child below the root in a fixed order. bind stops with a NullPointerException naming the first
 * one missing, and otherwise hands all of them to the constructor in that same order. The binding
 * only stores the views; getRoot returns the root.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityProfileEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.avatar as a CircleImageView.
   */
  @NonNull
  public final CircleImageView avatar;

  /**
   * container1 to container5 are bound in order to cl_bio, cl_hobby, cl_photo_list, cl_renzheng
   * and cl_voice_card.
   */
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

  /**
   * Bound to fl_has_voice.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * icon1 is bound to iv_add_voice and icon2 to iv_rezheng.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  /**
   * Bound to R.id.content as a NestedScrollView, so the layout's view with that id must be that
   * class or a subclass.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * settingItem1 to settingItem4 are bound in order to basic_birth, basic_name, basic_position and
   * basic_social_tag.
   */
  @NonNull
  public final MeSettingView settingItem1;

  @NonNull
  public final MeSettingView settingItem2;

  @NonNull
  public final MeSettingView settingItem3;

  @NonNull
  public final MeSettingView settingItem4;

  /**
   * textView1 to textView6 are bound in order to tv_bio_et, tv_duration, tv_photo,
   * tv_renzheng_tip, tv_renzheng_tip2 and tv_voice_tip.
   */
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

  /**
   * recyclerView1 to recyclerView4 are bound in order to list_hobby, list_photo, list_question and
   * list_tag.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  /**
   * taskView1 to taskView8 are bound in order to task_basic_info, task_bio, task_hobby,
   * task_photo, task_question, task_renzheng, task_tag and task_voice.
   */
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
   * Bound to tv_name; it is looked up last in bind and is the last constructor parameter.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Parameter order matches bind's lookup order and differs from field declaration order:
   * settingItem1 to settingItem4 come before container1 here but after it among the fields. Many
   * parameters share a type, so swapping two compiles but binds the wrong views.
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
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tvName) {
    // Assignments only; the constructor does no lookups and no checks of its own.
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
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Two nested begins and two matching ends with the same method name and class path surround
    // the root read.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityProfileEditBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityProfileEditBinding");
    final ConstraintLayout result = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityProfileEditBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityProfileEditBinding");
    return result;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which bind
    // needs. Attaching is then done by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, alphabetical by id except tv_name, which
      // comes last. id is set before each one so a break leaves it naming the failed child.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Setting rows are typed MeSettingView; a view with this id of another type would fail at
      // the assignment with ClassCastException.
      id = R.id.basic_birth;
      MeSettingView settingItem1 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem1 == null) {
        break missingId;
      }

      id = R.id.basic_name;
      MeSettingView settingItem2 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem2 == null) {
        break missingId;
      }

      id = R.id.basic_position;
      MeSettingView settingItem3 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem3 == null) {
        break missingId;
      }

      id = R.id.basic_social_tag;
      MeSettingView settingItem4 = ViewBindings.findChildViewById(rootView, id);
      if (settingItem4 == null) {
        break missingId;
      }

      // The five ConstraintLayout containers are found by id among the root's descendants;
      // findChildViewById does not match the root view itself.
      id = R.id.cl_bio;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.cl_hobby;
      ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.cl_photo_list;
      ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.cl_renzheng;
      ConstraintLayout container4 = ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.cl_voice_card;
      ConstraintLayout container5 = ViewBindings.findChildViewById(rootView, id);
      if (container5 == null) {
        break missingId;
      }

      // The scroll view is found through findChildViewById like any other child, so later lookups
      // still search from the root, not from inside this view.
      id = R.id.content;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // fl_has_voice and the two icons follow the scroll view; each lookup searches below the
      // root, not below the scroll view.
      id = R.id.fl_has_voice;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_add_voice;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.iv_rezheng;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      // The four RecyclerViews are only found here; this class sets no adapter or layout manager
      // on them.
      id = R.id.list_hobby;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.list_photo;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.list_question;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.list_tag;
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      // Eight UndoneTaskView lookups follow, task_basic_info through task_voice. A missing one
      // stops the rest: without task_photo, id is R.id.task_photo and task_question onward are
      // never searched.
      id = R.id.task_basic_info;
      UndoneTaskView taskView1 = ViewBindings.findChildViewById(rootView, id);
      if (taskView1 == null) {
        break missingId;
      }

      id = R.id.task_bio;
      UndoneTaskView taskView2 = ViewBindings.findChildViewById(rootView, id);
      if (taskView2 == null) {
        break missingId;
      }

      id = R.id.task_hobby;
      UndoneTaskView taskView3 = ViewBindings.findChildViewById(rootView, id);
      if (taskView3 == null) {
        break missingId;
      }

      id = R.id.task_photo;
      UndoneTaskView taskView4 = ViewBindings.findChildViewById(rootView, id);
      if (taskView4 == null) {
        break missingId;
      }

      id = R.id.task_question;
      UndoneTaskView taskView5 = ViewBindings.findChildViewById(rootView, id);
      if (taskView5 == null) {
        break missingId;
      }

      id = R.id.task_renzheng;
      UndoneTaskView taskView6 = ViewBindings.findChildViewById(rootView, id);
      if (taskView6 == null) {
        break missingId;
      }

      id = R.id.task_tag;
      UndoneTaskView taskView7 = ViewBindings.findChildViewById(rootView, id);
      if (taskView7 == null) {
        break missingId;
      }

      id = R.id.task_voice;
      UndoneTaskView taskView8 = ViewBindings.findChildViewById(rootView, id);
      if (taskView8 == null) {
        break missingId;
      }

      id = R.id.tv_bio_et;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_renzheng_tip;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_renzheng_tip2;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_voice_tip;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // tv_name is checked after all the other text views, so if both tv_voice_tip and tv_name are
      // absent, the error names tv_voice_tip.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityProfileEditBinding((ConstraintLayout) rootView, avatar, settingItem1, settingItem2, settingItem3, settingItem4, container1, container2, container3, container4, container5, scrollView, frameLayout, icon1, icon2, recyclerView1, recyclerView2, recyclerView3, recyclerView4, taskView1, taskView2, taskView3, taskView4, taskView5, taskView6, taskView7, taskView8, textView1, textView2, textView3, textView4, textView5, textView6, tvName);
    }
    // getResourceName maps the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
