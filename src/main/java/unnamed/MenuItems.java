/*
 * Holds the eight menu entries in a fixed order, from settings to exit, built once when the class
 * loads.
 */
package unnamed;

import java.util.List;

public abstract class MenuItems {
   public static final List menuItems;

   static {
      MenuItem[] items = new MenuItem[]{MenuItem.SETTINGS, MenuItem.APPLICATION_LANGUAGE, MenuItem.CHECK_MODELS, MenuItem.FEEDBACK, MenuItem.RATE, MenuItem.SUPPORT, MenuItem.ABOUT, MenuItem.EXIT};
      menuItems = kotlin.collections.CollectionsKt.listOf(items);
   }
}
