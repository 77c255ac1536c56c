// Stand-in for Retrofit 2's shrunk @GET (retrofit2.http.GET): read by the stand-in m.u.
package m.b0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String value() default "";
}
