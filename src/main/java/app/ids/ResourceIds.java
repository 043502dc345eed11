/*
 * Holds two public static int arrays of attribute ids that other code can read by index. The
 * arrays are final but their elements are not, so a write into either array is seen by every
 * reader.
 */
package app.ids;

public final class ResourceIds {
  public ResourceIds() {
  }

  public static final int[] attrIds = new int[] {2130969032, 2130969149, 2130969617, 2130969618};
  public static final int[] styleableAttrIds = new int[] {2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911, 2130969913, 2130969914, 2130969915};
}
