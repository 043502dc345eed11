package androidx.recyclerview;

public final class R {
   private R() {
   }

   public static final class id_2 {
      public static final int item_touch_helper_previous_elevation = 2131363346;

      private id_2() {
      }
   }

   public static final class attr {
      public static final int fastScrollEnabled = 2130969093;
      public static final int fastScrollHorizontalThumbDrawable = 2130969094;
      public static final int fastScrollHorizontalTrackDrawable = 2130969095;
      public static final int fastScrollVerticalThumbDrawable = 2130969096;
      public static final int fastScrollVerticalTrackDrawable = 2130969097;
      public static final int layoutManager = 2130969280;
      public static final int recyclerViewStyle = 2130969646;
      public static final int reverseLayout = 2130969656;
      public static final int spanCount = 2130969754;
      public static final int stackFromEnd = 2130969834;

      private attr() {
      }
   }

   public static final class dimen {
      public static final int fastscroll_default_thickness = 2131165471;
      public static final int fastscroll_margin = 2131165472;
      public static final int fastscroll_minimum_range = 2131165473;
      public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165492;
      public static final int item_touch_helper_swipe_escape_max_velocity = 2131165493;
      public static final int item_touch_helper_swipe_escape_velocity = 2131165494;

      private dimen() {
      }
   }

   public static final class styleable {
      public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969280, 2130969656, 2130969754, 2130969834};
      public static final int RecyclerView_android_clipToPadding = 1;
      public static final int RecyclerView_android_descendantFocusability = 2;
      public static final int RecyclerView_android_orientation = 0;
      public static final int RecyclerView_fastScrollEnabled = 3;
      public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
      public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
      public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
      public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
      public static final int RecyclerView_layoutManager = 8;
      public static final int RecyclerView_reverseLayout = 9;
      public static final int RecyclerView_spanCount = 10;
      public static final int RecyclerView_stackFromEnd = 11;

      private styleable() {
      }
   }
}
