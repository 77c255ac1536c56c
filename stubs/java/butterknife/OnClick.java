// Stand-in for butterknife-annotations' @OnClick (the *_ViewBinding classes wire the clicks).
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnClick {
    /**
     * Empty by default here; Butter Knife defaults to View.NO_ID.
     */
    int[] value() default {};
}
