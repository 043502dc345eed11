/*
 * Plain data holder for cached items, a loaded flag, a timestamp and three name arrays.
 */
package data.permission;

import model.CacheItem;

public final class PermissionCache {

  public CacheItem[] items;
  public boolean loaded;
  public long timestamp;

  public String[] packageNames;
  public String[] activityNames;
  public String[] permissionNames;
}
