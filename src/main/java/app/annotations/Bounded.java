package app.annotations;

import meta.BoundType;
import meta.Bounds;
import meta.Targets;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Written bare because it has no elements, and runtime retention keeps it visible to reflection on
 * type uses.
 */
@Targets({Qualifier.class})
@Bounds({BoundType.EXPLICIT_LOWER_BOUND, BoundType.EXPLICIT_UPPER_BOUND})
@Retention(value = RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface Bounded {
    /* Empty */
}
