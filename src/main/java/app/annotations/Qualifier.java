/*
 * Declares the top qualifier of its Checker Framework hierarchy, with no supertypes, applied by
 * default wherever no other qualifier is written; value carries its string arguments.
 */
package app.annotations;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf({
        /* Empty */
})
@DefaultQualifierInHierarchy()
@Retention(value = RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface Qualifier {
    String[] value() default {};
}
