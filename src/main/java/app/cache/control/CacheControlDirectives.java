/*
 * Holds five Cache-Control directive names as shared Ktor HeaderValue constants. The class is
 * abstract and declares only these static fields.
 */
package app.cache.control;

import U5.t_2;
import io.ktor.http.HeaderValue;

public abstract class CacheControlDirectives
{
   /**
    * All five directives are built with the same second argument, t_2.a, so they differ only in
    * the directive text.
    */
   public static final HeaderValue noStore = new HeaderValue("no-store", t_2.a);
   public static final HeaderValue noCache = new HeaderValue("no-cache", t_2.a);
   public static final HeaderValue privateDirective = new HeaderValue("private", t_2.a);
   public static final HeaderValue onlyIfCached = new HeaderValue("only-if-cached", t_2.a);
   public static final HeaderValue mustRevalidate = new HeaderValue("must-revalidate", t_2.a);
}
