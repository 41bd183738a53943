/*
 * Entry-set view over one of three map types, chosen by kind: 0 wraps an ObjectHashMap, 1 a
 * SortedArrayMap and 2 a SortedListMap. Each operation switches on kind and delegates to the
 * backing map, so changes made through the view write straight into that map. For kind 0 only
 * iterator and size are specialised. add, contains, remove and clear fall through to AbstractSet,
 * which answers contains, remove and clear by walking iterator().
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySetView extends AbstractSet {
   /**
    * Selects the backing map type; any value other than 0 and 1 takes the SortedListMap path in
    * iterator and size.
    */
   public final byte kind;
   public final Map source;

   public MapEntrySetView(Map map, byte kind) {
      super();
      this.kind = kind;
      this.source = map;
   }

   @Override
   public boolean add(Object element) {
      byte kind = this.kind;
      if (kind != 1) {
         if (kind != 2) {
            return super.add(element);
         } else {
            Map.Entry entry = (Map.Entry)element;
            // An entry already present with an equal value is not put again, so add returns false;
            // otherwise put either inserts the key or replaces its value.
            boolean added = this.contains(entry) ^ true;
            if (added) {
               ((SortedListMap)this.source).put((Comparable)entry.getKey(), entry.getValue());
            }

            return added;
         }
      } else {
         Map.Entry entry = (Map.Entry)element;
         boolean added = this.contains(entry) ^ true;
         if (added) {
            ((SortedArrayMap)this.source).put((Comparable)entry.getKey(), entry.getValue());
         }

         return added;
      }
   }

   @Override
   public void clear() {
      byte kind = this.kind;
      if (kind != 1) {
         if (kind != 2) {
            super.clear();
         } else {
            ((SortedListMap)this.source).clear();
         }
      } else {
         ((SortedArrayMap)this.source).clear();
      }
   }

   @Override
   public boolean contains(Object element) {
      byte kind = this.kind;
      if (kind != 1) {
         if (kind != 2) {
            return super.contains(element);
         } else {
            Map.Entry entry = (Map.Entry)element;
            Object mapped = ((SortedListMap)this.source).get(entry.getKey());
            Object value = entry.getValue();
            boolean found;
            // Matches when the stored value is the same reference as the entry's value or equals
            // it; a key mapped to 5 matches (k, 5) but not (k, 6).
            if (mapped != value && (mapped == null || !mapped.equals(value))) {
               found = false;
            } else {
               found = true;
            }

            return found;
         }
      } else {
         Map.Entry entry = (Map.Entry)element;
         Object mapped = ((SortedArrayMap)this.source).get(entry.getKey());
         Object value = entry.getValue();
         boolean found;
         if (mapped != value && (mapped == null || !mapped.equals(value))) {
            found = false;
         } else {
            found = true;
         }

         return found;
      }
   }

   @Override
   public Iterator iterator() {
      byte kind = this.kind;
      if (kind != 0) {
         // The iterator flag is 0 for the array map and 1 for the list map, the reverse of this
         // view's own kind numbers.
         return kind != 1 ? new EntryIterator((SortedListMap)this.source, (byte)1) : new EntryIterator((SortedArrayMap)this.source, (byte)0);
      } else {
         return new ObjectHashMapIterator((ObjectHashMap)this.source);
      }
   }

   @Override
   public boolean remove(Object element) {
      byte kind = this.kind;
      if (kind != 1) {
         if (kind != 2) {
            return super.remove(element);
         } else {
            Map.Entry entry = (Map.Entry)element;
            // Removes the key only when its current value matches the entry's, so remove((k, 6))
            // leaves k mapped to 5.
            boolean removed = this.contains(entry);
            if (removed) {
               ((SortedListMap)this.source).remove(entry.getKey());
            }

            return removed;
         }
      } else {
         Map.Entry entry = (Map.Entry)element;
         boolean removed = this.contains(entry);
         if (removed) {
            ((SortedArrayMap)this.source).remove(entry.getKey());
         }

         return removed;
      }
   }

   @Override
   public final int size() {
      byte kind = this.kind;
      if (kind != 0) {
         return kind != 1 ? ((SortedListMap)this.source).size() : ((SortedArrayMap)this.source).size();
      } else {
         return ((ObjectHashMap)this.source).size;
      }
   }
}
