// Stand-in for butterknife-annotations' @OnTextChanged (the *_ViewBinding classes wire the watchers).
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnTextChanged {
    /**
     * Butter Knife defaults to View.NO_ID and adds callback(); here there is neither.
     */
    int[] value() default {};
}
