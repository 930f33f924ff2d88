/*
 * Plain holder for one video player's display name, package name and icon; only the icon can be
 * reassigned.
 */
package app.settings;

import android.graphics.drawable.Drawable;

public class PlayerEntry {
  public final String name;
  public final String packageName;
  public Drawable icon;

  public PlayerEntry(String name, String packageName, Drawable icon) {
    this.name = name;
    this.packageName = packageName;
    this.icon = icon;
  }
}
