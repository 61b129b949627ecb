// Stand-in for icepick's State annotation (frankiesardo:icepick, not served here).
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field whose value is saved into the instance state and restored from it. No processor
 * reads it here: the hand-held {@code <TargetClass>$$Icepick} classes list the fields.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface State {
}
