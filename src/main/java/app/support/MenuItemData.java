/*
 * Immutable value holder for one menu item: id, title, icon, enabled flag, tint mode and six
 * colours, with equals, hashCode and toString based on all eleven fields.
 */
package app.support;

import android.graphics.PorterDuff;

public final class MenuItemData {
  public final int id;
  public final CharSequence title;
  public final int icon;
  public final boolean enabled;
  public final PorterDuff.Mode tintMode;
  public final int iconColor;
  public final int textColor;
  public final int backgroundColor;
  public final int badgeColor;
  public final int disabledColor;
  public final int unselectedColor;

  public MenuItemData(int id, CharSequence title,
                      int icon, boolean enabled,
                      PorterDuff.Mode tintMode, int iconColor,
                      int textColor, int backgroundColor,
                      int badgeColor, int disabledColor,
                      int unselectedColor) {
    this.id = id;
    this.title = title;
    this.icon = icon;
    this.enabled = enabled;
    this.tintMode = tintMode;
    this.iconColor = iconColor;
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
    this.badgeColor = badgeColor;
    this.disabledColor = disabledColor;
    this.unselectedColor = unselectedColor;
  }

  /**
   * Identical references are equal at once. Otherwise the labelled block returns false unless the
   * other object is a MenuItemData whose eleven fields all match, with title and tintMode compared
   * through Intrinsics.areEqual and the rest compared with ==.
   */
  public boolean equals(Object object) {
    MenuItemData other;
    if (this != object) {
      check: {
        if (object instanceof MenuItemData) {
          other = (MenuItemData)object;
          if (this.id == other.id && Intrinsics.areEqual(this.title, other.title) && this.icon == other.icon && this.enabled == other.enabled && Intrinsics.areEqual(this.tintMode, other.tintMode) && this.iconColor == other.iconColor && this.textColor == other.textColor && this.backgroundColor == other.backgroundColor && this.badgeColor == other.badgeColor && this.disabledColor == other.disabledColor && this.unselectedColor == other.unselectedColor) {
            break check;
          }
        }
        return false;
      }
    }

    return true;
  }

  /**
   * Combines the fields in declaration order with multiplier 31, using int arithmetic that wraps
   * on overflow; a null title or tintMode adds 0, and enabled adds 1 or 0. For id 1, a null title,
   * icon 2 and enabled true, the running value is ((1*31+0)*31+2)*31+1 = 29854 before tintMode and
   * the colours are added.
   */
  public int hashCode() {
    int result = this.id;
    CharSequence title = this.title;
    int fieldHash;
    if (title != null) {
      fieldHash = title.hashCode();
    } else {
      fieldHash = 0;
    }

    result = ((result * 31 + fieldHash) * 31 + this.icon) * 31;
    int enabledHash = this.enabled ? 1 : 0;
    if (enabledHash != 0) {
      enabledHash = 1;
    }

    result += enabledHash;
    result *= 31;
    PorterDuff.Mode tintMode = this.tintMode;
    if (tintMode != null) {
      fieldHash = tintMode.hashCode();
    } else {
      fieldHash = 0;
    }

    return ((((((result + fieldHash) * 31 + this.iconColor) * 31 + this.textColor) * 31 + this.backgroundColor) * 31 + this.badgeColor) * 31 + this.disabledColor) * 31 + this.unselectedColor;
  }

  /**
   * Produces MenuItem(id=..., ..., unselectedColor=...), with TextBuilders.appendIntAndText adding
   * the last value and the closing parenthesis.
   */
  public String toString() {
    StringBuilder builder = StringBuilders.newBuilder("MenuItem(id=").append(this.id).append(", title=").append(this.title).append(", icon=").append(this.icon).append(", enabled=").append(this.enabled).append(", tintMode=").append(this.tintMode).append(", iconColor=").append(this.iconColor).append(", textColor=").append(this.textColor).append(", backgroundColor=").append(this.backgroundColor).append(", badgeColor=").append(this.badgeColor).append(", disabledColor=").append(this.disabledColor).append(", unselectedColor=");
    return TextBuilders.appendIntAndText(builder, this.unselectedColor, ")");
  }
}
