/*
 * Captures every argument of one TextComposable.render call so it can be replayed later. The
 * constructor stores them and turns the int repeat and loop flags into booleans. combine converts
 * those flags back and forwards everything, together with the composer it receives, to render.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DeferredCallArgs implements BinaryFunction {
   public final long initialDelay;
   public final long interval;
   public final long windowStart;
   public final long windowEnd;
   public final TextStyle listener;
   public final int flags;
   /**
    * Kept private and read only in combine, where its lowest bit is forced on before masking; for
    * example, conf 6 becomes 7.
    */
   private final int conf;
   public final boolean repeat;
   public final boolean active;
   public final boolean loop;
   public final int retries;
   public final Map options;
   public final Function1 callback;
   public final TextSource source;
   public final SpanSpec spec;

   @Override
   public final Object combine(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      int mask = ComposerUtils.mask(this.conf | 1);
      // The booleans go back as 1 or 0, so a constructor value such as 5 for repeat arrives here
      // as 1.
      TextComposable.render(this.source, this.spec, this.initialDelay, this.interval, this.windowStart, this.windowEnd, this.repeat ? 1 : 0, this.active, this.retries, this.loop ? 1 : 0, this.options, this.callback, this.listener, composer, mask, this.flags);
      return kotlin.Unit.INSTANCE;
   }

   public DeferredCallArgs(TextSource source, SpanSpec span, long initialDelay, long interval, long windowStart, long windowEnd, int repeat, boolean active, int retries, int loop, Map options, Function1 callback, TextStyle listener, int conf, int flags) {
      this.source = source;
      this.spec = span;
      this.initialDelay = initialDelay;
      this.interval = interval;
      this.windowStart = windowStart;
      this.windowEnd = windowEnd;
      this.repeat = repeat != 0;
      this.active = active;
      this.retries = retries;
      this.loop = loop != 0;
      this.options = options;
      this.callback = callback;
      this.listener = listener;
      this.conf = conf;
      this.flags = flags;
   }
}
