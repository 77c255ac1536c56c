// Stand-in for Retrofit 2's shrunk @QueryMap (retrofit2.http.QueryMap): read by the stand-in m.u.
package m.b0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface r {
}
