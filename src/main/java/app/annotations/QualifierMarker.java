package app.annotations;

import meta.Scoped;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Scoped(Qualifier.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface QualifierMarker {
    /* Empty */
}
