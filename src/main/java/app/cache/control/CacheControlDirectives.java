package app.cache.control;

import U5.t_2;
import w5.r_2;

public abstract class CacheControlDirectives
{
   public static final r_2 noStore = new r_2("no-store", t_2.a);
   public static final r_2 noCache = new r_2("no-cache", t_2.a);
   public static final r_2 privateDirective = new r_2("private", t_2.a);
   public static final r_2 onlyIfCached = new r_2("only-if-cached", t_2.a);
   public static final r_2 mustRevalidate = new r_2("must-revalidate", t_2.a);
}
