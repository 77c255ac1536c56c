// Stand-in for butterknife-annotations' @BindView (the code writes it bare too; the *_ViewBinding classes do the binding).
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    /**
     * Butter Knife requires this id; here it defaults to -1.
     */
    int value() default -1;
}
